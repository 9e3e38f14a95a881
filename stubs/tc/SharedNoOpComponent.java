// Stand-in for an obfuscated shared no-op component (library internal).
package tc;

public final class SharedNoOpComponent {
    public static final SharedNoOpComponent INSTANCE = new SharedNoOpComponent();
}
