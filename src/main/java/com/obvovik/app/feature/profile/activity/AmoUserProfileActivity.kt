package com.obvovik.app.feature.profile.activity

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.anim.AnimDownloadHolder
import app.click.setClickAction
import app.config2.ApiUrls
import app.diff.MultiTypeAdapter
import app.engine.AppResources
import app.net.request.ApiRequest
import app.picker.PickerSingleDialog
import app.privacy.label.AlbumPhotoHolder
import app.profile.listener.RoomChatUsersUpdater
import app.ui.binding.ActivityUserProfileBinding
import app.ui.list.AdapterItem
import app.ui.listener.DialogActionListener
import app.util.pair.StringPair
import app.label.ProfileCardViews
import app.profile.listener.AmoProfileTouchListener
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.register.RiskControlEvent
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.media.selector.selectMediaFromActivity
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.heyo.R
import com.srain.cube.request.JsonData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import app.support.UserSession

/**
 * The edit-profile screen (UserNavigator.openEditInfo): the
 * photo slots (slot 0 is the avatar), name, gender, birthday, height, weight and location of the
 * current user. Photos are picked and uploaded through the AmoUserProfileActivity* closures; the
 * height/weight pickers and the birthday dialog hand their values back through the companion
 * callbacks, which save the field with a set-profile request.
 */
class AmoUserProfileActivity : AppCompatToolbarActivity() {

    /** Request tag of this screen's requests. */
    val requestTag = Any()

    val binding by lazy { ActivityUserProfileBinding.inflate(layoutInflater) }

    /** The screen's views by role (ProfileCardViews maps them for both profile layouts). */
    val viewBinding by lazy { ProfileCardViews(binding) }

    /** Photo slots: entry 0 is the avatar, the rest the album. */
    val adapter = MultiTypeAdapter<RiskControlEvent.RiskControlData>()

    var currentAvatar: String = ""

    /** The album slot the running upload fills (the slot the photo holder last handed over). */
    val albumAdapterOperateIndex: Int
        get() = AlbumPhotoHolder.mode

    var uploadImageJob: Job? = null

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setContentView(binding.root)
        binding.toolbarBinding.buttonBack.setClickAction { finish() }
        val user = UserSession.instance.user
        currentAvatar = user.avatar ?: ""
        binding.name.text = user.name
        binding.gender.text = user.sexDesc
        binding.birthday.text = user.birthday

        val slots = ArrayList<RiskControlEvent.RiskControlData>()
        repeat(9) {
            slots.add(RiskControlEvent.RiskControlData(JsonData.create("")))
        }
        slots[0].url = currentAvatar
        AlbumPhotoHolder.mode = 0
        AlbumPhotoHolder.onModeChanged = { fromType ->
            selectMediaFromActivity(1, 1, AmoUserProfileActivityInitAdapterOnUploadPictureClickedClosure(this, fromType))
        }
        adapter.register(0, AlbumPhotoHolder::class.java, 10)
        adapter.setList(slots)
        binding.albumRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.albumRecyclerView.adapter = adapter
        adapter.refresh()

        binding.heightLayout.setClickAction {
            showPicker((120..220).map { StringPair(it.toString(), "$it cm") }, binding.height.text.toString(),
                PickerSingleDialog.OnItemPickedListener { pair: StringPair -> onHeightPickerValueSelected(this, pair) })
        }
        binding.weightLayout.setClickAction {
            showPicker((30..200).map { StringPair(it.toString(), "$it kg") }, binding.weight.text.toString(), AnimDownloadHolder(this))
        }
        binding.birthdayLayout.setClickAction { showBirthdayPicker() }

        AppEventBus.bindContainerAndHandler(this, ExtendEventHandler(this))
        val request = JsonEventRequest(requestTag, UserExtendEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.getUserExtendUrl)
        request.enqueue()
    }

    /**
     * The user extend answer: the avatar slot follows its pending flag; a system account cannot
     * edit its profile (photo taps and the field rows answer with a toast).
     */
    class ExtendEventHandler(val activity: AmoUserProfileActivity) : SimpleEventHandler() {
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: UserExtendEvent) {
            if (event.isFailed) {
                return
            }
            AmoUserProfileActivityInitEventOnEventClosure1x5(activity, event).invoke()
            activity.adapter.notifyDataChanged()
            AlbumPhotoHolder.enabled = event.isSystemAccount
            if (event.isSystemAccount) {
                val touchListener = AmoProfileTouchListener(activity)
                activity.binding.heightLayout.setOnTouchListener(touchListener)
                activity.binding.weightLayout.setOnTouchListener(touchListener)
                activity.binding.birthdayLayout.setOnTouchListener(touchListener)
                activity.binding.etAboutMe.setOnTouchListener(touchListener)
            }
        }
    }

    private fun showPicker(models: List<StringPair>, current: String, listener: PickerSingleDialog.OnItemPickedListener) {
        val dialog = PickerSingleDialog(this)
        dialog.pickerView.setModels(models)
        dialog.listener = listener
        dialog.selectByName(current)
        dialog.show()
    }

    /** Date dialog; its button hands the date to [onTimePickerDateSet] through DialogActionListener. */
    private fun showBirthdayPicker() {
        val calendar = Calendar.getInstance()
        val item = AdapterItem()
        item.dateCallback = RoomChatUsersUpdater(calendar, this)
        val dialog = DatePickerDialog(this, { _, year, month, day ->
            item.year = year
            item.month = month
            item.day = day
        }, calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.setOnDateChangedListener { _, year, month, day ->
            item.year = year
            item.month = month
            item.day = day
        }
        item.year = calendar.get(Calendar.YEAR) - 18
        item.month = calendar.get(Calendar.MONTH)
        item.day = calendar.get(Calendar.DAY_OF_MONTH)
        dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, AppResources.getStringRes(android.R.string.ok), DialogActionListener(item, 1))
        dialog.show()
    }

    /**
     * Uploads one picked image (fromType 2 = avatar, 4 = album photo); a running upload is
     * cancelled first. [onProgress] gets the progress state the loading dialog shows.
     */
    fun uploadImage(filePath: String, fromType: Int, onProgress: (LiveData<LoadingUiState>) -> Unit) {
        val progress = MutableLiveData<LoadingUiState>()
        val oldJob = uploadImageJob
        val job = lifecycleScope.launch {
            AmoUserProfileActivityUploadImageClosure2(oldJob, onProgress, progress, fromType, filePath, this@AmoUserProfileActivity).invoke(this)
        }
        job.invokeOnCompletion { error ->
            if (error != null) {
                AmoUserProfileActivityUploadImageClosure(progress).invoke(error)
            }
        }
        uploadImageJob = job
    }

    /** Saves one profile field with the set-profile request. */
    fun saveProfileField(key: String, value: String) {
        ApiRequest(requestTag, UserSetProfileEvent::class.java).apply {
            requestData.setRequestUrl(ApiUrls.setProfileUrl)
            request.setPostEventWhenFail(true)
            requestData.addPostData(key, value)
        }.enqueue()
    }

    companion object {
        /** Weight picker result: first = value, second = the shown text. */
        @JvmStatic
        fun onWeightPickerValueSelected(activity: AmoUserProfileActivity, pair: StringPair) {
            activity.binding.weight.text = pair.second
            activity.saveProfileField("weight", pair.first)
        }

        /** Height picker result: first = value, second = the shown text. */
        @JvmStatic
        fun onHeightPickerValueSelected(activity: AmoUserProfileActivity, pair: StringPair) {
            activity.binding.height.text = pair.second
            activity.saveProfileField("height", pair.first)
        }

        /** Birthday dialog result (month as the date picker gives it, from 0). */
        @JvmStatic
        fun onTimePickerDateSet(calendar: Calendar, activity: AmoUserProfileActivity, year: Int, month: Int, day: Int) {
            calendar.set(year, month, day)
            val birthday = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
            activity.binding.birthday.text = birthday
            activity.saveProfileField("birthday", birthday)
        }
    }
}
