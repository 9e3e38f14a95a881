// Stand-in for a library result callback (library internal).
package results;

public interface ResultCallback {
    void onActivityResult(Object value);
}
