// Stand-in for an obfuscated filter state value (library internal): copyOf.
package filters;

public class FilterState {
    public static FilterState copyOf(FilterState state, boolean enabled, int from, int to, Object first, Object second, int flags) {
        return new FilterState();
    }
}
