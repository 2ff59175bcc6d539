/*
 * Chooses the handler object for an incoming chat payload and returns it as an AnalyticsTracker.
 * route first decides whether a read record should be added, using the current user from
 * UserSession.instance and group membership from TeamCache. It then maps the header type code to a
 * class through one of two when tables. Both shared objects must be ready before route is called,
 * because their answers decide which table is used.
 */
package app.chat.message6

import app.support.UserSession
import app.chat.item.Type1000Item
import app.chat.item.Type1001Item
import app.chat.item.Type1002Item
import app.chat.item.Type1005Item
import app.chat.item.Type1007Item
import app.chat.item.Type1010Item
import app.chat.item.Type10116Item
import app.chat.item.Type10120Item
import app.chat.item.Type10128Item
import app.chat.item.Type12001Item
import app.chat.message.Type1000Message
import app.chat.message.Type1001Message
import app.chat.message.Type1002Message
import app.chat.message.Type1005Message
import app.chat.message.Type1007Message
import app.chat.message.Type1010Message
import app.chat.message.Type10116Message
import app.chat.message.Type10120Message
import app.chat.message.Type10128Message
import app.chat.message.Type12001Message
import app.message.MessagePayload
import app.im.TeamCache

object GirlCompleteScorePush {
    /**
     * Picks the handler for a message: the Item variants when a read record should be added, the
     * Message variants otherwise, with UnknownChatMessage as the fallback for any unlisted type.
     */
    fun route(message: MessagePayload): AnalyticsTracker {
        // Being the sender settles the question on its own, before the group or membership is
        // looked at.
        val isFromCurrentUser = UserSession.instance.isCurrentUser(message.senderUid)
        // A null, empty or whitespace-only groupId makes the message count as one-to-one.
        val isGroupMessage = if (!message.groupId.isNullOrBlank()) {
            true
        } else {
            false
        }
        // Own messages, and group messages where neither the current user nor the sender is a group member
        val shouldAddReadRecord = if (isFromCurrentUser) {
            true
        } else if (!isGroupMessage) {
            false
        } else {
            // If either user is a member, the result is false; for example, a sender who is a
            // member and a current user who is not still gives false and the Message table.
            !TeamCache.isMyGroupMember(message.groupId, UserSession.instance.uid) &&
            !TeamCache.isMyGroupMember(message.groupId, message.senderUid)
        }
        
        // Only this code picks the class; the payload itself is passed on unchanged.
        val msgType = message.header.type
        
        // Types 3, 10200 and 10118 appear only in this branch, so in the other branch they fall
        // through to UnknownChatMessage.
        return if (shouldAddReadRecord) {
            when (msgType) {
                // Types 1, 10015, 10016, 10117, 10119, 12002 and 1003 map to the same class in
                // both tables, so the read-record decision does not change them.
                1 -> Type1Message(message)
                3 -> Type3Message(message)
                1005 -> Type1005Item(message)
                1007 -> Type1007Item(message)
                1010 -> Type1010Item(message)
                10128 -> Type10128Item(message)
                10200 -> Type10200Message(message)
                // Type 20000 uses the same handler class as 1000 here, and again at the matching
                // entry of the other table.
                20000 -> Type1000Item(message)
                10015 -> Type10015Message(message)
                10016 -> Type10016Message(message)
                12001 -> Type12001Item(message)
                12002 -> Type12002Message(message)
                1000 -> Type1000Item(message)
                1001 -> Type1001Item(message)
                1002 -> Type1002Item(message)
                1003 -> Type1003Message(message)
                10116 -> Type10116Item(message)
                10117 -> Type10117Message(message)
                10118 -> Type10118Message(message)
                10119 -> Type10119Message(message)
                10120 -> Type10120Item(message)
                else -> UnknownChatMessage(message)
            }
        } else {
            // For example, type 1005 from the current user gives Type1005Item above, while the
            // same type from another user in a one-to-one chat gives Type1005Message here.
            when (msgType) {
                1 -> Type1Message(message)
                1005 -> Type1005Message(message)
                1007 -> Type1007Message(message)
                1010 -> Type1010Message(message)
                10128 -> Type10128Message(message)
                20000 -> Type1000Message(message)
                10015 -> Type10015Message(message)
                10016 -> Type10016Message(message)
                10116 -> Type10116Message(message)
                10117 -> Type10117Message(message)
                10119 -> Type10119Message(message)
                10120 -> Type10120Message(message)
                12001 -> Type12001Message(message)
                12002 -> Type12002Message(message)
                1000 -> Type1000Message(message)
                1001 -> Type1001Message(message)
                1002 -> Type1002Message(message)
                1003 -> Type1003Message(message)
                else -> UnknownChatMessage(message)
            }
        }
    }
}
