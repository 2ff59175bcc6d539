package app.chat.message

import app.chat.message5.BaseMessage
import app.support.UserSession
import com.obvovik.base.model.User

class UserMessage protected constructor() : BaseMessage(null) {
    
    /**
     * Returns the user held by UserSession.instance, not one passed in with this message.
     */
    override fun getUser2(): User {
        return UserSession.instance.user
    }
    
    /**
     * Fixed type id for this message class.
     */
    override fun getMessageType(): Int {
        return 1015
    }
}
