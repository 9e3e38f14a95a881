// Stand-in for an obfuscated filter dialog (library internal): its state holder.
package filters;

public class FilterDialog {
    public StateHolder stateHolder = new StateHolder();

    public static class StateHolder {
        public Object g;

        public void b(FilterState state) {
            g = state;
        }
    }
}
