// Stand-in for kotlinx.serialization's PolymorphicKind (called members only).
package descriptors;

public enum DescriptorKind {
    POLYMORPHIC
}
