/*
 * Sets up the about-me page once its view is ready. It logs a page-enter event tagged
 * about_me_page, attaches a click action to the continue button and a text watcher to the input
 * field, then registers a handler for this fragment with AppEventBus. updateWordCount writes the
 * input's current length against a 250 limit.
 */
package com.obvovik.app.feature.completeprofile.fragment

import android.os.Bundle
import android.view.View
import app.click.setClickAction
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.base.event.AppEventBus
import app.completeprofile.tags.ProfileNameEventHandler
import app.completeprofile.tags.RefreshTextWatcher
import binding.FragmentUserIntroductionBinding
import app.audio.createEvent
import app.audio.putString

class UserIntroductionFragment : BaseViewBindingFragment<FragmentUserIntroductionBinding>() {

    companion object {}

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        createEvent("all_page_enter").apply {
            putString("from_scenes", "about_me_page")
            track()
        }
        binding?.let { bind ->
            bind.tvContinue.setClickAction(UserIntroductionFragmentInitViewClosure1x1(this))
            bind.etInput.addTextChangedListener(RefreshTextWatcher(this))
        }

        AppEventBus.bindContainerAndHandler(this, ProfileNameEventHandler(this))
    }

    fun updateWordCount() {
        binding?.let { bind ->
            val charCount = bind.etInput.text?.length ?: 0
            bind.tvInputCount.text = "$charCount/250"
        }
    }
}
