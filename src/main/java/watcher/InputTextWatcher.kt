package watcher

import android.text.Editable
import app.text.TextChangeListener
import com.obvovik.app.feature.recruit.activity.RecruitInfoActivity

/** Re-checks the recruit form's submit button after every edit of the self-introduction text. */
class InputTextWatcher(private val activity: RecruitInfoActivity) : TextChangeListener() {
    override fun afterTextChanged(s: Editable?) {
        activity.updateSubmitButton()
    }
}
