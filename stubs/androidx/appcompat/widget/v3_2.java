// Stand-in for appcompat Toolbar.OnMenuItemClickListener (obfuscated internal).
package androidx.appcompat.widget;

public interface v3_2 {
}
