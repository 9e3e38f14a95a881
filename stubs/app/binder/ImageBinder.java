// Stand-in for a DivKit internal (DivKit is not served): image binder.
package app.binder;

public class ImageBinder {
    public Holder providerHolder = new Holder();

    public static class Holder {
        public Object d;
    }
}
