// Stand-in name for appcompat MenuBuilder.Callback (obfuscated alias).
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback extends MenuBuilder.Callback {
}
