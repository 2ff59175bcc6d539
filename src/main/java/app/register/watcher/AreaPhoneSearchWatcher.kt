/*
 * On each text change, filters the phone area popup by the raw text and toggles the clear button.
 */
package app.register.watcher

import android.widget.ImageView
import app.text.TextChangeListener
import app.util2.ViewUtils
import com.obvovik.app.feature.register.dialog.AreaPhoneSelectPopup

class AreaPhoneSearchWatcher(
    val popup: AreaPhoneSelectPopup,
    val clearButton: ImageView
) : TextChangeListener() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val keyword = s.toString()
        popup.filterCountries(keyword)

        // 清除按钮状态
        val hasK = keyword.trim().isNotEmpty()
        ViewUtils.setVisible(clearButton, hasK)
    }
}
