package com.obvovik.app.chat;

/**
 * Layout resource identifiers for the chat module's dialogs, the progress include and the product
 * list item.
 */
public final class R$layout {
    public static final int dialog_buy_privacy_media = 2131558594;
    public static final int dialog_completed_rounds_of_chat_notification = 2131558607;
    public static final int include_chat_rounds_progress_view = 2131558766;
    public static final int item_privacy_media_product = 2131558900;

    private R$layout() {
    }
}
