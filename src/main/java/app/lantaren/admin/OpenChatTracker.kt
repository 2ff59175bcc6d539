package app.lantaren.admin

import app.audio.of as analyticsEvent
import com.obvovik.app.event.chat.GotoUserChatEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Sends the "open_chat" analytics event whenever a user chat is opened. */
class OpenChatTracker : SimpleEventHandler() {

  /**
   * Runs on the main thread regardless of which thread posted the event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: GotoUserChatEvent) {
    "open_chat".analyticsEvent().send()
  }

}
