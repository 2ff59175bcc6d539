package chatpage

/**
 * The chat page's send callback: a text typed or picked (quick statement, greeting) goes out as a
 * message; subText tags where it came from ("greet", "sayHi_heyo", a statement id ...).
 * ChatPresenter implements it.
 */
interface ChatSendCallback {
    fun onMessage(message: String, subText: String?)
}
