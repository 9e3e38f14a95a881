// Stand-in for a Glide ResourceDecoderRegistry entry (library internal).
package registry;

public class DecoderEntry {
    public Class<?> dataClass;
    public Class<?> resourceClass;
}
