// Stand-in for the DivKit slider binder with its error collector (library internal).
package slideractions;

import java.util.ArrayList;
import java.util.List;

public class SliderOwner {
    public Collector errorCollector;

    public static class Collector {
        public final List<Throwable> errors = new ArrayList<>();

        public void notifyChanged() {
        }
    }
}
