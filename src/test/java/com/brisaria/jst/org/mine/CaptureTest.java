package com.brisaria.jst.org.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.PopupWindow;

import com.brisaria.jst.org.common.widget.camera.CaptureActivity;
import com.brisaria.jst.org.mine.view.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/**
 * M11: the camera screen opened from the avatar menu switches between back and front camera and returns the
 * taken picture's path in its capture folder (the stand-in camera's picture is empty, so no file is written).
 */
public class CaptureTest extends MineTestBase {

    @Test
    public void takenPictureReturnsItsPath() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);

        openFromMineTab("agent01", "Agent123", "AGENT", "mine_userinfo");
        click("userinfo_headimg");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(id("camera")).performClick();
        device.settle();
        Activity capture = current();
        assertEquals(CaptureActivity.class, capture.getClass());
        SurfaceView preview = view("preview");
        SurfaceHolder holder = preview.getHolder();
        ((SurfaceHolder.Callback) capture).surfaceCreated(holder); // the preview surface is ready
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        click("camera_zk_layout");
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());

        click("take_picture_button");
        device.waitFor(500);
        String url = shadowOf(capture).getResultIntent().getStringExtra("url");
        assertTrue(url, url.startsWith(capture.getExternalFilesDir("capture").getPath() + "/") && url.endsWith(".png"));
        assertEquals(UserInfoActivity.class, current().getClass());
    }
}
