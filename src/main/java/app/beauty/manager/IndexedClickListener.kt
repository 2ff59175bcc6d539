/*
 * Routes clicks from several unrelated screens through one listener: the constructor binds a
 * target object and an integer selector, and onClick casts the target to the type that selector
 * expects and runs a single action. The actions are resetting the selected beauty panel tab to its
 * defaults, sending a quick reply statement with analytics, starting a message translation,
 * opening the crash log screen, opening the system notification settings, dismissing the call menu
 * dialog, or passing a like to the slide card adapter. The index and the target type must be
 * paired correctly at construction. A wrong pair is not caught there but fails with a
 * ClassCastException when the view is clicked.
 */
package app.beauty.manager

import android.content.Intent
import android.view.View
import app.audio.of
import app.audio.setParam
import app.beauty3.TabAdapter
import app.chat.message5.BaseMessage
import app.chat.message6.BaseChatMessage
import app.chat.send.SendTextTranslateHolder
import app.chat.send.TranslateCallback
import app.click.getTag
import app.engine.AppEngine
import app.util.AnalyticsManager
import com.android.billingclient.api.RequestBundleHelper as RequestBuilder
import com.galravan.ui.ext.config_type.BeautyData
import com.galravan.ui.ext.config_type.BeautyTabData
import com.galravan.ui.ext.config_type.Data
import com.galravan.ui.ext.config_type.LookupData
import com.galravan.ui.ext.config_type.LookupTabData
import com.galravan.ui.ext.config_type.LookupType
import com.galravan.ui.ext.config_type.MakeupStyleTabData
import com.galravan.ui.ext.config_type.MakeupTabData
import com.galravan.ui.ext.config_type.OneKeyBeautyTabData
import com.galravan.ui.ext.config_type.TabData
import com.galravan.ui.ext.extension.ui.BeautyPanelFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.chat.AutoFillTextClickEvent
import com.obvovik.app.event.chat.QuickStatementsEventNew
import com.obvovik.app.feature.chat.adapter.QuickReplyMessageAdapter
import com.obvovik.app.feature.developer.CrashLogActivity
import com.obvovik.app.feature.developer.DevelopActivity
import com.obvovik.app.feature.im.data.IMData
import com.obvovik.app.feature.setting.notification.NotificationSettingActivity
import com.obvovik.app.feature.videocall.dialog.ChatCallMenuDialog
import com.obvovik.heyo.feature.main.slide.adapter.SlideCardAdapter

/**
 * Shared click listener; [index] selects which action runs on [target].
 */
class IndexedClickListener(val target: Any, val index: Int) : View.OnClickListener {

    /**
     * Reads the bound index and target once, then runs exactly one branch. The branches for index
     * 0, 1, 2 and 5 end by reporting the click to the Sensors auto-track helper. The branches for
     * 3, 4 and the fallback do not.
     */
    override fun onClick(view: View) {

        val index = this.index
        val target = this.target

        // Any index outside 0 to 5, including a negative one, reaches the else branch, so the
        // target must then be a SlideCardAdapter.
        when (index) {
            0 -> {
                // Reset the currently selected beauty tab to its default values
                val beautyPanelFragment = target as BeautyPanelFragment
                // The reset path is chosen by the selected tab's id, not by its position. The list
                // is indexed by selectedTabId and the id is read from that element. The nested
                // checks map each id to a branch: 0 goes to the one-key branch below, 1 and 2 to
                // the beauty list branches, 3 to makeup style, 4 to makeup, 5 to lookup, and 7 to
                // the innermost branch. For example, id 3 fails the first three inequality tests
                // and lands in the makeup style branch. An id of 6 or above 7 resets nothing and
                // only refreshes the adapter.
                val defaultPanelIndex2 =
                    (beautyPanelFragment.tabDataList[beautyPanelFragment.selectedTabId] as TabData).id
                if (defaultPanelIndex2 != 0) {
                    if (defaultPanelIndex2 != 1) {
                        if (defaultPanelIndex2 != 2) {
                            if (defaultPanelIndex2 != 3) {
                                if (defaultPanelIndex2 != 4) {
                                    if (defaultPanelIndex2 != 5) {
                                        if (defaultPanelIndex2 == 7) {
                                            val beautyPanelController =
                                                beautyPanelFragment.beautyPanelController
                                            // The tab data map is keyed by tab id. A missing entry
                                            // gives null, and the cast on the next line then
                                            // throws.
                                            val value =
                                                beautyPanelFragment.level1Manager.tabDataMap.get(
                                                    7
                                                )
                                            val beautyTabData = value as BeautyTabData
                                            val iterator2: Iterator<BeautyData> =
                                                beautyTabData.list.iterator()
                                            // Every item in tab 7 gets its values replaced by its
                                            // default values. The tab's selection is then
                                            // restored, and selectLevel1 re-selects the current
                                            // tab so the panel redraws from the reset data.
                                            while (true) {
                                                if (!iterator2.hasNext()) {
                                                    break
                                                }
                                                val beautyItem = iterator2.next()
                                                beautyItem.values = beautyItem.defaultValues
                                            }
                                            beautyTabData.nowSelectPosition =
                                                beautyTabData.defaultSelectPosition
                                            beautyPanelFragment.level1Manager.selectLevel1(
                                                beautyPanelFragment.selectedTabId
                                            )
                                        }
                                    } else {
                                        // Tab 5 holds lookup data. Its default level-one entry is
                                        // fetched by defaultSelectPosition before the loop, so
                                        // that position must be a valid index into level1List().
                                        val value2 =
                                            beautyPanelFragment.level1Manager.tabDataMap.get(
                                                5
                                            ) as LookupTabData
                                        val defaultSeleLevel1 =
                                            value2.level1List().get(value2.defaultSelectPosition) as Data
                                        val beautyPanelController2 =
                                            beautyPanelFragment.beautyPanelController
                                        val it3: Iterator<LookupData> =
                                            value2.list.iterator()
                                        while (true) {
                                            if (!it3.hasNext()) {
                                                break
                                            }
                                            val lookupItem = it3.next()
                                            lookupItem.values = lookupItem.defaultValues
                                            // The optional lookup callback is re-read and invoked
                                            // once per item after that item is reset. For a tab
                                            // with three lookups, the renderer receives three
                                            // calls in list order.
                                            val function1 =
                                                beautyPanelController2.onLookupSelected
                                            if (function1 != null) {
                                                function1.invoke(lookupItem.renderType as LookupType)
                                            }
                                        }
                                        value2.nowSelectPosition =
                                            value2.defaultSelectPosition
                                        // After the reset, the seek bar count, the selection
                                        // handling and the progress all come from the default
                                        // entry, so the panel shows the default item rather than
                                        // the one the user last chose.
                                        beautyPanelFragment.beautyPanelState.updateVisibility(defaultSeleLevel1.seekBarCount())
                                        beautyPanelFragment.handleLevel1Selected(defaultSeleLevel1)
                                        beautyPanelFragment.beautyPanelState.applyProgress(
                                            defaultSeleLevel1.standardProgress
                                        )
                                    }
                                } else {
                                    // Tab 4 is reset in one controller call, then re-selected
                                    // through the level-one manager, the same way tab 7 is
                                    // refreshed.
                                    val beautyPanelController3 =
                                        beautyPanelFragment.beautyPanelController
                                    val value3 =
                                        beautyPanelFragment.level1Manager.tabDataMap.get(
                                            4
                                        )
                                    beautyPanelController3.resetMakeupTab(value3 as MakeupTabData)
                                    beautyPanelFragment.level1Manager.selectLevel1(
                                        beautyPanelFragment.selectedTabId
                                    )
                                }
                            } else {
                                // Resetting makeup style (tab 3) also hands the makeup tab (tab 4)
                                // to the controller, so both tabs must exist in the map. Unlike
                                // tabs 1, 2 and 5, no standard progress is applied afterwards.
                                val value4 =
                                    beautyPanelFragment.level1Manager.tabDataMap.get(
                                        3
                                    ) as MakeupStyleTabData
                                val defaultSeleLevel12 =
                                    value4.level1List().get(value4.defaultSelectPosition) as Data
                                val beautyPanelController4 =
                                    beautyPanelFragment.beautyPanelController
                                val value5 =
                                    beautyPanelFragment.level1Manager.tabDataMap.get(
                                        4
                                    )
                                beautyPanelController4.resetMakeupStyleTab(
                                    value4,
                                    value5 as MakeupTabData
                                )
                                beautyPanelFragment.handleLevel1Selected(defaultSeleLevel12)
                                beautyPanelFragment.beautyPanelState.updateVisibility(defaultSeleLevel12.seekBarCount())
                            }
                        } else {
                            // Tabs 1 and 2 both hold BeautyTabData, but they reset through
                            // different controller methods: resetBeautyTab here and
                            // resetBeautyList for tab 1.
                            val value6 =
                                beautyPanelFragment.level1Manager.tabDataMap.get(
                                    2
                                ) as BeautyTabData
                            val defaultSeleLevel13 =
                                value6.level1List().get(value6.defaultSelectPosition) as Data
                            val beautyPanelController5 =
                                beautyPanelFragment.beautyPanelController
                            beautyPanelController5.resetBeautyTab(value6)
                            beautyPanelFragment.beautyPanelState.updateVisibility(defaultSeleLevel13.seekBarCount())
                            beautyPanelFragment.handleLevel1Selected(defaultSeleLevel13)
                            beautyPanelFragment.beautyPanelState.applyProgress(
                                defaultSeleLevel13.standardProgress
                            )
                        }
                    } else {
                        val value7 =
                            beautyPanelFragment.level1Manager.tabDataMap.get(
                                1
                            ) as BeautyTabData
                        val defaultSeleLevel14 =
                            value7.level1List().get(value7.defaultSelectPosition) as Data
                        val beautyPanelController6 =
                            beautyPanelFragment.beautyPanelController
                        beautyPanelController6.resetBeautyList(value7)
                        beautyPanelFragment.beautyPanelState.updateVisibility(defaultSeleLevel14.seekBarCount())
                        beautyPanelFragment.handleLevel1Selected(defaultSeleLevel14)
                        beautyPanelFragment.beautyPanelState.applyProgress(
                            defaultSeleLevel14.standardProgress
                        )
                    }
                } else {
                    // Id 0 does not reset tab 0's own items. Instead it applies the one-key
                    // setting across tabs 0, 1 and 2, which must all be present with the cast
                    // types.
                    val beautyPanelController7 = beautyPanelFragment.beautyPanelController
                    val value8 =
                        beautyPanelFragment.level1Manager.tabDataMap.get(
                            0
                        ) as OneKeyBeautyTabData
                    val value9 =
                        beautyPanelFragment.level1Manager.tabDataMap.get(
                            1
                        ) as BeautyTabData
                    val value10 =
                        beautyPanelFragment.level1Manager.tabDataMap.get(
                            2
                        ) as BeautyTabData
                    beautyPanelController7.applyOneKeyBeauty(value8, value9, value10)
                }
                // This refresh runs after every id branch, including ids that reset nothing. It
                // uses the level-one manager's own selectedTabId, and the nullable cast skips the
                // refresh when no adapter is registered for that tab.
                val defaultSeleLevel15 = beautyPanelFragment.level1Manager
                val adapter =
                    defaultSeleLevel15.level1AdapterMap.get(defaultSeleLevel15.selectedTabId)
                val data2 = adapter as TabAdapter?
                if (data2 != null) {
                    data2.notifyDataSetChanged()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                val quickReplyMessageAdapter = target as QuickReplyMessageAdapter
                // The clicked view's tag carries the quick statement. With no tag, only the click
                // is tracked and nothing is sent.
                val any = getTag<Any?>(view)
                val quickStatement = any as QuickStatementsEventNew.QuickStatement?
                if (quickStatement == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                } else {
                    val autoFillTextClickEvent =
                        AutoFillTextClickEvent(quickStatement.statement, quickStatement.type)
                    // Posts the statement text and its type as an autofill event. The same text is
                    // then logged as an analytics event under the key content.
                    autoFillTextClickEvent.post()
                    val statement = quickStatement.statement
                    val bundle = RequestBuilder.stringBundle("content", statement)
                    val firebaseAnalytics3 = AnalyticsManager.getInstance()
                    firebaseAnalytics3.logEvent(
                        "one_click_send_message",
                        bundle
                    )
                    // Flushes the analytics queue right after logging, so this event is sent
                    // without waiting for a later batch.
                    AnalyticsManager.getInstance().flushEvents()
                    // Two Sensors events are tracked per click: one carries the statement's type,
                    // and the other always carries the task type Send.
                    val sensorsDataBuilder = of("auto_sentence_click")
                    val type = quickStatement.type
                    setParam(sensorsDataBuilder, "type", type)
                    sensorsDataBuilder.track()
                    val sensorsDataBuilder3 = of("diy_sentence_click")
                    setParam(sensorsDataBuilder3, "task_type", "Send")
                    sensorsDataBuilder3.track()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            2 -> {
                val sendTextTranslateHolder = target as SendTextTranslateHolder
                val any4 = getTag<Any?>(view)
                // The tag must be a BaseMessage or null. A tag of any other type throws here
                // instead of falling back to tracking only.
                val baseMessage: BaseChatMessage? = any4 as BaseMessage?
                if (baseMessage == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                } else {
                    val appEngine2 = AppEngine.getInstance()
                    val activity = appEngine2.activity
                    // Translation starts only while AppEngine reports a current activity.
                    // Otherwise the click is tracked and nothing else happens.
                    if (activity == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    } else {
                        val textView = sendTextTranslateHolder.translateLoading
                        if (textView != null) {
                            // Schedules the holder's hide runnable to run after delayMillis on the
                            // loading view. When that view is null, nothing is scheduled.
                            textView.postDelayed(
                                sendTextTranslateHolder.hideRunnable,
                                sendTextTranslateHolder.delayMillis
                            )
                        }
                        // Sets the holder's translate state with empty text before the request is
                        // issued, so the state changes even if the callback arrives later.
                        sendTextTranslateHolder.updateTranslateState(18, "")
                        val instance = IMData
                        val chatMessage = baseMessage.rawMessage
                        val sendTextTranslateHolder2 = sendTextTranslateHolder
                        // The callback wraps this same holder, so the translation result for the
                        // message's raw data is delivered back to the row that was clicked.
                        val translateCallback = TranslateCallback(sendTextTranslateHolder2)
                        instance.translateWithCallBack(chatMessage, translateCallback)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            }
            3 -> {
                val developActivity = target as DevelopActivity
                // An explicit intent built from the developer activity's context opens the crash
                // log screen on the same task.
                val intent = Intent(developActivity, CrashLogActivity::class.java)
                developActivity.startActivity(intent)
            }
            4 -> {
                // Open the system notification settings for this app
                val notificationSettingActivity = target as NotificationSettingActivity
                val intent2 = Intent()
                val packageName = notificationSettingActivity.packageName
                // The package extra is set under two keys, and the uid under its own key. Older
                // Android releases read app_package and app_uid for this settings action, while
                // newer ones read the provider extra key.
                intent2.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent2.putExtra("app_package", packageName)
                intent2.putExtra("app_uid", notificationSettingActivity.applicationInfo.uid)
                intent2.putExtra(
                    "android.provider.extra.APP_PACKAGE",
                    notificationSettingActivity.packageName
                )
                val intent3 = intent2
                val first2 = notificationSettingActivity
                // The settings screen is started from the notification setting activity, and this
                // branch does not report the click to the auto-track helper.
                first2.startActivity(intent3)
            }
            5 -> {
                val chatCallMenuDialog = target as ChatCallMenuDialog
                // Dismisses the call menu dialog without any other action, then tracks the click.
                chatCallMenuDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                (target as SlideCardAdapter).handleLikeClick(true)
            }
        }
    }
}
