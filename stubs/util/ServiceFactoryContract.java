// Stand-in for an obfuscated cancel/release listener interface (library internal): onCancel, and release for the factories that have one.
package util;

public interface ServiceFactoryContract {
    void onCancel();

    default void release() {
    }
}
