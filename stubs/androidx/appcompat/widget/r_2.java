// Stand-in for appcompat ActionMenuView.OnMenuItemClickListener (obfuscated internal).
package androidx.appcompat.widget;

public interface r_2 {
}
