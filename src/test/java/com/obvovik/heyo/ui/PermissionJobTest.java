package com.obvovik.heyo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.obvovik.push.OnRequestPermissionListener;
import com.obvovik.push.XYPermissionManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import app.network.StandInSession;

/**
 * Job 35: a screen asks for the camera the way the verification screens do
 * (XYPermissionManager.create(activity).addPermission(CAMERA).request(listener)); the system's
 * answer, granted or denied, reaches the listener as the code says.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PermissionJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInSession.beforeAppStart();
    }

    private FragmentActivity activity;
    private final List<String> granted = new ArrayList<>();
    private final List<String> denied = new ArrayList<>();
    private boolean allGranted;
    private boolean neverAsk;

    private final OnRequestPermissionListener listener = new OnRequestPermissionListener() {
        @Override
        public void onPermissionGranted(List<String> grantedList, boolean all) {
            granted.addAll(grantedList);
            allGranted = all;
        }

        @Override
        public void onPermissionDenied(List<String> permissions, boolean never) {
            denied.addAll(permissions);
            neverAsk = never;
        }
    };

    @Rule
    public final StandInSession session = new StandInSession();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void answer(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the system was asked", request);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alreadyGrantedIsReportedWithoutAskingTheSystem() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        XYPermissionManager.create(activity).addPermission(Manifest.permission.CAMERA).request(listener);

        assertEquals(List.of(Manifest.permission.CAMERA), granted);
        assertTrue(allGranted);
        assertTrue(denied.isEmpty());
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void grantedByTheUserCallsTheGrantedPath() {
        XYPermissionManager manager = XYPermissionManager.create(activity);
        assertFalse(manager.checkPermission(Manifest.permission.CAMERA));

        manager.addPermission(Manifest.permission.CAMERA).request(listener);
        assertTrue("nothing reported before the user answers", granted.isEmpty() && denied.isEmpty());
        answer(PackageManager.PERMISSION_GRANTED);

        assertEquals(List.of(Manifest.permission.CAMERA), granted);
        assertTrue(allGranted);
        assertTrue(denied.isEmpty());
        assertTrue(XYPermissionManager.create(activity).checkPermission(Manifest.permission.CAMERA));
    }

    @Test
    public void deniedByTheUserCallsTheDeniedPath() {
        XYPermissionManager.create(activity).addPermission(Manifest.permission.CAMERA).request(listener);
        answer(PackageManager.PERMISSION_DENIED);

        assertEquals(List.of(Manifest.permission.CAMERA), denied);
        // no rationale to show after a denial: the system will not ask again
        assertTrue(neverAsk);
        assertTrue(granted.isEmpty());
    }
}
