/*
 * An adapter for lists of EmojiItem whose rows are built as EmojiGridViewHolder instances through
 * ItemHolderCreator.
 */
package app.animation.factory;

import app.chat.emoji.EmojiGridViewHolder;
import app.diff.ItemHolderCreator;
import app.diff.HolderListAdapter;
import app.emoji2.EmojiItem;

public final class PlayViewSource extends HolderListAdapter<EmojiItem> {
  public PlayViewSource() {
    this.holderCreator = ItemHolderCreator.create(EmojiGridViewHolder.class, 0);
  }
}
