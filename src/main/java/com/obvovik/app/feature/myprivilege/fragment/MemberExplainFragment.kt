/*
 * Shows the explanation page for one privilege. newInstance packs the bean, VIP type, dialog style
 * and icon mode into arguments, which lazy fields and onCreate read back. The dialog style selects
 * one of three layouts. onViewCreated then binds title, description, icon and a top background
 * into whichever layout was inflated. The bean is restored from saved state, so it survives
 * recreation.
 */
package com.obvovik.app.feature.myprivilege.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.avatar.drawee.ImageLoadParam
import app.avatar.drawee.AvatarBinder
import app.fragment.base.BaseFragment
import app.prefs.Prefs
import app.support.UserSession
import app.ui.binding.PrivilegeExplainBinding
import app.ui.binding.PrivilegeExplainColorfulBinding
import app.ui.binding.PrivilegeMemberExplainFragmentBinding
import app.util2.hide
import app.util2.loadImage
import app.util2.show
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.event.myprivilege.data.bean.PrivilegeBean
import com.obvovik.app.feature.myprivilege.dialog.VipDialogStyle
import com.obvovik.app.util.extension.dp
import com.obvovik.app.util.extension.screenWidth

open class MemberExplainFragment : BaseFragment(){
    companion object {
        /**
         * The argument keys here must match the keys read by the lazy fields, onCreate and
         * onSaveInstanceState.
         */
        fun newInstance(privilege: PrivilegeBean, vipType :String?,vipDialogStyle : VipDialogStyle,singleIconMode :Boolean): Fragment {
            return MemberExplainFragment().apply {
                arguments =  Bundle().apply {
                    putSerializable("privilege", privilege)
                    putString("vipType",vipType)
                    putParcelable("vipDialogStyle",vipDialogStyle)
                    putBoolean("singleIconMode",singleIconMode)
                }
            }
        }
    }

    // The layout depends on the dialog style passed in the arguments.
    private val viewBinding by lazy {
        // AmoColorful and HeyoColorful share the colorful layout, and HeyoColorfulWithVipDiscount
        // gets PrivilegeExplainBinding. Every other style, including the Classical fallback, uses
        // the member explain layout.
        when(mVipDialogType){
            VipDialogStyle.AmoColorful->{
                PrivilegeExplainColorfulBinding.inflate(layoutInflater,container,false)
            }
            VipDialogStyle.HeyoColorful-> {
                PrivilegeExplainColorfulBinding.inflate(layoutInflater,container,false)
            }
            VipDialogStyle.HeyoColorfulWithVipDiscount-> {
                PrivilegeExplainBinding.inflate(layoutInflater,container,false)
            }
            else->{
                PrivilegeMemberExplainFragmentBinding.inflate(layoutInflater,container,false)
            }
        }
    }
    private var privilege: PrivilegeBean? = null
    private val mVipType by lazy { arguments?.getString("vipType") }
    private val mSingleIconMode by lazy { arguments?.getBoolean("singleIconMode") }
    private var upTitleView: TextView? = null
    private var downTitle: TextView? = null
    private var speakerOn: ImageView? = null
    private var bigIcon: ImageView? = null
    private var orderCheckObserver: SimpleDraweeView? = null
    /**
     * If the arguments carry no style, Classical is used, which leads viewBinding to its else
     * branch.
     */
    private val mVipDialogType by lazy {
        arguments?.getParcelable<VipDialogStyle?>("vipDialogStyle") ?:  VipDialogStyle.Classical
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved bundle takes priority so the bean survives recreation. Otherwise it comes from
        // arguments, where newInstance must have put it, because the cast is to a non-null type.
        privilege = if (savedInstanceState == null) {
            arguments?.getSerializable("privilege") as PrivilegeBean
        } else {
            savedInstanceState.getSerializable("privilege") as PrivilegeBean
        }

    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = viewBinding.root

    /**
     * This stores the bean that onCreate reads back when savedInstanceState is non-null.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("privilege", privilege)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The common view fields are filled per layout type. bigIcon is only assigned for the
        // member layout, so in the other two layouts it stays null and single-icon mode loads no
        // icon.
        when (viewBinding) {
            is PrivilegeMemberExplainFragmentBinding -> {
                val binding = (viewBinding as PrivilegeMemberExplainFragmentBinding)

                upTitleView = binding.explainTvUpTitle
                downTitle = binding.explainTvDownTitle
                speakerOn = binding.explainIvIconType
                orderCheckObserver = binding.imgBg
                bigIcon = binding.ivBigIcon
                // For the gold VIP type, -0x1 is 0xFFFFFFFF, which is opaque white, and the
                // description uses white with 0x80 alpha, about half opacity.
                if (mVipType == Prefs.HeyoKeys.heyoGold) {
                    upTitleView?.setTextColor(-0x1)
                    downTitle?.setTextColor(Color.parseColor("#80FFFFFF"))
                }
            }
            is PrivilegeExplainColorfulBinding->{
                val binding = (viewBinding as PrivilegeExplainColorfulBinding)
                upTitleView = binding.explainTvUpTitle
                downTitle = binding.explainTvDownTitle
                speakerOn = binding.explainIvIconType
                orderCheckObserver = binding.imgBg
                // For the badge privilege, the current user's avatar is shown beside the badge.
                if (privilege?.key == "badge" ){
                    binding.civUserAvatar.show()
                    binding.civUserAvatar.loadImage(UserSession.instance.user?.avatar)
                }
            }
            is PrivilegeExplainBinding -> {
                val binding = (viewBinding as PrivilegeExplainBinding)
                upTitleView = binding.upTitle
                downTitle = binding.downTitle
                speakerOn = binding.iconType
                orderCheckObserver = binding.background
                if (privilege?.key == "badge" ){
                    binding.userAvatar.show()
                    binding.userAvatar.loadImage(UserSession.instance.user?.avatar)
                }
            }
        }
        privilege?.let {
            // Empty title or description values leave the layout's own text in place.
            if (!TextUtils.isEmpty(it.title)) {
                upTitleView?.text = it.title
            }
            if (!TextUtils.isEmpty(it.desc)) {
                downTitle?.text = it.desc
            }
            // popIcon is preferred. For example, if popIcon is empty and icon is "a.png", "a.png"
            // is loaded. If both are empty, neither icon view is touched.
            val icon = if (TextUtils.isEmpty(it.popIcon)) it.icon else it.popIcon
            if (!TextUtils.isEmpty(icon)) {
                // mSingleIconMode is a nullable Boolean, so a missing argument compares as not
                // true and uses the small icon.
                val target = if (mSingleIconMode == true){
                    speakerOn?.hide()
                    bigIcon?.show()
                    bigIcon
                }else{
                    speakerOn?.show()
                    bigIcon?.hide()
                    speakerOn
                }
                target?.loadImage(icon)
            }
            // The background request width is the screen width minus 32dp with a height of 240. It
            // is made even when topBackground is empty.
            AvatarBinder.applyRequest(orderCheckObserver,ImageLoadParam.Builder().apply { width=screenWidth() - 32.dp;height(240) }.url(it.topBackground).build())
        }
    }
}
