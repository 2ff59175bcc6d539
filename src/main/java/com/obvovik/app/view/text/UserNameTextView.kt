/*
 * A text view whose setUser shows a user's remark as its text and keeps the user's uid as a tag on
 * the view.
 */
package com.obvovik.app.view.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.click.setTagByKey
import com.obvovik.base.model.User

/**
 * 用户昵称支持
 */
class UserNameTextView : AppCompatTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setUser(user: User) {
        text = user.remark
        // The uid is stored under key 12 through setTagByKey and is not shown as text.
        setTagByKey(12, user.uid)
    }

}
