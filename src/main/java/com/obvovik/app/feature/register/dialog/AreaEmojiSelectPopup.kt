/*
 * Shows a bottom popup listing a fixed set of countries with flag, name and dialing code, and lets
 * the user search and pick one. initBind wires the search box, clear and cancel buttons and the
 * list, then fills the list by calling filterCountries with an empty keyword. filterCountries
 * rebuilds the country list on every call, filters it and hands the result to the shared adapter.
 * Tapping a row posts a CountryCodeEvent and then closes the popup through the adapter's listener.
 */
package com.obvovik.app.feature.register.dialog

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.setClickAction
import app.register.watcher.AreaEmojiSearchWatcher
import app.util2.setVisible
import com.android.billingclient.api.AppLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.event.countrycode.CountryCodeEvent
import com.obvovik.app.util.extension.screenHeight
import com.obvovik.heyo.R
import java.util.Locale

class AreaEmojiSelectPopup(context: Context) : BottomPopupView(context) {
    /**
     * Built on first use; its listener only dismisses this popup once a row has been chosen.
     */
    private val adapter: CountryCodeAdapter by lazy {
        CountryCodeAdapter(object : SelectCountryCodeListener {
            override fun onCountrySelected() {
                dismiss()
            }
        })
    }

    override fun initBind() {
        // 获取手机的 TelephonyManager 实例
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Configuration.getLocales() 需要 API 24 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The SIM country, default locale and configuration locale are only logged; none of
            // them affects which countries are listed or selected.
            val simCountryIso = telephonyManager.simCountryIso
            // 2. 通过 Locale 获取国家/地区代码
            val locale = Locale.getDefault()
            val country = locale.country
            // 3. 通过 Configuration 获取国家/地区代码
            val configuration = context.resources.configuration
            val country2 = configuration.locales[0].country
            AppLog.d("AreaPhoneSelectPopup", "sim卡地区：$simCountryIso country: $country 获取国家$country2")
        }

        val etSearch = findViewById<EditText>(R.id.etSearch)
        val imgClear = findViewById<ImageView>(R.id.imgClear)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        // The adapter is attached before the first filterCountries call, so the initial list is
        // shown straight away.
        rvList.adapter = adapter

        imgClear.setClickAction {
            // Setting the text fires the EditText's text watchers, including the one registered
            // below.
            etSearch.setText("")
        }

        tvCancel.setClickAction {
            dismiss()
        }

        etSearch.addTextChangedListener(AreaEmojiSearchWatcher(this, imgClear))
        // An empty keyword is blank after trimming, so all fourteen countries are listed at first.
        filterCountries("")
    }

    class CountryItem(
        val nationalFlag: String,
        val countryName: String,
        val code: String,
        val abbr: String
    )

    fun filterCountries(keyword: String) {
        val tvEmptyList = findViewById<TextView>(R.id.tvEmpty)
        val countryList = listOf(
            CountryItem("🇺🇸", "United States", "+1", "us"),
            CountryItem("🇦🇺", "Australia", "+61", "au"),
            CountryItem("🇨🇦", "Canada", "+1", "ca"),
            CountryItem("🇬🇧", "United Kingdom", "+44", "uk"),
            CountryItem("🇫🇷", "France", "+33", "fr"),
            CountryItem("🇪🇸", "Spain", "+34", "es"),
            CountryItem("🇪🇨", "Ecuador", "+593", "ec"),
            CountryItem("🇧🇷", "Brazil", "+55", "br"),
            CountryItem("🇩🇪", "Germany", "+49", "de"),
            CountryItem("🇨🇴", "Colombia", "+57", "co"),
            CountryItem("🇲🇽", "Mexico", "+52", "mx"),
            CountryItem("🇮🇳", "India", "+91", "in"),
            CountryItem("🇵🇪", "Peru", "+51", "pe"),
            CountryItem("🇵🇹", "Portugal", "+351", "pt")
        )

        /**
         * Only the blank check trims; matching uses the raw keyword, so " +1" fails the number
         * pattern and falls through to a name search.
         */
        val filteredList = if (keyword.trim().isEmpty()) {
            countryList
        } else {
            countryList.filter {
                // Keywords made of digits with an optional sign and decimal part search dialing
                // codes: "+1" matches United States and Canada but not "+61". Any other keyword is
                // a case-sensitive name search, so "United" finds two countries while "united"
                // finds none.
                if (keyword.matches(Regex("[-+]?\\d+(\\.\\d+)?"))) {
                    it.code.contains(keyword, ignoreCase = false)
                } else {
                    it.countryName.contains(keyword, ignoreCase = false)
                }
            }
        }
        /**
         * The empty-state text is shown only when no country matches.
         */
        tvEmptyList.setVisible(filteredList.isNullOrEmpty())

        adapter.setList(filteredList)
        adapter.notifyDataSetChanged()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_area_phone_select
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 85% of the screen, e.g. 2000 px tall gives 1700.
        return (screenHeight() * 0.85).toInt()
    }

    override fun ᬕᬘᬙᬙᬘ(): Boolean {
        return true
    }

    fun interface SelectCountryCodeListener {
        fun onCountrySelected()
    }

    class CountryCodeAdapter(private val selectCountryCodeListener: SelectCountryCodeListener) : BaseQuickAdapter<CountryItem, BaseViewHolder>(
        R.layout.item_area_code, null
    ) {
        override fun convert(holder: BaseViewHolder, item: CountryItem) {
            holder.setText(R.id.tvCountry, "${item.nationalFlag} ${item.countryName}")
                .setText(R.id.tvCode, item.code)

            // The event carries all four fields of the row and is posted before the listener
            // dismisses the popup.
            holder.itemView.setClickAction {
                CountryCodeEvent(item.nationalFlag, item.countryName, item.code, item.abbr).post()
                selectCountryCodeListener.onCountrySelected()
            }
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
