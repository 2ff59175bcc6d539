/*
 * Collects a birthday as separate month, day and year fields, checks it and enables the continue
 * button only for a real calendar date that falls within the accepted age range. On each resume
 * the view is bound and the month field takes focus with the keyboard shown. Text watchers and key
 * listeners on the three fields are built with the fragment and its binding. validateBirthday
 * reads the year, month and day properties and updates colors, the tip text and the continue
 * button. setDefaultData either fills a fixed date and submits at once, or restores a saved date.
 */
package com.obvovik.app.feature.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.AnalyticsTracker
import app.fragment.base.BaseFragment
import app.register.listener.BirthdayDayWatcher
import app.register.listener.BirthdayKeyListener
import app.register.listener.BirthdayMonthWatcher
import app.register.listener.BirthdayYearWatcher
import app.register.listener.DeleteKeyListener
import app.click.setClickAction
import java.text.SimpleDateFormat
import java.util.Locale
import com.blankj.utilcode.util.KeyboardUtils
import com.obvovik.app.event.login.DefaultUserInfo
import app.bootstrap.UserHolder
import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import com.obvovik.heyo.R
import app.ui.binding.FragmentRegisterInputBirthdaySexBinding
import keyboard.BirthdaySoftInputListener
import app.register.RegisterInfo
import app.util.StringUtils
import app.util2.hide
import app.util2.show
import java.text.ParseException

class RegisterInputBirthdayFragment : BaseFragment() {
    /**
     * validateBirthday reads these strings, not the edit texts, so they must hold the current
     * input before it runs.
     */
    var year: String = ""
    var day: String = ""
    var month: String = ""

    /**
     * Inflated on first access, so onCreateView and later calls share one view tree.
     */
    val binding: FragmentRegisterInputBirthdaySexBinding by lazy {
        FragmentRegisterInputBirthdaySexBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        binding.etMonth.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }

        // Posts the event and hides the keyboard before leaving this step.
        binding.backLayout.setClickAction {
            JumpLoginInfoPageEvent(true).post()
            KeyboardUtils.hideSoftInput(activity)
        }

        binding.tvContinue.setClickAction(RegisterInputBirthdayFragmentInitBindClosure1x2(this))

        // Each field gets its own watcher built with this fragment and binding, so edits can reach
        // the shared state and validateBirthday.
        binding.etMonth.addTextChangedListener(BirthdayYearWatcher(this, binding))
        binding.etDay.addTextChangedListener(BirthdayMonthWatcher(this, binding))
        binding.etYear.addTextChangedListener(BirthdayDayWatcher(this, binding))
        binding.etYear.setOnKeyListener(BirthdayKeyListener(binding))
        binding.etDay.setOnKeyListener(DeleteKeyListener(binding))

        binding.rootView.setClickAction(RegisterInputBirthdayFragmentInitBindClosure1x8(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.rootView

    }

    override fun onResume() {
        super.onResume()
        activity?.apply {
            // Registered on every resume with a new listener bound to this binding.
            KeyboardUtils.registerSoftInputChangedListener(
                window,
                BirthdaySoftInputListener(this@RegisterInputBirthdayFragment.binding)
            )
            // When the month is empty, focus is requested in a post so it runs after the view is
            // laid out; otherwise only the keyboard is shown.
            if (binding.etMonth.text.toString().trim().isEmpty()) {
                binding.etMonth.post {
                    binding.etMonth.requestFocus()
                    KeyboardUtils.showSoftInput(binding.etMonth)
                }
            } else {
                KeyboardUtils.showSoftInput(binding.etMonth)
            }
        }
    }

    override fun onPageStart() {
        AnalyticsTracker.event("register_birthday ").send()
    }

    override fun setDefaultData() {
        super.setDefaultData()
        // Robot mode fills 01/01/2000 and clicks continue at once, skipping manual entry.
        if (RegisterInfo.robot) {
            binding.etDay.setText("01")
            binding.etMonth.setText("01")
            binding.etYear.setText("2000")
            binding.tvContinue.performClick()
        } else {
            val user: DefaultUserInfo? = UserHolder.defaultUserInfo
            if (user != null && !user.birthday.isBlank()) {
                // A saved value such as "1995-07-14" gives year 1995, month 07 and day 14;
                // anything without exactly three parts is ignored.
                val split = user.birthday.split("-")
                if (split.size == 3) {
                    binding.etYear.setText(split[0])
                    binding.etMonth.setText(split[1])
                    binding.etDay.setText(split[2])
                    // Puts the cursor after the month text, e.g. position 2 for "07".
                    binding.etMonth.setSelection(split[1].length)
                }
            }

            binding.rootView.post {
                binding.etMonth.requestFocus()
                KeyboardUtils.showSoftInput(binding.etMonth)
            }
        }
    }

    fun validateBirthday() {
        // Non-numeric or empty input becomes 0, which the range checks below treat as invalid.
        val dayInt = if (StringUtils.isNumeric(day)) day.toInt() else 0
        val monthInt = if (StringUtils.isNumeric(month)) month.toInt() else 0

        val allNumeric = year.isNotEmpty() && StringUtils.isNumeric(year)
            && month.isNotEmpty() && StringUtils.isNumeric(month)
            && day.isNotEmpty() && StringUtils.isNumeric(day)

        // Day and month are colored on every call, even when the other fields are incomplete; tips
        // and the button change only once all three are numeric.
        binding.etDay.setTextColor(resolveTextColor(day.isNotEmpty() && dayInt > 0 && dayInt <= 31))
        binding.etMonth.setTextColor(resolveTextColor(month.isNotEmpty() && monthInt > 0 && monthInt <= 12))

        if (allNumeric) {
            // SimpleDateFormat is lenient by default, so "2001-02-30" parses as 2 March; the
            // day-of-month checks below reject such input. A failed parse gives -1, which lands in
            // the too-old branch.
            val time = try {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse("$year-$month-$day").time
            } catch (e: ParseException) {
                e.printStackTrace()
                -1L
            }

            // Year stays in the error color unless every check below passes.
            binding.etYear.setTextColor(resolveTextColor(false))
            if ((System.currentTimeMillis() - time) < MIN_AGE_MILLIS) {
                binding.tvTips.show()
                binding.tvContinue.isEnabled = false
                binding.tvTips.text = getString(R.string.birthday_format_1)
            } else if ((System.currentTimeMillis() - time) > MAX_AGE_MILLIS) {
                binding.tvTips.show()
                binding.tvContinue.isEnabled = false
                binding.tvTips.text = getString(R.string.birthday_format_2)
            } else {
                val yearInt = year.toInt()
                if (monthInt !in 1..12) {
                    binding.tvTips.show()
                    binding.tvContinue.isEnabled = false
                    binding.tvTips.text = getString(R.string.birthday_format_3)
                } else if (dayInt !in 1..31) {
                    binding.tvTips.show()
                    binding.tvContinue.isEnabled = false
                    binding.tvTips.text = getString(R.string.birthday_format_3)
                } else if (monthInt in intArrayOf(4, 6, 9, 11) && dayInt == 31) {
                    binding.tvTips.show()
                    binding.tvContinue.isEnabled = false
                    binding.tvTips.text = getString(R.string.birthday_format_3)
                } else if (monthInt == 2 && dayInt > (if (yearInt % 4 == 0 && (yearInt % 100 != 0 || yearInt % 400 == 0)) 29 else 28)) {
                    binding.tvTips.show()
                    binding.tvContinue.isEnabled = false
                    binding.tvTips.text = getString(R.string.birthday_format_3)
                } else {
                    binding.tvTips.hide()
                    binding.tvContinue.isEnabled = true
                    binding.etYear.setTextColor(resolveTextColor(true))
                }
            }
        }
    }

    /**
     * Returns the primary text color when valid, otherwise the error color resource.
     */
    fun resolveTextColor(valid: Boolean): Int {
        return if (valid) {
            resources.getColor(R.color.colorPrimaryText)
        } else {
            resources.getColor(R.color.color_FF4952)
        }
    }

    companion object {
        // 18 and 90 years of 365 days, in milliseconds
        private const val MIN_AGE_MILLIS = 567648000000L
        /**
         * Leap days are not counted, so an 18-year span is about four or five days shorter than
         * eighteen calendar years, and the minimum age passes a few days before the 18th birthday.
         */
        private const val MAX_AGE_MILLIS = 2838240000000L
    }
}
