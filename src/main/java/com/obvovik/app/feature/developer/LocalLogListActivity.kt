/*
 * Shows a developer screen that lists log entries copied from LogRouter's queue. The list is
 * narrowed first by a category substring on each entry's key, then by a search query. filterLogs
 * copies the queue under a lock, stores the category result in the adapter's categoryLogs and a
 * separate copy in shownLogs. onQueryTextChange rebuilds shownLogs from categoryLogs and saves the
 * query so onBindViewHolder can highlight it. Menu items choose the category, and the screen opens
 * on "RequestProvider".
 */
package com.obvovik.app.feature.developer

import android.app.SearchManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.SearchView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.heyo.R

import app.developer.listeners.LogCopyLongClickListener
import app.logging.LogEntry
import app.logging.LogRouter
import app.ui.binding.ItemServerPushBinding as LogItemBinding
import app.ui.binding.ServerPushListBinding
import account.AccountState

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The activity itself is the search view's text listener; onCreateOptionsMenu registers it.
 */
class LocalLogListActivity : AppCompatToolbarActivity(), SearchView.OnQueryTextListener {
    /**
     * Null until init runs, so filterLogs and onQueryTextChange do nothing before then.
     */
    var logAdapter: LogAdapter? = null

    private val viewBinding by lazy {
        ServerPushListBinding.inflate(layoutInflater)
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        // Closes the screen when the account check returns false.
        if (!AccountState.checkEnabled()) {
            finish()
        }
        setContentView(viewBinding.root)
        init()
    }

    fun init() {
        // The adapter must exist before filterLogs runs, because filterLogs only fills an adapter
        // that is already set.
        logAdapter = LogAdapter(this)
        viewBinding.recyclerView.adapter = logAdapter
        viewBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        filterLogs("RequestProvider")
        initToolbar()
        setLightStatusBar()
        setTitle("本地日志")
    }

    val noFilter: String = ""
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = getMenuInflater()
        inflater.inflate(R.menu.menu_develop_log_filter, menu)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchMenuItem = menu.findItem(R.id.toolbar_search)

        // The cast expects the toolbar_search item to carry a SearchView action view; any other
        // view type throws ClassCastException here.
        val searchView = searchMenuItem.getActionView() as SearchView
        searchView.setOnQueryTextListener(this)
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()))
        return true
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each branch passes a fixed substring to filterLogs, and unknown ids skip filtering. A
        // category change leaves the adapter's query unchanged, so the highlight stays while
        // shownLogs resets to the whole category.
        val itemId = item.itemId
        if (itemId == R.id.toolbar_network) {
            filterLogs("RequestProvider")
        } else if (itemId == R.id.toolbar_lifecycle) {
            filterLogs("cp-lifecycle")
        } else if (itemId == R.id.toolbar_server_push) {
            filterLogs("ServerPushFactoryProxy")
        } else if (itemId == R.id.toolbar_all) {
            // noFilter is an empty string, so this selection skips the key filter and shows every
            // stored entry.
            filterLogs(this.noFilter)
        } else if (itemId == R.id.toolbar_user_new_girl) {
            filterLogs("user-new-girl")
        } else if (itemId == R.id.toolbar_video_match) {
            filterLogs("app-video-match")
        } else if (itemId == R.id.toolbar_js_interface) {
            filterLogs("JSInterface")
        } else if (itemId == R.id.toolbar_video_call_dummy) {
            filterLogs("video-call-dummy")
        } else if (itemId == R.id.toolbar_voice_room) {
            filterLogs("voice-room")
        }

        // The super call and the menu tracking run for every item, whichever branch matched.
        val result = super.onOptionsItemSelected(item)
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)

        return result
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        if (logAdapter != null && newText != null) {
            val target = newText.trim().lowercase(Locale.ROOT)
            logAdapter!!.query = target
            // Keep the entries whose content or key contains the query
            val filtered: ArrayList<LogEntry>? = if (logAdapter?.categoryLogs != null) {
                val filtered: ArrayList<LogEntry> = ArrayList()
                for (event in logAdapter?.categoryLogs!!) {
                    val matchContent = event.content != null &&
                        event.content!!.lowercase(
                            Locale.ROOT
                        ).contains(target, false)
                    val matchKey =
                        event.key != null &&
                            event.key!!.lowercase(Locale.ROOT).contains(
                                target,
                                false
                            )
                    if (matchContent || matchKey) filtered.add(event)
                }
                filtered
            } else {
                null
            }
            // When no category has been loaded, shownLogs becomes null and the list shows zero
            // rows.
            logAdapter!!.shownLogs = filtered
            logAdapter!!.notifyDataSetChanged()
        }
        return false
    }

    /**
     * Submitting adds nothing, since filtering already runs on each text change.
     */
    override fun onQueryTextSubmit(s: String?): Boolean {
        return false
    }

    // Shows the stored log entries whose key contains the category; an empty category shows all
    fun filterLogs(category: String) {
        var logs: ArrayList<LogEntry>
        // The queue is copied while holding the LogRouter class monitor; all filtering then works
        // on this private copy, outside the lock.
        synchronized(LogRouter::class.java) {
            logs = ArrayList<LogEntry>(LogRouter.Holder.LOG_ROUTER.queue)
        }
        if (logAdapter != null) {
            val filtered = ArrayList<LogEntry>()
            if (category.length > 0) {
                for (log in logs) {
                    // The key match is case-sensitive, unlike the search query. For example,
                    // "cp-lifecycle" matches a key "cp-lifecycle-main" but not "CP-Lifecycle".
                    if (log.key != null && log.key!!.contains(category, false)) {
                        filtered.add(log)
                    }
                }
                logs = filtered
            }
            // categoryLogs keeps the category result as the base for text search, while
            // shownLogs is a separate copy that the rows actually show.
            logAdapter!!.categoryLogs = logs
            logAdapter!!.shownLogs = ArrayList<LogEntry>(logs)
            logAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * getItemCount and onBindViewHolder both read shownLogs, so both reflect the current filters.
     */
    class LogAdapter(val context: Context) :
        RecyclerView.Adapter<LogAdapter.LogViewHolder>() {
        /**
         * Result of the last category filter, used as the source for every text search.
         */
        var categoryLogs: List<LogEntry>? = null
        var shownLogs: ArrayList<LogEntry>? = null

        /**
         * Lowercased, trimmed query set by onQueryTextChange; only used for highlighting.
         */
        var query: String? = null

        public override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): LogViewHolder {
            val binding = LogItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return LogViewHolder(binding)
        }

        public override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
            if (shownLogs != null) {
                // The position is always below shownLogs.size, because getItemCount reads the same
                // list.
                val entry = shownLogs!!.get(position)
                if (entry != null) {
                    holder.binding.tvKey.text = entry.key

                    val text = entry.content ?: ""


                    // Highlight the first occurrence of the search query in the content
                    val target = query
                    val ssb = SpannableStringBuilder(text)
                    if (target != null && target.length > 0) {
                        // Both sides are lowercased with the default locale to find the match.
                        // Example: content "Error at X" with query "at" gives startIndex 6, so the
                        // spans cover 6 to 8.
                        val searchText = text.lowercase(Locale.getDefault())
                        val targetLower = target.lowercase(Locale.getDefault())
                        val startIndex = searchText.indexOf(targetLower)
                        if (startIndex != -1) {
                            val boldSpan =
                                StyleSpan(Typeface.BOLD)
                            ssb.setSpan(boldSpan, startIndex, startIndex + target.length, 0)

                            val colorSpan =
                                ForegroundColorSpan(Color.RED)
                            ssb.setSpan(colorSpan, startIndex, startIndex + target.length, 0)

                            val sizeSpan =
                                RelativeSizeSpan(2f)
                            ssb.setSpan(sizeSpan, startIndex, startIndex + target.length, 0)
                        }
                    }
                    // Adds link spans for every pattern kind in Linkify.ALL on top of the
                    // highlight spans.
                    Linkify.addLinks(ssb, Linkify.ALL)


                    holder.binding.tvContent.text = ssb

                    // A new formatter is built on each bind, using the default locale and the
                    // pattern shown.
                    val sdf =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    holder.binding.tvTime.text = sdf.format(entry.time)
                    // A long press on the content passes this adapter and the bound entry to
                    // LogCopyLongClickListener.
                    holder.binding.tvContent
                        .setOnLongClickListener(LogCopyLongClickListener(this, entry))
                }
            }
        }

        public override fun getItemCount(): Int {
            // Zero rows while shownLogs is null.
            return if (shownLogs != null) shownLogs!!.size else 0
        }

        inner class LogViewHolder(val binding: LogItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
