/*
 * Hosts the camera screen, putting the overlay layout's close, shutter and camera-switch controls
 * on top of the base capture activity. It also offers two static launchers that pass a save
 * directory in the intent. The photo path comes back as an activity result.
 */
package com.brisaria.jst.org.common.widget.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.widget.camera.base.BaseCaptureActivity;

public class CaptureActivity extends BaseCaptureActivity {
    /**
     * The base class inflates this layout into its preview container and calls initViews only when
     * the id is not 0, so the three findViewById calls below rely on this layout holding those
     * views.
     */
    private static int contentLayoutId = R.layout.activity_fullscreen;

    @Override
    public int getLayoutId() {
        return contentLayoutId;
    }

    @Override
    public void initViews() {
        final LinearLayout closeButton = findViewById(R.id.back_btn);
        final View takeButton = findViewById(R.id.take_picture_button);
        final LinearLayout layout1 = findViewById(R.id.camera_zk_layout);
        // One listener serves both buttons and tells them apart by view identity, so any other
        // view it is attached to does nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == closeButton) {
                    finish();
                } else if (v == takeButton) {
                    takePicture();
                }
            }
        };
        closeButton.setOnClickListener(listener);
        takeButton.setOnClickListener(listener);
        // The layout's selected state records which camera was last requested: selected means
        // front, unselected means back.
        layout1.setOnClickListener(v -> toggleSelection(layout1, v));
    }

    /**
     * Each tap flips the selected flag and opens the matching camera. If the device has no front
     * camera, switchCamera shows a toast and returns, but the flag has already been set to
     * selected.
     */
    private void toggleSelection(LinearLayout layout, View v) {
        if (layout.isSelected()) {
            layout.setSelected(false);
            switchCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        } else {
            layout.setSelected(true);
            switchCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
    }

    /**
     * Puts savePath under the "url" extra, which the base class reads as the directory for the
     * photo file. The fragment starts the activity with resultCode as its request code, so the
     * result reaches that fragment's onActivityResult with the saved path in "url".
     */
    public static void startFromFragment(Activity context, Fragment fragment, String savePath, int resultCode) {
        Intent intent = new Intent(context, CaptureActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("url", savePath);
        intent.putExtras(bundle);

        fragment.startActivityForResult(intent, resultCode);
    }

    /**
     * Same as startFromFragment, except the launching activity receives the result under the given
     * request code.
     */
    public static void startFromActivity(Activity context, String savePath, int resultCode) {
        Intent intent = new Intent(context, CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", savePath);
        intent.putExtras(bundle);

        context.startActivityForResult(intent, resultCode);
    }
}
