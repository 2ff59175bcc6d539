/*
 * Bottom-sheet dialog for choosing where the user lives. Its view comes from a lazily inflated
 * binding. Once setup runs, it requests location permission through the host activity, sends the
 * search field's editor action to LivingInSearchEditorListener, and binds a LivingInEventHandler
 * to the app event bus. Each list row shows one address string, and tapping a row posts
 * SetLivingInEvent with that text.
 */
package com.obvovik.app.feature.profile.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.dialog2.BaseSheetFragment
import app.ui.binding.SelectLivingInListBinding
import listener.LivingInSearchEditorListener
import app.click.click
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.event.user.SetLivingInEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import app.audio.SpaceItemDecoration
import app.location.address.LocationViewModel
import app.dialog.sheet.SheetShowListener

class SelectLivingInListDialog : BaseSheetFragment() {

    lateinit var locationViewModel: LocationViewModel
    /**
     * A new object for each dialog instance. All three request classes tag their requests with it.
     */
    val requestTag = Any()

    val adapter = LivingInAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(1,R.style.AvatarDemoBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(SheetShowListener(this@SelectLivingInListDialog, 1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is the first access to viewBinding, so the layout is inflated here and reused on
        // every later read.
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        // Scoped to this dialog, so the location data lasts as long as the dialog rather than the
        // activity. It must be assigned before any request class observes locationLiveData.
        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)

        activity?.let { hostActivity ->
            hostActivity.lifecycleScope.launch {
                requestLocationPermission(hostActivity, this@SelectLivingInListDialog)
            }
        }

        viewBinding.cancelText.click {
            dismiss()
        }

        viewBinding.searchEdit.setOnEditorActionListener(LivingInSearchEditorListener(this))

        viewBinding.list.adapter = adapter
        // Spacing decoration is added once per view setup; calling it again on the same list would
        // stack decorations.
        viewBinding.list.addItemDecoration(SpaceItemDecoration(0, 8))

        AppEventBus.bindContainerAndHandler(this, LivingInEventHandler(this))
    }

    val viewBinding by lazy {
        SelectLivingInListBinding.inflate(
            layoutInflater,
            mBindContainer,
            false
        )
    }

    companion object {
        val TAG: String = SelectLivingInListDialog::class.java.simpleName
    }

    class LivingInAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_living_in, null) {

        /**
         * Each bind sets a fresh click listener, so a recycled row posts the address it currently
         * shows.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.tvAddress).text = item
            holder.itemView.click {
                SetLivingInEvent(item).post()
            }
        }
    }
}
