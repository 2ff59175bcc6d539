/*
 * Decides for a list differ whether two chat messages are one entry and whether that entry must be
 * redrawn: identity by raw message equality or a shared non-empty id, contents by view type and
 * the reward's received flag.
 */
package app.chat.diff

import android.text.TextUtils
import app.chat.message6.BaseChatMessage
import app.diff.base.ListDiffCallback

class ConversationDiffCallback(
    oldList: MutableList<BaseChatMessage>,
    newList: MutableList<BaseChatMessage>
) : ListDiffCallback<BaseChatMessage>(oldList, newList) {
   
   override fun areItemsTheSame(oldItem: BaseChatMessage, newItem: BaseChatMessage): Boolean {
      // Two messages of view type 10 are never treated as the same item
      var equal = false
      if (oldItem.getViewType() != 10 || newItem.getViewType() != 10) {
         // Messages without an id match only when their raw messages are equal, since an empty old
         // id is skipped.
         equal = (oldItem.rawMessage).equals(newItem.rawMessage) ||
                 (!TextUtils.isEmpty(oldItem.rawMessage.id) &&
                         TextUtils.equals(oldItem.rawMessage.id, newItem.rawMessage.id))
      }
      return equal
   }
   
   override fun areContentsTheSame(oldItem: BaseChatMessage, newItem: BaseChatMessage): Boolean {
      return (oldItem.getViewType() == newItem.getViewType() &&
              oldItem.attrs.optJson("rewardInfo").optBoolean("hasReceived") ==
              newItem.attrs.optJson("rewardInfo").optBoolean("hasReceived"))
   }
}
