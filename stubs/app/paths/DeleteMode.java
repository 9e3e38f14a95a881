// Stand-in for Commons IO StandardDeleteOption (library internal, renamed).
package app.paths;

public enum DeleteMode {
    OVERRIDE_READ_ONLY
}
