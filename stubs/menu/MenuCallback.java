// Stand-in for appcompat's MenuBuilder.Callback under its obfuscated name.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback extends MenuBuilder.Callback {
}
