// Stand-in for a DivKit internal (DivKit is not served): tab selection state.
package app.tabs;

public class TabSelectionState {
    public long selectedPosition;
}
