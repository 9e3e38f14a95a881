// Stand-in for kotlinx.serialization's ContextDescriptor: a descriptor tied to a class.
package descriptors;

public class ContextDescriptor implements Descriptor {
    public final Descriptor original;
    public final Object kClass;

    public ContextDescriptor(Descriptor original, Object kClass) {
        this.original = original;
        this.kClass = kClass;
    }
}
