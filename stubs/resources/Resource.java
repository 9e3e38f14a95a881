// Stand-in for Glide's Resource (obfuscated alias).
package resources;

public interface Resource {
    Object get();
}
