package sdkprefs

import com.tencent.mmkv.MMKV

/** The MMKV store for values the SDKs share across processes (the reported deviceId). */
object SdkPrefs {
    @JvmStatic
    fun getSdkPrefs(): MMKV = MMKV.mmkvWithID("sdk_prefs")
}
