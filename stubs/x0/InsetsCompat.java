// Stand-in for AndroidX WindowInsetsCompat: called members only.
package x0;

public class InsetsCompat {
}
