// Stand-in for a WindowInsetsAnimation callback (library internal).
package insets;

public interface InsetsCallback {
}
