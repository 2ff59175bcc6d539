/*
 * Shows a profile's media items in a three-column grid, or an empty-state tip chosen by whether
 * the profile is the signed-in user's and whether it holds videos. The given list goes straight
 * into the adapter; for a non-empty video list an IO job is then launched on the lifecycle scope
 * and kept in processingJob. Registration with the event bus comes last in view setup.
 */
package com.obvovik.app.feature.selrovia.fragment

import app.selrovia.album.SelroViaAdapter as PrivacyMediaAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.callbacks2.ChatCallbackHandler
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.event.selrovia.ProfileSelroViaItem
import com.obvovik.app.events.chat.privacy.CheckSelroViaEvent
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import app.ui.binding.FragmentProfileSelroViaBinding
import app.selrovia.handler.ProfileSelroViaEventHandler
import kotlinx.coroutines.Job
import app.completeprofile.tags.BundleHelper.addGridSpacing as setGridSpacing
import app.support.UserSession
import app.util2.hide as gone
import app.util2.setVisible as visible

class ProfileSelroViaFragment(
    val toUid: String,
    val loadVideoDuration: Boolean,
    private val dataList: List<ProfileSelroViaItem>
) : BaseViewBindingFragment<FragmentProfileSelroViaBinding>() {

    /**
     * With this constructor the list is empty, so view setup always takes the empty-tips branch.
     */
    constructor() : this("", false, emptyList())

    var selroViaCheckEvent: CheckSelroViaEvent? = null
    var processingJob : Job? = null

    val mediaList get() = dataList

    fun getAdapter() = mAdapter

    @get:JvmName("adapterValue")
    val adapter get() = mAdapter

    /**
     * Built on first access, so every accessor and the grid share one adapter whose video flag is
     * fixed at construction.
     */
    private val mAdapter by lazy {
        PrivacyMediaAdapter(loadVideoDuration)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {

        binding?.rvPrivateContent?.apply {
            layoutManager = GridLayoutManager(this@ProfileSelroViaFragment.context, 3)
            setGridSpacing(3, 16, 16, true, this)
            adapter = mAdapter
            mAdapter.setOnItemClickListener(
                ChatCallbackHandler(this@ProfileSelroViaFragment)
            )
        }

        mAdapter.setList(dataList)

        // Example: another user's empty video list shows the empty-video text; the user's own
        // empty list shows the self text whatever the flag.
        if (dataList.isEmpty()) {
            binding?.tvEmptyTips?.visible()

            if (UserSession.instance.isCurrentUser(toUid)) {
                binding?.tvEmptyTips?.setText(R.string.ppv_user_home_self_empty)
            } else {
                if (loadVideoDuration) {
                    binding?.tvEmptyTips?.setText(R.string.ppv_user_home_empty_video)
                } else {
                    binding?.tvEmptyTips?.setText(R.string.ppv_user_home_empty_photo)
                }
            }
        } else {
            binding?.tvEmptyTips?.gone()
            // Photo lists never start a job, so processingJob keeps its earlier value.
            if (loadVideoDuration) {
                // The previous job is handed over so the new run can take its place
                processingJob = lifecycleScope.launchIOWithHandler(
                    block = ProfileSelroViaFragmentProcessDataListWithVideoDurationClosure(processingJob, this)
                )
            }
        }

        // Runs on every view creation, after the list is set.
        AppEventBus.bindContainerAndHandler(context, ProfileSelroViaEventHandler(this))
    }


}
