// Stand-in for AndroidX WindowInsetsCompat: called members only.
package insets;

public class InsetsSnapshot {
}
