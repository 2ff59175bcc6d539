package com.obvovik.heyo.ui

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.FullScreenDialog
import app.engine.AppEngine
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt
import com.obvovik.heyo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 35, the app's own prompt (PermissionKt.Task, as the call, web and card screens use it): the
 * explanation dialog first, then the system's question; each answer runs the callback the code
 * names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionTaskTest {

    private lateinit var activity: FragmentActivity
    private var granted = 0
    private var denied = 0
    private var neverAskAgain: String? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // what the app's start gives the engine: its context and application
        AppEngine.getInstance().context = app
        AppEngine.getInstance().handler = app
        InitDone.finish(InitDone.pending())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun askForCamera() {
        PermissionKt.Task(activity, Permission.defaultCamera)
            .addPermissions(Manifest.permission.CAMERA)
            .onGranted { granted++ }
            .onDenied { denied++ }
            .onHoldDoNotAskAgain { neverAskAgain = it }
            .request()
        idle()
    }

    private fun shownDialog(): FullScreenDialog =
        activity.supportFragmentManager.fragments.filterIsInstance<FullScreenDialog>().single()

    private fun systemAnswers(result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        assertNotNull("the system was asked", request)
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        idle()
    }

    @Test
    fun explanationShowsThePermissionsTextAndNotAllowDenies() {
        askForCamera()
        val dialog = shownDialog()
        val view = dialog.requireView()
        assertEquals(Permission.defaultCamera.title, view.findViewById<TextView>(R.id.head1).text.toString())
        assertEquals(activity.getString(R.string.action_allow), dialog.buttonPositive.text.toString())

        dialog.buttonNegative.performClick()
        idle()
        assertEquals(1, denied)
        assertEquals(0, granted)
        assertNull("not asked of the system", shadowOf(activity).lastRequestedPermission)
        assertEquals(emptyList<FullScreenDialog>(), activity.supportFragmentManager.fragments.filterIsInstance<FullScreenDialog>())
    }

    @Test
    fun allowThenSystemDenialIsDoNotAskAgain() {
        askForCamera()
        shownDialog().buttonPositive.performClick()
        idle()
        systemAnswers(PackageManager.PERMISSION_DENIED)

        // denied with no rationale left to show: the code treats it as "don't ask again"
        assertEquals(Manifest.permission.CAMERA, neverAskAgain)
        assertEquals(0, denied)
        assertEquals(0, granted)
    }

    @Test
    fun allowThenSystemGrantRunsTheGrantedAction() {
        askForCamera()
        shownDialog().buttonPositive.performClick()
        idle()
        systemAnswers(PackageManager.PERMISSION_GRANTED)

        assertEquals(1, granted)
        assertEquals(0, denied)
        assertNull(neverAskAgain)
    }

    @Test
    fun alreadyGrantedSkipsTheDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        askForCamera()
        assertEquals(1, granted)
        assertEquals(emptyList<FullScreenDialog>(), activity.supportFragmentManager.fragments.filterIsInstance<FullScreenDialog>())
    }
}
