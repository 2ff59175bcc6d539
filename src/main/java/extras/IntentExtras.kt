package extras

import android.content.Intent
import app.util2.ViewUtils

// Intent string extras as the screens read them: the extra's value, or "" when the intent or the
// extra is missing (the same answer as ViewUtils.getStringExtra).

fun Intent?.getExtra(key: String): String = ViewUtils.getStringExtra(this, key)

fun Intent?.getExtraString(key: String): String = ViewUtils.getStringExtra(this, key)

fun Intent?.stringExtra(key: String): String = ViewUtils.getStringExtra(this, key)

fun getStringExtra(intent: Intent?, key: String): String = ViewUtils.getStringExtra(intent, key)
