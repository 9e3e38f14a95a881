// Stand-in for kotlinx.serialization's SerialDescriptorImpl (called members only).
package descriptors;

public class BuiltDescriptor implements Descriptor {
    public Descriptor[] parameters = new Descriptor[0];
}
