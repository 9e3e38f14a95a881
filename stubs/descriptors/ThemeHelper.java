// Stand-in for kotlinx.serialization's buildSerialDescriptor (the tree names it ThemeHelper).
package descriptors;

public final class ThemeHelper {
    public static Descriptor buildDescriptor(String serialName, DescriptorKind kind, Descriptor[] typeParameters, Object builder) {
        return new BuiltDescriptor();
    }
}
