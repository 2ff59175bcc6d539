/*
 * Shows a bottom popup that lists country names with their dialing codes, narrows the list as the
 * user searches, and broadcasts the chosen entry. onCreate attaches a lazily built adapter to the
 * list, wires the clear and cancel buttons, and adds the search watcher. It then fills the list by
 * calling filterCountries with an empty query. Tapping a row posts a CountryCodeEvent, and the
 * adapter's listener then dismisses the popup.
 */
package com.obvovik.app.feature.register.dialog

import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.telephony.TelephonyManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.setClickAction
import app.register.AreaCodeTable
import app.register.watcher.AreaPhoneSearchWatcher
import app.util2.setVisible
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.event.countrycode.CountryCodeEvent
import com.obvovik.app.util.extension.screenHeight
import com.obvovik.heyo.R
import java.util.Locale

class AreaPhoneSelectPopup(context: Context) : BottomPopupView(context) {

    /**
     * Built on first use in onCreate; its listener closes this popup after a row has posted its
     * selection.
     */
    private val adapter by lazy {
        CountryCodeAdapter(object : OnCountrySelectedListener {
            override fun onCountrySelected() {
                dismiss()
            }
        })
    }

    override fun onCreate() {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // LocaleList needs API 24, so the diagnostic log of the SIM country, the default locale
        // country and the first configured locale country only runs on N and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val simCountryIso = tm.simCountryIso
            val country = Locale.getDefault().country
            val locales: LocaleList = context.resources.configuration.locales
            AppLog.d("AreaPhoneSelectPopup", "sim卡地区：" + simCountryIso + " country: " + country + " 获取国家" + locales[0].country)
        }
        val etSearch = findViewById<EditText>(R.id.etSearch)
        val imgClear = findViewById<ImageView>(R.id.imgClear)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        findViewById<RecyclerView>(R.id.rvList).adapter = adapter

        imgClear.setClickAction {
            etSearch.setText("")
        }

        tvCancel.setClickAction {
            dismiss()
        }
        KeyboardUtils.hideSoftInput(etSearch)
        // The watcher receives this popup and the clear icon.
        etSearch.addTextChangedListener(AreaPhoneSearchWatcher(this, imgClear))
        // An empty query fills the list with every country before the user types anything.
        filterCountries("")
    }

    fun filterCountries(query: String) {
        val tvEmpty = findViewById<TextView>(R.id.tvEmpty)

        val data = ArrayList<CountryCodeItem>()
        // Builds 193 rows by reading the same index from three parallel tables, so each table must
        // hold at least 193 entries or this throws IndexOutOfBoundsException; the full list is
        // rebuilt on every call.
        for (i in 0..192) {
            data.add(
                CountryCodeItem(
                    AreaCodeTable.idnNames[0 + i],
                    AreaCodeTable.countryNames[i],
                    "+" + AreaCodeTable.codes[i]
                )
            )
        }

        // Input that is blank after trimming shows every row; otherwise the untrimmed query is
        // matched, so a leading space makes digits fail the number test and fall through to the
        // name search.
        val filteredList = if (query.trim() == "") {
            data
        } else {
            val filtered = mutableListOf<CountryCodeItem>()
            data.filter { country ->
                if (query.matches("[-+]?\\d+(\\.\\d+)?".toRegex())) {
                    // A numeric query, optionally signed or decimal, does a case-sensitive
                    // substring match on the code text, which already starts with +: typing 86
                    // keeps every code that contains 86, not only +86.
                    country.code.contains(query, false)
                } else {
                    // Any other query matches either the displayed name or the idnName, ignoring
                    // case.
                    country.countryName.contains(query, true) ||
                            country.idnName.contains(query, true)
                }
            }.let { filteredList ->
                if (filteredList.isNotEmpty()) {
                    filtered.addAll(filteredList)
                }
            }
            filtered
        }

        // The empty-state text shows only when nothing matched.
        tvEmpty.setVisible(filteredList.isEmpty())
        adapter.setList(filteredList)
        adapter.notifyDataSetChanged()
    }

    class CountryCodeItem(
        val idnName: String,
        val countryName: String,
        val code: String
    )

    // 回调接口
    interface OnCountrySelectedListener {
        fun onCountrySelected()
    }

    class CountryCodeAdapter(
        private val listener: OnCountrySelectedListener
    ) : BaseQuickAdapter<CountryCodeItem, BaseViewHolder>(
        R.layout.item_area_code,
        null
    ) {

        override fun convert(holder: BaseViewHolder, item: CountryCodeItem) {
            holder.setText(R.id.tvCountry, item.countryName)
                .setText(R.id.tvCode, item.code)

            // Posts the row's idnName and +code first, then closes the popup through the listener.
            holder.itemView.setClickAction {
                CountryCodeEvent(item.idnName, item.code).post()
                listener.onCountrySelected()
            }
        }
    }

    override fun ᬕᬘᬙᬙᬘ(): Boolean {
        return true
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 85% of screen height, so a 2000 px screen gives 1700 px.
        return (screenHeight() * 0.85).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_area_phone_select
    }

    companion object {

        const val INITIAL_INDEX = 0
    }
}
