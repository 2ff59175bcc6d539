/*
 * Placeholder chat message whose only own behavior is view type 11.
 */
package app.chat.message6

class EmptyMessage protected constructor() : BaseChatMessage(null!!) {

    override fun getViewType(): Int {
        return 11
    }

}
