/*
 * Holds an observable coin count and a list of rows; coinsLiveData is the same object as coins.
 */
package app.coin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvovik.app.base.mvvm.BaseViewModel

class CoinViewModel : BaseViewModel() {
    val coins = MutableLiveData<Int>()
    val coinsLiveData: MutableLiveData<Int> = coins
    val items = arrayListOf<Any>()
}
