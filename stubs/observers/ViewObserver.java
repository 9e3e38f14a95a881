// Stand-in for the Div kit's view observer (called members only).
package observers;

import div.DivView;

public interface ViewObserver {
    void setView(DivView view);
}
