/*
 * Registration page where the user types a name. The view binding is inflated lazily on first
 * read, so onCreateView and every later callback share one instance. Back posts
 * JumpLoginInfoPageEvent(true). Continue copies the input into RegisterInfo.name and posts the
 * event with false. setDefaultData either fills in and submits a generated name for robot
 * registrations, or prefills the saved user name, opens the keyboard and clears focus when the
 * keyboard closes.
 */
package com.obvovik.app.feature.register.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.of
import app.fragment.base.BaseFragment
import app.ui.binding.InputYourNameBinding
import app.bootstrap.UserHolder
import app.click.setClickAction
import com.blankj.utilcode.util.KeyboardUtils
import com.obvovik.app.event.login.JumpLoginInfoPageEvent
import app.engine.AppEngine
import app.register.listener.ButtonEnableWatcher
import app.register.RegisterInfo
import java.util.Calendar

class RegisterInputYouNameFragment : BaseFragment() {
    private val bindingLazy = lazy {
        InputYourNameBinding.inflate(layoutInflater, container, false)
    }

    private val binding get() = bindingLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            this.back.setClickAction {
                JumpLoginInfoPageEvent(true).post()
                KeyboardUtils.hideSoftInput(activity)
            }

            this.continueText.setClickAction {
                RegisterInfo.name = nameInput.text.toString()
                JumpLoginInfoPageEvent(false).post()
            }

            this.nameInput.addTextChangedListener(ButtonEnableWatcher(binding))

            this.root.setClickAction {
                KeyboardUtils.hideSoftInput(activity)
            }
        }
    }

    override fun onPageStart() {
        of("register_name").send()
    }

    override fun setDefaultData() {
        super.setDefaultData()
        // Robot accounts get a generated name and move on at once
        if (RegisterInfo.robot) {
            // At minute 7 of the hour the name becomes "robot7". performClick then runs the
            // continue handler, which saves the name and moves to the next page.
            binding.nameInput.setText("robot" + Calendar.getInstance().get(Calendar.MINUTE))
            binding.continueText.performClick()
            // Returning here skips the prefill, leaves the keyboard closed and registers no
            // keyboard listener.
            return
        }

        UserHolder.defaultUserInfo?.let {
            val name = it.name
            if (name.isNotBlank()) {
                binding.nameInput.apply {
                    setText(name)
                    setSelection(text?.length ?: 0)
                }
            }
        }

        // The keyboard opens 666 ms after the next animation frame, not during setDefaultData
        // itself.
        binding.root.postOnAnimationDelayed({
            KeyboardUtils.showSoftInput(binding.nameInput)
        }, 666)

        val topActivity = AppEngine.getInstance().activity
        if (topActivity != null) {
            // A reported keyboard height of 0 means the keyboard has closed, so the name input
            // gives up focus.
            KeyboardUtils.registerSoftInputChangedListener(topActivity.window) { height ->
                if (height == 0) {
                    binding.nameInput.clearFocus()
                }
            }
        }
    }

    companion object
}
