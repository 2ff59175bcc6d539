/*
 * Click handler that ignores the clicked view. It requests camera access plus image and video
 * media reads in one call, and hands the outcome to a PermissionGrantedAction built from
 * CreatePartyActivityRequestPermissionClosure, the activity and false.
 */
package com.obvovik.app.feature.lantaren.activity

import android.Manifest
import android.view.View

import com.obvovik.push.XYPermissionManager

import app.media.callback.PermissionResultListener as PermissionGrantedAction

class CreatePartyActivityInitViewClosure1x1(private val activity: CreatePartyActivity) :
        Function1<View, Unit> {
    override fun invoke(p1: View) {
        XYPermissionManager.create(activity)
                .addPermission(
                        arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO
                        )
                )
                .request(PermissionGrantedAction(CreatePartyActivityRequestPermissionClosure, activity, false))
    }
}
