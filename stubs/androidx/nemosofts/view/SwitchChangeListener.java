// Stand-in for the nemosofts switch view's change listener: onCheckedChanged.
package androidx.nemosofts.view;

public interface SwitchChangeListener {
    void onCheckedChanged(boolean isChecked);
}
