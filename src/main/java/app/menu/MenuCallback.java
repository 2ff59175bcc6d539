/*
 * Extends Android's Menu without adding any members of its own.
 */
package app.menu;

import android.view.Menu;

public interface MenuCallback extends Menu {
}
