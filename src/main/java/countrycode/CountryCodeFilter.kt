package countrycode

import com.obvovik.app.feature.register.dialog.AreaPhoneSelectPopup.CountryCodeItem
import io.reactivex.functions.Predicate

/** Keeps the country entries listed under the side-bar letter [keyword]. */
class CountryCodeFilter(private val keyword: String) : Predicate<Any> {
    override fun test(item: Any): Boolean = CountryCodeList.indexLetter(item as CountryCodeItem) == keyword
}
