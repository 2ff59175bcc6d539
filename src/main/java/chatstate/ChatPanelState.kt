package chatstate

/**
 * Which of the chat screen's two optional input entries are on (ChatPresenter.updatePanelState
 * maps its two switches to one of these).
 */
enum class ChatPanelState {
    Both,
    FirstOnly,
    SecondOnly,
    None
}
