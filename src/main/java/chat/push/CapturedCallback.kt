/*
 * Implements several unrelated callback interfaces in one class, and each override casts captured
 * to the type it needs. An instance therefore works only for the callback that matches the value
 * it was built with; any other call throws ClassCastException. The callbacks feed server-push
 * event lists into EventStore, insert a message through Room, move a continue button when the
 * keyboard height changes, forward a picker choice, and answer match and set-membership checks.
 */
package chat.push

import android.text.TextUtils
import app.bus.MessageBus
import message.AppMessage
import androidx.room.internal.MessageDaoImpl
import app.db.DbExecutor
import app.event.EventStore
import app.functional.ValuePredicate
import app.keyboard.KeyboardHeightObserver
import app.message.push.PushListener
import app.picker.PickerSingleDialog
import app.picker.model.PickerItem
import app.push.AvatarDecorationUpdatePush
import app.ui.binding.FragmentRegisterInputBirthdaySexBinding
import app.util.pair.StringPair
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.u1b19u1b15u1b18u1b15u1b19u1b19_2
import com.netease.nimlib.t.e
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.conuntrycode.view.CountryCodeTextView
import com.obvovik.app.feature.profile.activity.AmoUserProfileActivity
import com.obvovik.app.feature.register.activity.RegisterInfoActivity
import com.obvovik.app.util.extension.dp
import com.obvovik.base.AppDatabase

/// Callback shared by several listeners; [captured] is the value each callback works on.
class CapturedCallback(@JvmField val captured: Any?) :
    KeyboardHeightObserver.OnHeightChangedListener,
    e.a,
    PickerSingleDialog.OnItemPickedListener,
    DbExecutor.DbTask,
    ValuePredicate,
    MessageBus.Subscriber,
    u1b19u1b15u1b18u1b15u1b19u1b19_2.u1b19u1b15u1b18u1b15u1b18u1b18_2,
    PushListener {

    /**
     * Only JSON whose "type" equals "serverPush" is processed; anything else returns without
     * effect. A non-String obj fails the cast.
     */
    override fun onEvent(obj: Any?) {
        val avatarDecorationUpdatePush = captured as AvatarDecorationUpdatePush
        val str = obj as String
        val create = JsonData.create(str)
        if (TextUtils.equals(create.optString("type"), "serverPush")) {
            val optJson = create.optJson("data")
            val eventStore = EventStore.INSTANCE
            val optJson2 = optJson.optJson("eventList")
            // Holding the EventStore monitor handles the whole list as one batch, in list order,
            // against any other code that locks the same instance.
            synchronized(eventStore) {
                // An empty eventList logs nothing and hands nothing to the store.
                if (optJson2.length() > 0) {
                    AppLog.v("\u1b19\u1b15\u1b18\u1b15\u1b18\u1b18", "processEventList: %s", optJson2)
                    for (next in optJson2.toList()) {
                        AppLog.v("\u1b19\u1b15\u1b18\u1b15\u1b18\u1b18", "item json: %s", next)
                        eventStore.handleData(next)
                    }
                }
            }
        }
    }

    /**
     * The DAO is cast to the concrete implementation, so any other DAO class throws here.
     */
    override fun saveMessage(appDatabase: AppDatabase) {
        val chatMessage = captured as AppMessage
        val dao = appDatabase.getMessageDao()
        val newMessage = chatMessage.toEntity()
        (dao as MessageDaoImpl).insert(newMessage)
    }

    override fun onHeightValue(i: Int) {
        val binding = captured as FragmentRegisterInputBirthdaySexBinding
        // A height of 0 resets the button to its resting place.
        if (i == 0) {
            binding.tvContinue.translationY = 0.0f
            return
        }
        // The offset comes from RegisterInfoActivity.counter, not from i. For example, with
        // counter 300, dp(80)=160 and dp(30)=60, it gives -300+160-60 = -200.
        binding.tvContinue.translationY = -RegisterInfoActivity.counter.toFloat() + dp(80) - dp(30)
    }

    override fun onValueSelected(pickerItem: PickerItem) {
        AmoUserProfileActivity.onHeightPickerValueSelected(captured as AmoUserProfileActivity, pickerItem)
    }

    /**
     * Only the pair's second value is compared with the captured code, with case-sensitive
     * equality.
     */
    override fun matches(obj: Any?): Boolean {
        val code = captured as String
        val stringPair = obj as StringPair
        val i = CountryCodeTextView.DEFAULT_INDEX
        return stringPair.second.equals(code)
    }

    /**
     * Returns a Boolean for membership in the captured set. A null or non-String obj throws at the
     * cast.
     */
    override fun transform(obj: Any?): Any? {
        return (captured as Set<*>).contains(obj as String)
    }
}
