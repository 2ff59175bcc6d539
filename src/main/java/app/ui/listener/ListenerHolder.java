package app.ui.listener;

import app.chat.click.ItemLongClickListener;

public final class ListenerHolder {
    /**
     * Shares the single ItemLongClickListener instance as the delete handler.
     */
    public static final ItemLongClickListener deleteListener = ItemLongClickListener.INSTANCE;
}
