/*
 * Runs when the birthday page is confirmed. It joins the fragment's year, month and day into one
 * string and checks that SimpleDateFormat can parse it. On success it advances with
 * JumpLoginInfoPageEvent(false), hides the keyboard and saves the string in RegisterInfo.birthday.
 * On failure it only logs the string through Track.
 */
package com.obvovik.app.feature.register.fragment

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import app.register.RegisterInfo
import app.dispatch.FileUriConverter as Track
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class RegisterInputBirthdayFragmentInitBindClosure1x2(private val fragment: RegisterInputBirthdayFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // With year "1990", month "5" and day "7", this gives "1990-5-7", which the pattern still
        // parses.
        val birthday =
            fragment.year + "-" + fragment.month + "-" + fragment.day
        // Only a date that parses as yyyy-MM-dd is accepted
        val isAvailableBirthday = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday)
            true
        } catch (e: ParseException) {
            false
        }
        if (isAvailableBirthday) {
            JumpLoginInfoPageEvent(false).post()
            KeyboardUtils.hideSoftInput(fragment.activity)
            RegisterInfo.birthday = birthday
        } else {
            Track.logPair("birthday format error: ", birthday, "user-register")
        }
    }
}
