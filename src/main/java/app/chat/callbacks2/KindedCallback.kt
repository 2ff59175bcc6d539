package app.chat.callbacks2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gjiazhe.wavesidebar.WaveSideBar
import com.android.billingclient.api.AppLog
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.feature.conuntrycode.view.CountryCodeTextView
import com.obvovik.app.feature.view.ScaleCircleNavigator
import com.obvovik.app.feature.lantaren.activity.CreatePartyActivity
import com.obvovik.base.AppDatabase
import com.obvovik.base.view.list.SafeLinearLayoutManager
import com.obvovik.heyo.feature.pay.HeyoVideoPrivilegeOpenVipDialog
import io.reactivex.internal.operators.flowable.FlowableFromIterable
import io.reactivex.internal.subscribers.LambdaSubscriber
import java.io.File
import java.util.Objects
import com.chad.library.adapter.base.listener.OnItemClickListener
import countrycode.CountryCodeList as CountryCodeStore
import dbtask.DbTasks
import countrycode.CountryCodeFilter
import io.reactivex.internal.operators.flowable.FlowableFilter
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.callback4.CloudSettingsTask
import app.function.ValuePredicate

/**
 * Callback shared by several unrelated call sites: [target] is the captured object each
 * callback works on, cast to the type of the interface its caller uses.
 */
class KindedCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : DbTasks.ReceiveCallback,
    WaveSideBar.OnSelectIndexItemListener, OnItemClickListener, ScaleCircleNavigator.OnCircleClickListener,
    ValuePredicate<Any?>, SingleOnSubscribe<Any?> {

    /**
     * Treats target as a set and tests membership of item, which must be a String, or the cast
     * throws.
     */
    override fun test(item: Any?): Boolean = (target as Set<*>).contains(item as String)

    /**
     * Both the database and the looked-up row are force-unwrapped, so a null database or an
     * unknown chatId throws here before the deleted bit is set.
     */
    override fun onReceive(database: AppDatabase?) {
        val chatId = target as String
        AppLog.d("==>lib-im", "markConversationDeleteAsync, chatId= $chatId, delete= true, toUid:${database!!.userDao().queryByChatId(chatId)!!.toUid}")
        // status bit 2 (deleted) set: the DAO's masked status update, as MuteStateTask sets bit 8
        database.userDao().updateDepth(chatId, 2, 2)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val me = target as CreatePartyActivity
        val item = me.mLabelAdapter.getItem(position)
        // Selection is matched by name, so every entry sharing the clicked entry's name ends up
        // selected and all others cleared.
        me.mLabelAdapter.data.forEach {
            it.isSelected = it.name == item!!.name
        }
        me.tagName = item!!.name
        // Refresh the whole list, since any row's selected state may have changed.
        me.mLabelAdapter.notifyDataSetChanged()
    }

    override fun onClick(i: Int) {
        val me = target as HeyoVideoPrivilegeOpenVipDialog
        me.viewBinding.viewPager.currentItem = i
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val file = target as File
        // The logged time covers reading the map and emitting it, because the log runs after
        // onSuccess.
        val currentTimeMillis = System.currentTimeMillis()
        val readAnimInfoMap = AnimRemoteData.loadConfigMap(file)
        emitter.onSuccess(readAnimInfoMap)
        AppLog.d("AnimRemoteData", "getAnimInfoMap time " + (System.currentTimeMillis() - currentTimeMillis))
    }

    override fun onSelectIndexItem(letter: String) {
        val me = target as CountryCodeTextView
        val list = CountryCodeStore.messages
        // Fails fast with this message when the country list is null, before any flow is built.
        Objects.requireNonNull(list, "source is null")
        val iterable = FlowableFromIterable(list)
        val filter = CountryCodeFilter(letter)
        val filtered = FlowableFilter(iterable, filter)
        // The subscription is kept on the view, replacing any previous one.
        me.subscriber = FlowableMap(filtered, CloudSettingsTask.SETTINGS_FEEDBACK)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                // the first match scrolls the list to it, then the search stops (CountryCodeButton's
                // consumers, GameConfigMapper / ChatCallbackHandler, do the same for the button)
                Consumer<Any?> { index ->
                    (me.recyclerView.layoutManager as SafeLinearLayoutManager).scrollToPositionWithOffset(index as Int, 0)
                    me.subscriber?.dispose()
                },
                Consumer<Throwable> { error ->
                    error.printStackTrace()
                    me.subscriber?.dispose()
                },
            ) as LambdaSubscriber<*>
    }
}
