package app.chat.sync

/**
 * Load state of the chat's message page, reported to the view through ChatView.onLoadState.
 */
enum class LoadState {
    Loading,
    Success
}
