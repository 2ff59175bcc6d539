/*
 * Holds one untyped target and acts on it through whichever callback interface the caller invokes.
 * The database task deletes the user DAO's rows for a chat id, and an item click sends a quick
 * reply in a match dialog. A circle click changes a VIP pager's page, an index selection filters
 * country codes for a button, and the predicate checks a user cache. Each method casts target to
 * the type it needs, so the constructor argument must match the callback that will run, or a
 * ClassCastException follows.
 */
package app.init2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gjiazhe.wavesidebar.WaveSideBar
import com.obvovik.app.data.GameConfigMapper as CountryCodeResultConsumer
import com.obvovik.app.feature.conuntrycode.view.CountryCodeButton
import com.obvovik.app.feature.fate.dialog.NewMatchDialog
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.feature.view.ScaleCircleNavigator
import com.obvovik.base.AppDatabase
import com.obvovik.base.data.UserInfoDataProvider
import io.reactivex.internal.operators.flowable.FlowableFromIterable
import io.reactivex.internal.subscribers.LambdaSubscriber
import java.util.Objects
import dbtask.DbTasks
import io.reactivex.functions.Predicate
import app.callback4.CloudSettingsTask
import com.chad.library.adapter.base.listener.OnItemClickListener
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import countrycode.CountryCodeList
import countrycode.CountryCodeFilter
import io.reactivex.internal.operators.flowable.FlowableFilter
import io.reactivex.internal.operators.flowable.FlowableMap
import app.chat.callbacks2.ChatCallbackHandler as CountryCodeErrorConsumer

class DialogActionHandler(private val target: Any) : DbTasks.ReceiveCallback,
    WaveSideBar.OnSelectIndexItemListener, OnItemClickListener, ScaleCircleNavigator.OnCircleClickListener,
    Predicate<Any> {
    override fun onReceive(database: AppDatabase) {
        // Here target must be the chat id as a String.
        database.userDao().deleteByChatId(target as String)
    }

    /**
     * If the item at position is not a String, the click does nothing instead of throwing, and
     * position must fall within adapter.data.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (target as NewMatchDialog).sendQuickReply(adapter.data[position] as? String ?: return)
    }

    override fun onClick(page: Int) {
        (target as AmoPrivilegeOpenVipDialog).openVipViewpager.currentItem = page
    }

    override fun onSelectIndexItem(keyword: String) {
        val button = target as CountryCodeButton
        val countryCodes = CountryCodeList.messages
        // Throws a NullPointerException with this message when the list is null, before any stream
        // is built or subscribed.
        Objects.requireNonNull(countryCodes, "source is null")
        // Filters the country codes off the main thread and hands the result back to the button
        button.eventSubscriber = FlowableMap(
            FlowableFilter(FlowableFromIterable(countryCodes), CountryCodeFilter(keyword)),
            CloudSettingsTask.SETTINGS_FEEDBACK
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CountryCodeResultConsumer(button), CountryCodeErrorConsumer(button)) as LambdaSubscriber<*>
    }

    override fun test(key: Any): Boolean {
        // The key must be a String, and the check looks only at whether the key is present, not at
        // the cached value.
        return (target as UserInfoDataProvider).userCache.containsKey(key as String)
    }

}
