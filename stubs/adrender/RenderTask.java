// Stand-in for an ad SDK render task (library internal).
package adrender;

public class RenderTask {
    public Owner owner = new Owner();
    public int slot;
    public Object payload;

    public static class Owner {
        public Tracker tracker = new Tracker();
    }

    public static class Tracker {
        public void markShown(int slot) {
        }

        public void markRendered(int slot) {
        }

        public void flush() {
        }

        public void reportFailure(int slot, int code, boolean willRetry) {
        }
    }
}
