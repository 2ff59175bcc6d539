/*
 * Lists the upload categories, each paired with a lowercase string, so that they can be passed
 * wherever the imported upload-category interface is expected.
 */
package com.obvovik.app.util.upload

import app.upload.callback.UploadCategory as Category

enum class UploadCategory(value: String) : Category {
    AVATAR("avatar"),
    ALBUM("album"),
    USER_VOICE("user_voice"),
    IM("im"),
    FEEDBACK("feedback"),
    REPORT("report"),
    GODDESS("goddess"),
    FEED("feed"),
    MIX_DATA("mix_data"),
    FAMILY_ICON("family_icon"),
    AVROOM_COVER("avroom_cover"),
    VERIFY_FACE("verify_face"),
    AUTH_FACE("auth_face"),
    PRIVACY_MEDIA("privacy_media"),
    DEFAULT("default")
}
