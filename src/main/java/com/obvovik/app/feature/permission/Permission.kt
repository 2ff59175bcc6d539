/*
 * Describes one permission prompt as a key plus a title and body text, and holds ready-made
 * prompts for location, camera, recording, calendar, phone state and related keys. Each preset is
 * built once, on first access, by reading its two strings through AppResources, and is then
 * cached. Because every field is a String and the class is Serializable, an instance can go
 * through Java serialization.
 */
package com.obvovik.app.feature.permission

import com.obvovik.heyo.R
import app.engine.AppResources
import app.permission.model.PermissionItem
import java.io.Serializable

/**
 * Being a data class, equality covers key, title and content, so two prompts with the same key but
 * different text are not equal.
 */
data class Permission(
    //区分不同的权限
    val key: String,

    val title: String,
    val content: String,
) : Serializable {
    /**
     * Every member here uses the default lazy, which is synchronized: concurrent first reads still
     * build one instance. The map is built by the PermissionCompanionMapClosure2 initializer the
     * first time it is read.
     */
    companion object {

        /**
         *
         * 定义相应的map，以对相应的权限进行管理
         *
         * */
        val map: Map<String, PermissionItem> by lazy(PermissionCompanionMapClosure2)

        @JvmStatic
        val defaultLocation: Permission by lazy {
            // Both strings are read once, here, so a resource change after first access, such as a
            // locale switch, does not reach the cached prompt.
            Permission(
                key = "location",
                title = AppResources.getStringRes(R.string.permission_chatie_wants_your_location_title),
                content = AppResources.getStringRes(R.string.permission_chatie_wants_your_location_content),
            )
        }

        /**
         * The key and text of this preset come from its initializer object, not from an inline
         * lambda like the others.
         */
        @JvmStatic
        val defaultVerifyCamera: Permission by lazy(PermissionCompanionDefaultVerifyCameraClosure2)

        @JvmStatic
        val defaultCamera: Permission by lazy {
            Permission(
                key = "camera",
                title = AppResources.getStringRes(R.string.permission_chatie_wants_your_camera_title),
                content = AppResources.getStringRes(R.string.permission_chatie_wants_your_camera_content),
            )
        }

        @JvmStatic
        val defaultCameraRecord: Permission by lazy {
            Permission(
                key = "cameraRecord",
                title = AppResources.getStringRes(R.string.permission_chatie_wants_your_camera_record_title),
                content = AppResources.getStringRes(R.string.permission_chatie_wants_your_camera_record_content),
            )
        }

        @JvmStatic
        val defaultCameraMemory: Permission by lazy {
            Permission(
                key = "cameraMemory",
                title = AppResources.getStringRes(R.string.permission_chatie_wants_your_cameraM_title),
                content = AppResources.getStringRes(R.string.permission_chatie_wants_your_cameraM_content),
            )
        }

        /**
         * 录音权限
         * */
        @JvmStatic
        val defaultRecord: Permission by lazy {
            Permission(
                key = "record",
                title = AppResources.getStringRes(R.string.permission_chatie_wants_your_record_title),
                content = AppResources.getStringRes(R.string.permission_chatie_wants_your_record_content)
            )
        }

        /**
         * 日历权限
         * */

        @JvmStatic
        val defaultCalendar: Permission by lazy {
            Permission(
                key = "calendar",
                title = AppResources.getStringRes(R.string.permission_chatie_wants_your_calendar_title),
                content = AppResources.getStringRes(R.string.permission_chatie_wants_your_calender_content),
            )

        }

        @JvmStatic
        val defaultRecordMemory: Permission by lazy {
            Permission(
                key = "RecordMemory",
                title = AppResources.getStringRes(R.string.permission_chatie_wants_your_recordM_title),
                content = AppResources.getStringRes(R.string.permission_chatie_wants_your_recordM_content),
            )
        }

        @JvmStatic
        val defaultMemory: Permission by lazy {
            Permission(
                key = "memory",
                title = AppResources.getStringRes(R.string.permission_chatie_wants_your_M_title),
                content = AppResources.getStringRes(R.string.permission_chatie_wants_your_M_content),
            )
        }

        val defaultPhoneState: Permission by lazy {
            Permission(
                key = "phoneState",
                title = AppResources.getStringRes(R.string.permission_chatie_wants_your_phone_title),
                content = AppResources.getStringRes(R.string.permission_chatie_wants_your_phone_content),
            )
        }
    }
}
