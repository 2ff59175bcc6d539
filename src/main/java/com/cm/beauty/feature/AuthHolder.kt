/*
 * Answers whether gesture triggers and beauty feature groups are authorized by asking one lazily
 * created FileUtils instance. Each check first requires isAuthorized(), then passes the shared
 * handle, plus the feature's bit value where it has one, to a per-group query. The gesture map
 * links lowercase gesture names to TriggerFeature constants; it is built on first access and is
 * not read by these checks.
 */
package com.cm.beauty.feature

import com.galravan.beauty.auth.FileUtils
import java.util.HashMap

/**
 * 管理相应功能鉴权的逻辑
 */
object AuthHolder {
    /**
     * Created once on first use and shared by every check, so all of them query the same handle.
     */
    val fileUtils by lazy {
        FileUtils()
    }
    val supportGestureMap by lazy {
        HashMap<String, TriggerFeature>().apply {
            put("heart", TriggerFeature.FEATURE_TRIGGER_HEART)         //比心
            put("fingerheart", TriggerFeature.FEATURE_TRIGGER_FINGERHEART)//单手比心
            put("five", TriggerFeature.FEATURE_TRIGGER_FIVE)     //数字5
            put("yeah", TriggerFeature.FEATURE_TRIGGER_YEAH)     //数字yeah
            put("one", TriggerFeature.FEATURE_TRIGGER_ONE)       //数字1
            put("baoquan", TriggerFeature.FEATURE_TRIGGER_BAOQUAN) //拱手
            put("bainian", TriggerFeature.FEATURE_TRIGGER_BAINIAN) //抱拳
            put("eight", TriggerFeature.FEATURE_TRIGGER_EIGHT)    //数字8
            put("zan", TriggerFeature.FEATURE_TRIGGER_ZAN)      //点赞
            put("fist", TriggerFeature.FEATURE_TRIGGER_FIST)     //拳头
            put("ok", TriggerFeature.FEATURE_TRIGGER_OK)       //OK
            put("call", TriggerFeature.FEATURE_TRIGGER_CALL)     //打电话
            put("rock", TriggerFeature.FEATURE_TRIGGER_ROCK)
        }
    }

    fun isGestureEnabled(): Boolean {
        return with(fileUtils) {
            // && short-circuits, so f is never called when isAuthorized() is false.
            isAuthorized() && f(handle)
        }
    }

    /**
     * Any value whose type matches none of the four branches, or any check made while
     * unauthorized, falls through to return false.
     */
    fun isFeatureEnabled(value: Any): Boolean {
        when (value) {
            is BeautyFeature -> {
                fileUtils.run {
                    if (isAuthorized()) {
                        return b(handle, value.value)
                    }
                }
            }
            is MicroFeature -> {
                fileUtils.run {
                    if (isAuthorized()) {
                        return d(handle, value.value)
                    }
                }
            }
            is MakeupFeature -> {
                fileUtils.run {
                    if (isAuthorized()) {
                        return e(handle, value.value)
                    }
                }
            }
            is SlimmingFeature -> {
                fileUtils.run {
                    if (isAuthorized()) {
                        // No bit value is passed because SlimmingFeature keeps value as a plain
                        // constructor parameter, not a readable property.
                        return m(handle)
                    }
                }
            }
        }
        return false
    }

}
