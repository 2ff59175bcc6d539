/*
 * Combines MenuCallback and Android's SubMenu into one type, adding no members.
 */
package app.menu;

import android.view.SubMenu;

public interface SubMenuCallback extends MenuCallback, SubMenu {
}
