package countrycode

import app.register.AreaCodeTable
import com.obvovik.app.feature.register.dialog.AreaPhoneSelectPopup.CountryCodeItem

/**
 * The shared country-code list of the country-code pickers (CountryCodeButton, CountryCodeTextView),
 * built from AreaCodeTable and sorted by country name, so the side bar's letters find their rows.
 */
object CountryCodeList {

    @JvmField
    val messages: ArrayList<CountryCodeItem> = ArrayList<CountryCodeItem>().apply {
        for (i in AreaCodeTable.countryNames.indices) {
            add(CountryCodeItem(AreaCodeTable.idnNames[i], AreaCodeTable.countryNames[i], "+" + AreaCodeTable.codes[i]))
        }
        sortBy { it.countryName.uppercase() }
    }

    /** Side-bar letter of an entry: the first letter of its name, "#" outside A-Z. */
    @JvmStatic
    fun indexLetter(item: CountryCodeItem): String {
        val first = item.countryName.trim().firstOrNull()?.uppercaseChar() ?: return "#"
        return if (first in 'A'..'Z') first.toString() else "#"
    }
}
