/*
 * Shows a monthly sign-in calendar. Each day cell is a day number plus an avatar image, with a
 * gold badge and three treasure-box progress bars above it. On create, the activity requests the
 * server data. The main-thread event handler stores the per-month map, fills the header and
 * progress views, and builds the grid for the current month. The arrow clicks then call
 * changeMonth, which rebuilds the grid one month over through buildDays, commits that month into
 * the shared year/month/calendar state, and refreshes the title and arrows.
 */
package com.obvovik.app.user.signin

import account.AccountState
import app.util.AnalyticsManager
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.android.billingclient.api.AnalyticsLogger
import androidx.recyclerview.widget.RecyclerView
import guide.api.GuideApiUrls
import app.completeprofile.tags.BundleHelper
import app.click.setClickAction
import com.bumptech.glide.Glide
import com.obvovik.app.base.mvvm.BaseViewBindingActivity
import com.obvovik.app.events.user.signin.GalriDexJsonEvent
import com.obvovik.app.user.R
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode
import galridex.binding.ActivityGalriDexBinding
import galridex.binding.GalriDexItemBinding
import app.util2.ViewUtils
import app.util2.hide
import app.util2.setVisible
import app.util2.setVisible as setVisibleIf
import app.util2.show

class GalriDexActivity : BaseViewBindingActivity<ActivityGalriDexBinding>() {

    /**
     * One grid cell. The defaults (empty day, null url) make a blank padding cell, and a filled
     * cell carries the day label and the avatar URL for that day.
     */
    data class NormalDate(
        val day: String = "",
        val url: String? = null
    )

    class CalendarAdapter : RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

        /**
         * Must be assigned before RecyclerView reads the item count; the event handler and
         * changeMonth set it just before notifyDataSetChanged.
         */
        lateinit var data: List<NormalDate>

        inner class ViewHolder(val viewBinding: GalriDexItemBinding) : RecyclerView.ViewHolder(viewBinding.rootLayout)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(GalriDexItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val date = data[position]

            holder.viewBinding.dateText.setText(date.day)
            // A label shows only when its day has a non-empty URL, so padding cells and days
            // without a sign-in appear empty.
            holder.viewBinding.dateText.setVisibleIf(!date.url.isNullOrEmpty())

            holder.viewBinding.avatarImage.setVisible(!date.url.isNullOrEmpty())
            val requestManager = Glide.with(holder.viewBinding.avatarImage)
            // Loading happens only for a non-null URL; Glide.with(view) ties the request to that
            // view's lifecycle.
            date.url?.let {
                requestManager.load(it)
                    .into(holder.viewBinding.avatarImage)
            }
        }
    }

    /**
     * Keyed by "yyyyMM" (month 1-based). Each list holds one URL string per day of that month, and
     * an empty string means no sign-in that day. It stays null until a successful response, and
     * until then buildDays returns an empty list.
     */
    var signInDayMap: Map<String, List<String>>? = null

    lateinit var calendarAdapter: CalendarAdapter

    /**
     * The displayed month. calendar feeds the title's month name, and year/month are the 0-based
     * Calendar values that buildDays offsets from; all three are changed together only in
     * buildDays with save = false.
     */
    var calendar: Calendar = Calendar.getInstance()
    var year = calendar.get(Calendar.YEAR)
    var month = calendar.get(Calendar.MONTH)

    override fun launchRequestWhenCreate() {
        super.launchRequestWhenCreate()
        showLoading(false)
        // The handler below runs even on failure, which is what dismisses the loading view started
        // here.
        JsonEventRequest(Any(), GalriDexJsonEvent::class.java).also {
            //失败后仍然传递事件
            it.setPostEventWhenFail(true)
            it.requestData.requestUrl = GuideApiUrls.galriDexUrl
            it.enqueue()
        }
    }

    override fun setupViews() {
        super.setupViews()
        setTranslucent()
        setLightStatusBar()

        updateMonthTitle()

        // Page-enter analytics tag the entrance with the "from" intent extra.
        val from = ViewUtils.getNonNullStringExtra(intent, "from")
        AnalyticsManager.getInstance().logEvent(
            "all_page_enter",
            BundleHelper.createBundle(
                "from_scenes",
                "sign_in_history_record_page",
                "func_type",
                "sign_in"
            ).apply {
                putString("from_entrance", from)
            }
        )

    }

    override fun setupViewsClickListener() {
        super.setupViewsClickListener()
        requireViewBinding().apply {
            // Each arrow moves exactly one month, which is the only step buildDays wraps
            // correctly.
            monthNextImage.setClickAction {
                changeMonth(this@GalriDexActivity, 1)
            }
            monthPreImage.setClickAction {
                changeMonth(this@GalriDexActivity, -1)
            }
        }
    }

    // With save = false the shown month moves to the built one and the gold views are refreshed.
    @SuppressLint("SimpleDateFormat")
    fun buildDays(offset: Int = 0, save: Boolean = true): List<NormalDate> {
        // Wraps across the year boundary for a one-month step, e.g. month 0 with offset -1 becomes
        // month 11 of the previous year.
        var month = this.month + offset
        var year = this.year
        if (month < 0) {
            month = 11
            year -= 1
        } else if (month > 11) {
            month = 0
            year += 1
        }

        // A fresh Calendar is used so that preview calls from updateArrows do not disturb the
        // activity's calendar.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        // MM is 1-based, so Calendar month 0 formats with month digits "01", matching the map's
        // keys.
        val sdf = SimpleDateFormat("yyyyMM")
        val signInDays: List<String>? = signInDayMap?.get(sdf.format(calendar.time))

        var signInDaysNum = 0

        // A month with no entry yields an empty list, and updateArrows reads that as "no data".
        if (signInDays == null) {
            return ArrayList()
        }

        val result = ArrayList<NormalDate>()
        // blank cells before the first day of the month
        result.apply {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so a month starting on Wednesday (4) gets 3
            // blank leading cells, giving a Sunday-first grid.
            val weekOfDays = calendar.get(Calendar.DAY_OF_WEEK)
            for (i in 1 until weekOfDays) {
                this.add(NormalDate())
            }
        }
        signInDays.size.also { size ->
            for (day in 0 until size) {
                result.add(
                    NormalDate(
                        day = "${day + 1}",
                        url = signInDays[day]
                    )
                )
                // Only non-empty URLs count as signed-in days; this count drives the gold badge
                // below.
                if (signInDays[day].isNotEmpty()) {
                    signInDaysNum++
                }
            }
        }
        // With save = false the offset month is committed.
        if (!save) {
            this.month = month
            this.year = year
            this.calendar.set(Calendar.YEAR, this.year)
            this.calendar.set(Calendar.MONTH, this.month)
            this.calendar.set(Calendar.DAY_OF_MONTH, 1)

            viewBinding?.apply {
                // All three counters are hidden first so that exactly one is visible after the
                // tier choice.
                goldOneText.hide()
                goldEightText.hide()
                goldFourteenText.hide()
                signedDaysText.setText(
                    String.format(
                        getString(R.string.user_sign_in_historical_signed_in_days),
                        signInDaysNum
                    )
                )
                // The tiers are more than 14 days, 8 to 14 days, and 0 to 7 days; for example, 9
                // days shows the "eight" badge with text "9".
                when {
                    signInDaysNum > 14 -> {
                        goldImage.setImageResource(R.drawable.ic_user_sign_in_history_gold_fourteen)
                        goldFourteenText.apply {
                            show()
                            setText(signInDaysNum.toString())
                        }
                    }
                    signInDaysNum > 7 -> {
                        goldImage.setImageResource(R.drawable.ic_user_sign_in_history_gold_eight)
                        goldEightText.apply {
                            show()
                            setText(signInDaysNum.toString())
                        }
                    }
                    else -> {
                        goldImage.setImageResource(R.drawable.ic_user_sign_in_history_gold_one)
                        goldOneText.apply {
                            show()
                            setText(signInDaysNum.toString())
                        }
                    }
                }
            }
        }
        return result
    }

    fun updateArrows() {
        viewBinding?.apply {
            // Both previews use save = true, so they change no state. An arrow is made INVISIBLE,
            // which keeps its space and stops its clicks, when the neighbouring month has no entry
            // in the map.
            monthNextImage.visibility = if (buildDays(1).isNotEmpty()) View.VISIBLE else View.INVISIBLE
            monthPreImage.visibility = if (buildDays(-1).isNotEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateMonthTitle() {
        // Only the month name comes from calendar; the year text comes from the year field.
        val localDate = calendar.time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

        viewBinding?.monthShortText?.text = "${localDate.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)} $year"

    }

    override fun setupEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: GalriDexJsonEvent) {
                dismissLoading()
                // A failed response only dismisses loading and leaves every view and signInDayMap
                // as it was.
                if (event.isFailed) return

                viewBinding?.apply {
                    // The map must be stored before buildDays runs below.
                    signInDayMap = event.signInDayMap
                    daysText.text = event.thisMonthSignInDays.toString()
                    curDaysText.text = "${event.thisMonthSignInDays}/${event.nextLevelSignInDays}"
                    signedDaysText.text = String.format(getString(R.string.user_sign_in_historical_signed_in_days), event.thisMonthSignInDays)
                    // This uses the same tiers as buildDays but reads the server's count. In the
                    // lowest tier the gold image keeps whatever it already shows.
                    val anim = when {
                        event.thisMonthSignInDays > 14 -> {
                            goldImage.setImageResource(R.drawable.ic_user_sign_in_history_gold_fourteen)
                            goldFourteenText
                        }
                        event.thisMonthSignInDays > 7 -> {
                            goldImage.setImageResource(R.drawable.ic_user_sign_in_history_gold_eight)
                            goldEightText
                        }
                        else -> {
                            goldOneText
                        }
                    }
                    anim.show()
                    anim.text = event.thisMonthSignInDays.toString()

                    val treasureDays = event.treasureDays
                    // The progress bars and box labels need exactly three thresholds. Otherwise
                    // debug builds throw, and other builds log the bad size and skip this section.
                    if (treasureDays.size != 3) {
                        if (AccountState.isDebug()) {
                            throw IllegalArgumentException("Invalid treasureDays size: ${treasureDays.size}")
                        } else {
                            AnalyticsLogger.logConcat("Invalid treasureDays size: ", treasureDays.size.toString(), "cp-warning")
                        }
                    } else {

                        //set progress and open reached boxes
                        when {
                            // The first bar is scaled against nextLevelSignInDays, not the first
                            // threshold. For example, 3 of 7 gives 42.857 and then progress 42.
                            // The division is in Float, so a zero denominator gives infinity
                            // rather than an exception.
                            event.thisMonthSignInDays < treasureDays[0].toInt() -> {
                                val progress = event.thisMonthSignInDays.toFloat() * 1f / event.nextLevelSignInDays * 100f
                                progressSeven.progress = progress.toInt()
                            }
                            event.thisMonthSignInDays < treasureDays[1].toInt() -> {
                                statusSevenImage.setBoxOpen(true)

                                // This scales within the second segment; with thresholds 7 and 14
                                // and 10 days, (10-7)/7*100 = 42.8, giving 42.
                                val progress = (event.thisMonthSignInDays - treasureDays[0].toInt()) * 1f / (treasureDays[1].toInt() - treasureDays[0].toInt()) * 100f
                                progressSeven.progress = 100
                                progressFourteen.progress = progress.toInt()
                            }
                            else -> {
                                statusSevenImage.setBoxOpen(true)
                                statusFourteenImage.setBoxOpen(true)
                                // The last box opens once the count reaches the third
                                // threshold.
                                statusThirtyImage.setBoxOpen(event.thisMonthSignInDays >= treasureDays[2].toInt())

                                // This scales within the third segment; with thresholds 14 and 21
                                // and 18 days, 4/7*100 = 57.1, giving 57. Counts past the third
                                // threshold give values above 100.
                                val progress = (event.thisMonthSignInDays - treasureDays[1].toInt()) * 1f / (treasureDays[2].toInt() - treasureDays[1].toInt()) * 100f
                                progressSeven.progress = 100
                                progressFourteen.progress = 100
                                progressThirty.progress = progress.toInt()
                            }
                        }

                        //set text
                        statusSevenText.text = treasureDays[0].toInt().toString()
                        statusFourteenText.text = treasureDays[1].toInt().toString()
                        statusThirtyText.text = treasureDays[2].toInt().toString()
                    }

                    // A new adapter is attached on every successful response. buildDays() keeps
                    // its default save = true, so the displayed month stays as it was.
                    calendarAdapter = CalendarAdapter()
                    galriDexList.adapter = calendarAdapter
                    calendarAdapter.also {
                        it.data = buildDays()
                        it.notifyDataSetChanged()
                    }

                    // The arrows are evaluated only after signInDayMap has been set, since before
                    // that every month previews as empty.
                    updateArrows()
                }
            }
        }
    }

    companion object {
        /**
         * Passing false changes nothing, so a box image can only switch to open and is never reset
         * here.
         */
        fun ImageView.setBoxOpen(isOpen: Boolean) {
            if (isOpen) {
                this.setImageResource(R.drawable.ic_user_sign_in_history_box_open)
            }
        }

        /**
         * This relies on calendarAdapter, which only the successful event handler assigns.
         * buildDays runs first because it advances month/year/calendar before the title and arrows
         * read them.
         */
        fun changeMonth(activity: GalriDexActivity, i: Int) {
            activity.apply {
                calendarAdapter.also {
                    it.data = buildDays(i, false)
                    it.notifyDataSetChanged()
                }

                updateMonthTitle()
                updateArrows()
            }
        }
    }
}
