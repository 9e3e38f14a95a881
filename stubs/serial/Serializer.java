// Stand-in for a kotlinx.serialization KSerializer (library internal).
package serial;

public interface Serializer {
}
