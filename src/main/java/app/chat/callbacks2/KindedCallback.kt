package app.chat.callbacks2

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gjiazhe.wavesidebar.WaveSideBar
import com.netease.nimlib.d.c.i.k
import com.netease.nimlib.push.packet.b.c
import com.netease.nimlib.t.e
import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.feature.conuntrycode.view.CountryCodeTextView
import com.obvovik.app.feature.view.ScaleCircleNavigator
import com.obvovik.app.feature.lantaren.activity.CreatePartyActivity
import com.obvovik.base.AppDatabase
import com.obvovik.heyo.feature.pay.HeyoVideoPrivilegeOpenVipDialog
import io.reactivex.internal.operators.flowable.FlowableFromIterable
import io.reactivex.internal.subscribers.LambdaSubscriber
import java.io.File
import java.util.ArrayList
import java.util.Objects
import app.activity.ComponentHost
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import app.countrycode.CountryCodeStore
import app.db.DatabaseRunner
import app.dispatch.CallbackDispatcher
import app.filter.PendingOp
import app.flowable.FilteredFlowable
import app.flowable.MappedFlowable
import app.reactive.EmitterSink
import app.functional.EventHandler
import app.runnables.DbOpRunnable
import app.runnables.KindedConsumer
import app.scheduler.SchedulerHolder
import app.task2.ChatReachDepthRelationPush
import app.dialog2.ResultKt
import app.functional.ValuePredicate
import app.message.query2.AppMessage
import unnamed.DispatchRunnable

/**
 * Callback shared by several unrelated call sites: [target] is the captured object each
 * callback works on, and [kind] picks the branch taken in [transform].
 */
class KindedCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?>, DatabaseRunner.DbCallback, e.a, EventHandler,
    WaveSideBar.OnSelectIndexItemListener, ItemClickListener, ScaleCircleNavigator.OnPageSelectListener,
    ValuePredicate, ComponentHost.OnEventListener {

    /**
     * Each call site builds this with a fixed kind. Kind 3 takes the first branch; any other kind
     * treats target as a set and tests membership of item, which must be a String, or the cast
     * throws.
     */
    override fun transform(item: Any?) =
        when (kind) {
            3 -> k.ᬙᬕᬘᬕᬘᬘ(target as ArrayList<*>, item as c)
            else -> (target as Set<*>).contains(item as String)
        }

    /**
     * The completer is resolved later by the runnable on the controller's executor, not on the
     * calling thread. The returned string serves only as the future's debug description.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val me = target as CaptureRequestController
        me.executor.execute(
            DbOpRunnable(me, completer, 1),
        )
        return "addCaptureRequestOptions"
    }


    /**
     * Both the database and the looked-up row are force-unwrapped, so a null database or an
     * unknown chatId throws here before markDelete runs.
     */
    override fun run(database: AppDatabase?) {
        val chatId = target as String
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬘᬙ("==>lib-im", "markConversationDeleteAsync, chatId= $chatId, delete= true, toUid:${database!!.userDao().findById(chatId)!!.toUid}")
        database.userDao().markDelete(chatId, 2, 2)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val me = target as CreatePartyActivity
        val item = me.tagAdapter.getItem(position)
        // Selection is matched by name, so every entry sharing the clicked entry's name ends up
        // selected and all others cleared.
        me.tagAdapter.data.forEach {
            it.isSelected = it.name == item!!.name
        }
        me.selectedTagName = item!!.name
        // Refresh the whole list, since any row's selected state may have changed.
        me.tagAdapter.notifyDataSetChanged()
    }

    override fun onPageSelected(i: Int) {
        val me = target as HeyoVideoPrivilegeOpenVipDialog
        me.viewBinding.pager.currentItem = i
    }

    override fun onSuccess(emitter: EmitterSink?) {
        val file = target as File
        // The logged time covers reading the map and emitting it, because the log runs after
        // onSuccess.
        val currentTimeMillis = System.currentTimeMillis()
        val readAnimInfoMap = AnimRemoteData.readAnimInfoMap(file)
        emitter!!.onSuccess(readAnimInfoMap)
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬘᬙ("AnimRemoteData", "getAnimInfoMap time " + (System.currentTimeMillis() - currentTimeMillis))
    }

    override fun onSelectIndexItem(letter: String) {
        val me = target as CountryCodeTextView
        val list = CountryCodeStore.instance.countryList
        // Fails fast with this message when the country list is null, before any flow is built.
        Objects.requireNonNull(list, "source is null")
        val iterable = FlowableFromIterable(list)
        val filter = PendingOp(letter)
        val filtered = FilteredFlowable(iterable, filter)
        // The subscription is kept on the view, replacing any previous one.
        me.subscriber = MappedFlowable(filtered, com.google.firebase.remoteconfig.u1b19u1b15u1b18u1b15u1b18u1b15_2.ᬕᬙᬘᬘ)
            .subscribeOn(SchedulerHolder.BACKGROUND).observeOn(ResultKt.main())
            .subscribe(
                KindedConsumer(me, 3),
                com.google.firebase.crashlytics.u1b19u1b15u1b18u1b15u1b18u1b18_2(me),
            ) as LambdaSubscriber<*>
    }

    override fun onEvent(event: Any?) {
        val me = target as ChatReachDepthRelationPush
        val appMessage = event as AppMessage
        CallbackDispatcher.dispatch(
            DispatchRunnable(
                me,
                appMessage,
                10,
            ),
        )
    }
}
