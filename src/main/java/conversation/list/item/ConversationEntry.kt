package conversation.list.item

import app.entity.Conversation
import com.obvovik.app.feature.conversation.model.MainConversationItem

/**
 * Adds nothing to MainConversationItem beyond placing it in this package.
 */
class ConversationEntry(
    entity: Conversation
) : MainConversationItem(entity)
