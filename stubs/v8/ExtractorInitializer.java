// Stand-in for an obfuscated initializer (library internal): initialize.
package v8;

public interface ExtractorInitializer {
    void initialize();
}
