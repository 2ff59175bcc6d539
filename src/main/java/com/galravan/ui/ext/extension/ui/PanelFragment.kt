/*
 * Hosts one of two child beauty panels in its frame and wires outside listeners and tabs into
 * them. onCreate selects the new panel as the current child. onCreateView then inflates the
 * binding, forwards open and close events, hands tabs to both children, reports readiness and
 * places the current child in the frame. Listeners and tabsProvider set after the view is created
 * do not reach the ready callbacks or the tabs.
 */
package com.galravan.ui.ext.extension.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.beauty.databinding.PanelBinding
import app.beauty.manager.ViewClickDispatcher2
import com.galravan.ui.ext.config_type.TabData

class PanelFragment : Fragment() {

    internal var binding: PanelBinding? = null

    /**
     * Both children are created once with this fragment, so they outlive view recreation and keep
     * their tabs and callbacks.
     */
    internal val beautyFragment: BeautyPanelFragment = BeautyPanelFragment()
    private val newBeautyFragment: NewBeautyPanelFragment = NewBeautyPanelFragment()

    var onBeautyPanelOpen: (() -> Unit)? = null
    var onBeautyPanelClose: (() -> Unit)? = null
    var tabsProvider: (() -> List<TabData>?)? = null
    var onBeautyFragmentReady: ((BeautyPanelFragment) -> Unit)? = null

    // NewBeautyPanelFragment 回调（外部可设置监听器）
    var onNewPanelReady: ((NewBeautyPanelFragment) -> Unit)? = null

    internal lateinit var currentFragment: Fragment

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragment = newBeautyFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PanelBinding.inflate(inflater, container, false)

        // 回调在调用时才读取当前设置的监听器
        beautyFragment.onOpen = { onBeautyPanelOpen?.invoke() }
        beautyFragment.onClose = { onBeautyPanelClose?.invoke() }
        // tabsProvider is called separately for each child. If it is unset or returns null, that
        // child gets no tabs and its ready callback never fires.
        tabsProvider?.invoke()?.let {
            beautyFragment.tabs = it
            // 通知外部：BeautyPanelFragment 已创建并已设置 tabs
            onBeautyFragmentReady?.invoke(beautyFragment)
        }

        // 将 tabs 设置给 NewBeautyPanelFragment，并通过回调暴露给外部使用
        tabsProvider?.invoke()?.let {
            val mf = newBeautyFragment
            mf.tabs = it
            onNewPanelReady?.invoke(mf)
        }

        childFragmentManager.beginTransaction()
            .replace(binding!!.panelFrame.id, currentFragment)
            .commit()

        binding!!.beautyButton.setOnClickListener(ViewClickDispatcher2(this, 0))

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("extension_log_tag", "PanelFragment onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here leaves it non-null only between onCreateView and
        // onDestroyView.
        binding = null
    }
}
