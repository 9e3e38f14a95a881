// Stand-in for an obfuscated themed-view controller (library internal): the static accessors the merged callback calls.
package r4;

public class b_2 {
    public Object b() {
        return null;
    }

    public static void a(b_2 controller, s4.g colors) {
    }

    public static void b(b_2 controller) {
    }

    public static void b(b_2 controller, s4.g colors) {
    }

    public static Holder c(b_2 controller) {
        return new Holder();
    }

    public static ColorView d(b_2 controller) {
        return null;
    }

    public static class Holder {
        public Sink d = new Sink();
    }

    public static class Sink {
        public void g(Object value) {
        }
    }

    public static class ColorView {
        public void setBgColor(int color) {
        }

        public void setBgMaterialCenterCalcColor(int color) {
        }
    }
}
