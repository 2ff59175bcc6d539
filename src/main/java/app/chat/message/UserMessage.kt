package app.chat.message

import app.chat.message5.BaseMessage
import app.support.UserSession as MessageType
import com.obvovik.base.model.User

class UserMessage protected constructor() : BaseMessage(null) {
    
    /**
     * Returns the user held by MessageType.instance, not one passed in with this message.
     */
    override fun getUser2(): User {
        return MessageType.instance.user
    }
    
    /**
     * Fixed type id for this message class.
     */
    override fun getMessageType(): Int {
        return 1015
    }
}
