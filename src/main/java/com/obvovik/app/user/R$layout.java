package com.obvovik.app.user;

/**
 * Layout ids for the sign-in history screen, its dialog and list item.
 */
public final class R$layout {
    public static final int activity_sign_in_history = 2131558507;
    public static final int dialog_sign_in_info = 2131558659;
    public static final int item_sign_in_history = 2131558908;

    private R$layout() {
    }
}
