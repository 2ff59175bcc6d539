package com.obvovik.app.feature.videocall.controller

import app.audio.AnalyticsTracker

// Click events of the video call page's buttons (event names from the helpers' names).

/** The microphone switch; [micOn] is the state after the click. */
fun clickCallpageVoiceBtn(micOn: Boolean) {
    AnalyticsTracker.event("click_callpage_voice_btn").putBoolean("isOn", micOn).track()
}

/** The camera (local video) switch; [videoOn] is the state after the click. */
fun clickCallpageVideoBtn(channelId: String?, videoOn: Boolean) {
    AnalyticsTracker.event("click_callpage_video_btn")
        .putString("channelId", channelId)
        .putBoolean("isOn", videoOn)
        .track()
}

/** The front/back camera flip; [front] is the camera after the click. */
fun clickCallpageFlipsBtn(channelId: String?, front: Boolean) {
    AnalyticsTracker.event("click_callpage_flips_btn")
        .putString("channelId", channelId)
        .putBoolean("isFront", front)
        .track()
}

/** The beauty settings button; [from] is the page it was opened on. */
fun clickBeautySetting(from: String) {
    AnalyticsTracker.event("click_beauty_setting").putString("from", from).track()
}
