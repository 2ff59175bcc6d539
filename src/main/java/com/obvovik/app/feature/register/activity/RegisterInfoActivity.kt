/*
 * Runs a seven-step registration flow as fragments in a ViewPager, with page-change, layout and
 * event-bus handlers attached to this activity at creation. Back steps to the previous page and
 * only finishes from the first one. A camera result with request code 24 is tracked as a success,
 * error or cancel event and, when the file exists, posted as an image MediaSelectorResultEvent.
 * The layout listener added at creation is removed in onDestroy.
 */
package com.obvovik.app.feature.register.activity

import app.util.AnalyticsManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.binding.RegisterBinding
import com.android.billingclient.api.RequestBundleHelper
import com.blankj.utilcode.util.FilePaths
import com.obvovik.app.base.BaseLoadingActivity
import com.obvovik.app.event.media.mediaselector.MediaSelectorResultEvent
import com.obvovik.app.feature.register.fragment.RegisterInputBirthdayFragment
import com.obvovik.app.feature.register.fragment.RegisterInputYouNameFragment
import com.obvovik.app.feature.register.fragment.RegisterLookingForFragment
import com.obvovik.app.feature.register.fragment.RegisterPersonalStyleLabelFragment
import com.obvovik.app.feature.register.fragment.RegisterSelectSexFragment
import com.obvovik.app.feature.register.fragment.RegisterUploadPhotoFragment
import com.obvovik.base.event.AppEventBus
import com.obvovik.media.matisse.internal.entity.SelectionResult
import app.ui.list.TitledFragmentPagerAdapter
import register.info.RegisterEventHandler
import register.info.RegisterLayoutListener
import register.info.RegisterPageChangeListener
import app.audio.createEvent

class RegisterInfoActivity : BaseLoadingActivity() {

    lateinit var pagerAdapter: TitledFragmentPagerAdapter

    /**
     * The pager shows pages in this list's order, and back navigation steps through it by index.
     * The last two entries are the same fragment class created with different arguments.
     */
    val fragments = arrayListOf<Fragment>(
        RegisterSelectSexFragment(),
        RegisterInputYouNameFragment(),
        RegisterInputBirthdayFragment(),
        RegisterUploadPhotoFragment(),
        RegisterLookingForFragment(),
        RegisterPersonalStyleLabelFragment.newInstance("personal"),
        RegisterPersonalStyleLabelFragment.newInstance("interests")
    )

    var currentPage = 0

    /**
     * Held in a field so that onDestroy can remove this exact instance, because removal needs the
     * identical listener object.
     */
    val layoutListener = RegisterLayoutListener(this)

    /**
     * The layout is inflated lazily, on first access to binding.
     */
    val binding by lazy { RegisterBinding.inflate(layoutInflater) }

    val lock = Any()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera capture result
        if (requestCode == 24) {
            val path = ""
            // The outcome is tracked before the file check below, so cancelled and failed captures
            // are still logged.
            if (resultCode == Activity.RESULT_OK) {
                if (!FilePaths.fileExists(path)) {
                    createEvent("enter_register_photo_page").apply {
                        putString("type", "camera")
                        putString("result", "error")
                    }.track()
                } else {
                    createEvent("enter_register_photo_page").apply {
                        putString("type", "camera")
                        putString("result", "success")
                    }.track()
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {

                createEvent("enter_register_photo_page").apply {
                    putString("type", "camera")
                    putString("result", "cancel")
                }.track()
            }

            // Only an existing file is forwarded. A cancel or a missing file stops here, after
            // tracking.
            if (!FilePaths.fileExists(path)) return

            // The photo is sent by posting the event on the app event bus rather than by returning
            // it, so any handler subscribed to MediaSelectorResultEvent receives it.
            MediaSelectorResultEvent(
                "image",
                1,
                SelectionResult(path),
                false,
                true
            ).post()
        }
    }

    companion object {
        var callParams: Int = 0
    }

    override fun onBackPressed() {
        // On page 0 the activity closes. Otherwise back moves one page earlier, for example from
        // page 3 to page 2, without leaving registration.
        if (binding.viewPager.currentItem == 0) {
            finish()
        } else {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setTranslucent()
        setLightStatusBar()

        setContentView(binding.rootLayout)

        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        val titles = arrayListOf<CharSequence>(
            "one",
            "two",
            "three",
            "four",
            "five",
            "six"
        )

        pagerAdapter = TitledFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        binding.viewPager.adapter = pagerAdapter
        // Every page is kept alive, so fragments from earlier steps are not destroyed as the user
        // moves forward, and their state survives going back.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.addOnPageChangeListener(RegisterPageChangeListener(this))
        AppEventBus.bindContainerAndHandler(this, RegisterEventHandler(this))
        // The login type comes from the launching intent's extra, and getStringExtra gives null
        // when the caller did not set it.
        val bundle = RequestBundleHelper.stringBundle("login_type", intent.getStringExtra("key_login_type"))
        AnalyticsManager.getInstance().logEvent("enter_register_page", bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added during creation, so the decor view's observer no longer calls
        // back into this finished activity.
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
