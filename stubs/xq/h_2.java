// Stand-in for an obfuscated load listener (library internal): onAdLoaded.
package xq;

public interface h_2 {
    void onAdLoaded();
}
