package app.register.listener

import android.view.KeyEvent
import android.view.View
import app.ui.binding.FragmentRegisterInputBirthdaySexBinding

class DeleteKeyListener(
    val holder: FragmentRegisterInputBirthdaySexBinding,

    ) :
    View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Deleting in an empty day field moves the cursor back to the end of the month field
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (holder.etDay.text.toString().isEmpty()) {
                holder.etMonth.requestFocus()
                holder.etMonth.setSelection(holder.etMonth.text.length)
            }
        }
        // Returning false lets the delete key be handled normally as well. When the day field is
        // not empty, the key just deletes.
        return false
    }
}
