/*
 * Shows one feedback question: it reads the FeedbackItem passed by FeedbackActivity and puts its
 * title and content on screen.
 */
package com.obvovik.app.feature.feedback.activity

import android.os.Bundle
import app.ui.binding.FeedbackDetailBinding
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.feature.feedback.datamodels.history.FeedbackItem
import com.obvovik.heyo.R

class FeedbackDetailActivity : AppCompatToolbarActivity() {
    private val viewBindingLazy = lazy { FeedbackDetailBinding.inflate(layoutInflater) }

    /**
     * Read lazily on its first use in onCreate; if the extra is missing or has another type, the
     * cast throws.
     */
    private val feedbackItemLazy = lazy { intent.getSerializableExtra("feedbackItem") as FeedbackItem }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        setContentView(viewBindingLazy.value.root)
        initToolbar()
        setTitle(getString(R.string.feedback))

        val binding = viewBindingLazy.value
        val feedbackItem = feedbackItemLazy.value
        binding.tvTitle.text = feedbackItem.title
        binding.tvContent.text = feedbackItem.content
    }
}
