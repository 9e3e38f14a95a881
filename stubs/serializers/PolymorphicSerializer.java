// Stand-in for kotlinx.serialization's PolymorphicSerializer (called members only).
package serializers;

public class PolymorphicSerializer {
    public Object baseClass;
}
