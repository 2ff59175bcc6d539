/*
 * Binds each account in an observable list to a row, marking the signed-in account and system
 * accounts and passing taps and confirmed deletions to an optional listener. convert sets the
 * row's markers in a fixed order, so later steps override earlier ones. The editMode flag lives in
 * the companion object, so every instance of this adapter shares it. A delete tap opens a
 * confirmation dialog, and onDelete is only called from that dialog.
 */
package com.obvovik.app.feature.setting.adapter

import android.content.Context

import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import com.qmuiteam.qmui.skin.QMUISkinManager

import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.obvovik.app.base.recyclerview.BaseDataObserverAdapter
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.event.user.UnionUserJsonEvent
import com.obvovik.heyo.R

import app.support.UserSession
import app.transport.FeedbackTextItemFactory
import app.ui.binding.AccountManagementMultiBinding
import app.avatar.drawee.ImageLoadParam
import app.avatar.drawee.AvatarBinder
import app.util2.ViewUtils.hide
import app.util2.setOnClick
import app.util2.ViewUtils.setVisible
import app.util2.ViewUtils.show
import com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder

class AccountManagementAdapter(
    data: ObservableList<UnionUserJsonEvent.AccountEntity>,
    lifecycle: LifecycleOwner,
    val listener: OnAccountActionListener?
) : BaseDataObserverAdapter<AccountManagementMultiBinding, UnionUserJsonEvent.AccountEntity>(data, lifecycle) {


    override fun convert(holder: ViewBindingHolder<AccountManagementMultiBinding>, item: UnionUserJsonEvent.AccountEntity) {
        val binding = holder.viewBinding
        val isSelf = item.user.uid == UserSession.instance.uid


        // Both markers are reset first because row holders are reused, so a row could otherwise
        // keep a tag from the account it showed before.
        hide(binding.ivSelf)
        hide(binding.tvSystemTag)
        // editMode is read only while a row is bound, so changing it affects only rows bound
        // afterwards.
        if (editMode) {
            hide(binding.ivDel)
        } else {
            // The current account (uid equal to UserSession.instance.uid) never offers a delete icon.
            setVisible(binding.ivDel, !isSelf )
        }

        if (item.isSystemAccount()) {
            show(binding.tvSystemTag)
            hide(binding.ivDel)
        }

        setVisible(binding.ivSelf, isSelf)

        // Tapping the current account's row does nothing, and a null listener makes every tap a
        // no-op.
        binding.root.setOnClick {
            if (!isSelf){
                listener?.onItemClick(item)
            }
        }

        //删除
        binding.ivDel.setOnClick {
            val context: Context = binding.root.context

            val builder = MessageDialogBuilder(context)
            builder.setTitle(context.getString(R.string.remove_account))
            builder.setSkinManager(QMUISkinManager.defaultInstance(context))
            builder.addAction(
                    QMUIDialogAction(
                        context.getString(R.string.cancel),
                        FeedbackTextItemFactory.cancelListener
                    )
                )
            // The confirming action hands the row's item to the listener's onDelete; cancel only
            // closes the dialog.
            builder.addAction(
                    QMUIDialogAction(
                        context.getString(R.string.sure),
                        { dialog, _ ->
                            listener?.onDelete(item)
                            dialog.dismiss()
                        }
                    )
                )
            builder.create().show()
        }

        // The avatar is requested as a circular image for the row's image view.
        val avatarParamBuilder = ImageLoadParam.Builder()
            .avatar(item.user.avatar)
        avatarParamBuilder.circle = true
        AvatarBinder.applyRequest(binding.imgAvatar, avatarParamBuilder.build())


        binding.tvUid.text = item.user.uid
        binding.tvName.text = item.user.name


    }

    interface OnAccountActionListener {
        fun onItemClick(account: UnionUserJsonEvent.AccountEntity)

        fun onDelete(account: UnionUserJsonEvent.AccountEntity);
    }


    companion object {
        /**
         * This flag is shared by all adapter instances and is never reset by this class.
         */
        var editMode = false
    }

}
