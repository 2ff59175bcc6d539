package app.task;

import app.list.adapter.BaseHolder;
import app.model.HolderItem;

/**
 * Holder type for list rows bound to HolderItem; adds nothing to BaseHolder.
 */
public final class FutureTaskHolder extends BaseHolder<HolderItem> {
}
