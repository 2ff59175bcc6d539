/*
 * Builds a developer console screen whose whole setup runs in the constructor. It shows the
 * current API host, the stored optional header and the IM app key, and it prepares a bottom-sheet
 * dialog whose list is driven by EnvAdapter and whose SearchView reports queries to
 * SearchQueryListener with this controller. It also wires click handlers and an event-bus handler
 * tied to the activity. EnvAdapter renders branch entries and highlights the first match of its
 * keyword, while Env and the companion's fixed map describe the selectable backend environments.
 */
package com.obvovik.app.feature.developer

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.widget.SearchView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.config2.ApiUrls
import devprefs.DevPreferences
import app.ui.binding.DevelopConsoleBinding
import app.click.click
import app.util2.hide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvovik.app.event.develop.BranchHeaderEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.config.AppConfig
import com.obvovik.heyo.R
import com.obvovik.im.client.proxy.nim.NimProxy

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

class DevelopConsoleController(
    val mActivity: FragmentActivity,
    val viewBinding: DevelopConsoleBinding
) {
    val adapter = EnvAdapter()
    val bottomSheet = BottomSheetDialog(mActivity)

    val lock = Any()
    var searchKeyword = ""
    var lastQuery: String = ""
    private val cacheMap = LinkedHashMap<Any, Any>()

    init {
        mActivity.title = "HomeBrew Club"

        // 当前域名包含 pre 时，隐藏 optionalHeader
        if (ApiUrls.host.contains("pre")) {
            viewBinding.optionalHeader.hide()
        }

        // The optional header is read from developer preferences with an empty-string default, so
        // a missing key still prints a line rather than failing.
        viewBinding.envInfo.text = "当前环境：${ApiUrls.host}\n当前 optionalHeader：${DevPreferences.getPreferences().getString("key_dev_mode_optional_header", "")}\n当前 IM_APP_KEY：${NimProxy.appKey}"

        // 初始化弹框
        val bottomSheetView = mActivity.layoutInflater.inflate(R.layout.dialog_bottomsheet__develop_env, null)
        val envListView = bottomSheetView.findViewById<RecyclerView>(R.id.envList)
        bottomSheetView.findViewById<SearchView>(R.id.searchView).apply {
            // The listener gets the controller itself, so query handling can reach the adapter,
            // the dialog and the search fields through it.
            setOnQueryTextListener(SearchQueryListener(this@DevelopConsoleController))
        }
        // The same adapter instance backs the dialog list for the controller's lifetime, so later
        // setList calls refresh what the sheet shows.
        envListView.adapter = adapter
        bottomSheet.setContentView(bottomSheetView)

        // Only the environment click closure receives the controller, while the other three
        // closures are objects used without it.
        viewBinding.environment.click(DevelopConsoleControllerInitBindClosure(this))

        viewBinding.remoteConfig.click(DevelopConsoleControllerInitBindClosure2)

        viewBinding.optionalHeader.click(DevelopConsoleControllerInitBindClosure3)

        viewBinding.remoteGiftConfig.click(DevelopConsoleControllerInitBindClosure4)

        // vvv-------------------------------- event --------------------------------vvv

        AppEventBus.bindContainerAndHandler(mActivity, DevelopEventHandler(this))
    }

    class Env (
        val env: String,        // 环境
        val envTag: String,
        val netbaseKey: String, // 网易云信 appKey
        val netMsgEnv: String   // 网易云信消息 env
    ){

        /**
         * The derived host and the optionalHeader field are printed next to the constructor
         * values.
         */
        override fun toString(): String {
            return "Env(env=$env, envTag=$envTag, netbaseKey=$netbaseKey, host=$host, optionalHeader=$optionalHeader, netMsgEnv=$netMsgEnv)"
        }

        /**
         * Combines the same six fields that equals compares, with a multiplier of 31 at each step,
         * and a null optionalHeader contributes 0, which keeps equal objects at equal hash codes.
         */
        override fun hashCode(): Int {
            var result = env.hashCode()
            result = result * 31 + envTag.hashCode()
            result = result * 31 + netbaseKey.hashCode()
            result = result * 31 + host.hashCode()
            result = result * 31 + (optionalHeader?.hashCode() ?: 0)
            result = result * 31 + netMsgEnv.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Env) return false
            return env == other.env &&
                envTag == other.envTag &&
                netbaseKey == other.netbaseKey &&
                host == other.host &&
                optionalHeader == other.optionalHeader &&
                netMsgEnv == other.netMsgEnv
        }

        /**
         * Derived once from env at construction: "pre" maps to a fixed host, and any other value
         * is placed into a template, for example "test" gives "api-de-test.app-dev.example".
         */
        val host =
            if (env == "pre") {
                "api-pre.app-server.example"
            } else {
                "api-de-${env}.app-dev.example"
            }

        /**
         * No constructor parameter sets this, so it is always null, and toString, equals and
         * hashCode all see null here.
         */
        val optionalHeader: String? = null

    }

    inner class EnvAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_develop_env_list) {

        /**
         * Filled only by setList, so reading it before the first setList call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var items: ArrayList<Any>
        /**
         * A null or empty keyword makes highlightKeyword leave the text unstyled apart from links.
         */
        var keyword: String? = null

        /**
         * Keeps its own copy of the list next to the base adapter's data, and a null list leaves
         * items empty rather than uninitialised.
         */
        override fun setList(list: Collection<Any>?) {
            super.setList(list)
            items = ArrayList<Any>(list?.size ?: 0).also {
                it.addAll(list ?: emptyList<Any>())
            }
        }

        fun highlightKeyword(text: String, keyword: String?): SpannableStringBuilder {
            val spannableString = SpannableStringBuilder(text)

            // 只有当关键词不为空时，才进行高亮处理
            if (!keyword.isNullOrEmpty()) {
                val lowerCaseText = text.lowercase(Locale.getDefault())
                val lowerCaseKeyword = keyword.lowercase(Locale.getDefault())

                // The match ignores case and covers only the first occurrence: with text "Login"
                // and keyword "log" the index is 0, so the spans cover "Log" (0 to 3).
                val startIndex = lowerCaseText.indexOf(lowerCaseKeyword)
                // 如果关键词在文本中存在
                if (startIndex != -1) {
                    // 设置粗体
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        startIndex + keyword.length,
                        0
                    )
                    // 设置红色
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.RED),
                        startIndex,
                        startIndex + keyword.length,
                        0
                    )
                    // All three spans share the same range and pass 0 as their flags.
                    spannableString.setSpan(
                        RelativeSizeSpan(1.8f), // 1.8f 代表放大 1.8 倍
                        startIndex,
                        startIndex + keyword.length,
                        0
                    )
                }
            }

            // 始终为整个文本开启链接功能
            android.text.util.Linkify.addLinks(spannableString, Linkify.ALL)

            return spannableString
        }

        override fun convert(holder: BaseViewHolder, item: Any) {

            // Every item bound here must be a BranchHeaderEvent.Branch, because any other type
            // makes this cast throw ClassCastException.
            val branch = item as BranchHeaderEvent.Branch
            holder.setText(R.id.functionName, highlightKeyword(branch.functionName, keyword))
                .setText(R.id.branchName, highlightKeyword(branch.testBranch, keyword))
                .setText(R.id.status, branch.status)

            // Each row's click closure captures both the controller and the branch bound to that
            // row.
            holder.itemView.click(DevelopConsoleControllerEnvAdapterConvertClosure(this@DevelopConsoleController, branch))

        }

    }


    companion object {
        /**
         * Built on first access, so the AppConfig key and env lookups run only then, and the keys
         * 0 to 2 keep insertion order.
         */
        val NEW_ENV_MAP: LinkedHashMap<Int, Env> by lazy {
            linkedMapOf<Int, Env>(
                0 to Env(
                    env = "dev",
                    envTag = "sandbox",
                    netbaseKey = AppConfig.neteaseDevAppKey(),
                    netMsgEnv = AppConfig.neteaseDevMsgEnv()
                ),
                1 to Env(
                    env = "test",
                    envTag = "qa",
                    netbaseKey = AppConfig.neteaseQaAppKey(),
                    netMsgEnv = AppConfig.neteaseQaMsgEnv()
                ),
                2 to Env(
                    env = "pre",
                    envTag = "pre",
                    netbaseKey = AppConfig.neteasePreAppKey(),
                    netMsgEnv = AppConfig.neteasePreMsgEnv()
                )
            )
        }

        /**
         * Holds the env names in map order, which gives "dev", "test", "pre", so a position in
         * this list matches the same key in NEW_ENV_MAP.
         */
        val ITEMS: List<CharSequence> by lazy {
            ArrayList<CharSequence>().apply {
                NEW_ENV_MAP.forEach {
                    add(it.value.env)
                }
            }
        }

    }
}
