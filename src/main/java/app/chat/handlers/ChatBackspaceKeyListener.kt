/*
 * On a backspace key press, checks whether the text just before the cursor is a mention such as
 * "@Ann ". If it is, the whole mention is deleted and the cursor moves to where the '@' was. The
 * first user with that name is also dropped from the presenter's user list.
 */
package app.chat.handlers

import android.view.KeyEvent
import android.view.View
import com.obvovik.app.feature.chat.controller.ChatViewController

// Deletes a whole "@name " mention when backspace is pressed right after it
class ChatBackspaceKeyListener(
    val controller: ChatViewController
) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event!!.action == KeyEvent.ACTION_DOWN) {
            val fullText = controller.binding.editText.text.toString()
            if (fullText.isNotEmpty()) {
                val selectionStart = controller.binding.editText.selectionStart
                val selectionEnd = controller.binding.editText.selectionEnd

                if (selectionStart > 0) {
                    val textBeforeCursor = fullText.substring(0, selectionStart)
                    val atIndex = textBeforeCursor.lastIndexOf('@')
                    if (atIndex != -1) {
                        val substring = textBeforeCursor.substring(atIndex)
                        // The substring starts at the last '@', so only the space test matters:
                        // the first space must be the final character. For example, "hi @Ann "
                        // with the cursor at 8 gives atIndex 3 and "@Ann ", a match, while "@Ann
                        // x" does not match.
                        if (substring.indexOf('@') == 0 && substring.indexOf(' ') == substring.length - 1) {
                            controller.binding.editText.apply {
                                setText(text?.delete(atIndex, atIndex + substring.length))
                                setSelection(atIndex)
                            }
                            val userName = substring.substring(1, substring.length - 1)
                            val presenter = controller.presenter
                            presenter.userList.forEachIndexed { index, user ->
                                if (user.name == userName) {
                                    presenter.userList.removeAt(index)
                                    // Returning straight after removeAt ends the loop, so only the
                                    // first user with a matching name is removed.
                                    return true
                                }
                            }
                            // Returning true consumes the key, so the default single-character
                            // delete does not also run.
                            return true
                        }
                    }
                }
            }
        }
        // Returning false lets the normal backspace handling run.
        return false
    }
}
