/*
 * Fills a row from a CountryCodeItem and, on tap, sends the item's flag (looked up by idnName),
 * name and code in one event.
 */
package holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.click.setClickAction
import app.diff.BaseItemHolder
import app.register.AreaCodeTable
import com.obvovik.app.event.countrycode.CountryCodeEvent
import com.obvovik.app.feature.register.dialog.AreaPhoneSelectPopup.CountryCodeItem
import com.obvovik.heyo.R

/**
 * One row of the country-code pickers (CountryCodeButton, CountryCodeTextView): country name and
 * dial code; a tap posts CountryCodeEvent, which closes the picker's sheet.
 */
class CountryCodeItemHolder : BaseItemHolder<CountryCodeItem>() {

    /**
     * Inflated with attachToRoot false, so the list, not this call, adds the row to parent.
     */
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View? =
        layoutInflater.inflate(R.layout.item_area_code, parent, false)

    override fun showData(position: Int, itemData: CountryCodeItem) {
        mCurrentView.findViewById<TextView>(R.id.tvCountry).text = itemData.countryName
        mCurrentView.findViewById<TextView>(R.id.tvCode).text = itemData.code
        // The lambda captures this bind's itemData, so the event carries the item shown at this
        // position.
        mCurrentView.setClickAction {
            CountryCodeEvent(
                AreaCodeTable.flagOf(itemData.idnName), itemData.countryName, itemData.code, itemData.idnName
            ).post()
        }
    }
}
