package app.coin.viewmodel

import androidx.lifecycle.MutableLiveData as u1b19u1b15u1b19u1b18u1b19u1b18_2
import com.obvovik.app.base.mvvm.BaseViewModel

class CoinViewModel : BaseViewModel() {
    /**
     * coinsLiveData is the same object as coins, not a separate read-only copy.
     */
    val coins = u1b19u1b15u1b19u1b18u1b19u1b18_2<Int>()
    val coinsLiveData: u1b19u1b15u1b19u1b18u1b19u1b18_2<Int> = coins
    val items = arrayListOf<Any>()
}
