package com.brisaria.jst.org.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.widget.PopupWindow;

import com.brisaria.jst.org.common.widget.camera.CaptureActivity;
import com.brisaria.jst.org.mine.view.activity.UserInfoActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/**
 * The camera screen opened from the avatar menu switches between back and front camera and returns the
 * taken picture's path in its capture folder (the device's cameras, the preview surface and the permissions it
 * asks for are the host's: stubs.host.Device; its picture is a small JPEG).
 */
public class CaptureTest extends MineTestBase {

    @Test
    public void takenPictureReturnsItsPath() {
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_userinfo");
        click("userinfo_headimg");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(id("camera")).performClick();
        device.settle();
        Activity capture = current();
        assertEquals(CaptureActivity.class, capture.getClass());
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        click("camera_zk_layout");
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());

        click("take_picture_button");
        device.waitFor(500);
        String url = shadowOf(capture).getResultIntent().getStringExtra("url");
        assertTrue(url, url.startsWith(capture.getExternalFilesDir("capture").getPath() + "/") && url.endsWith(".png"));
        assertTrue(url, new File(url).length() > 0);
        assertEquals(UserInfoActivity.class, current().getClass());
    }
}
