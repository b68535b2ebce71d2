package com.brisaria.jst.org.common.utils;

import android.app.Activity;
import android.view.View;

import app.dialog.MenuPopup;
import app.ui2.CardScanner;

/**
 * The older screens' name for the photo menu (app.ui2.CardScanner): camera (result 1000, "url"), album
 * (result 1001, data Uri), preview, delete and, when a callback is set, scan.
 */
public class PhotoPicker extends CardScanner {

    /** Told when the user asks to scan (the screen starts its recogniser). */
    public interface CameraHelperCallback {
        void onScanRequested();
    }

    /** Told when the user deletes the current picture. */
    public interface CameraHelperListener {
        void onImageDeleted();
    }

    public PhotoPicker(Activity activity) {
        super(activity);
    }

    public void setCallback(final CameraHelperCallback callback) {
        super.setListener(new ImagePickerListener() {
            @Override
            public void onScan() {
                callback.onScanRequested();
            }
        });
    }

    public void setListener(final CameraHelperListener listener) {
        setOnDelete(new Runnable() {
            @Override
            public void run() {
                listener.onImageDeleted();
            }
        });
    }

    public void start() {
        init();
    }

    /** The current picture's server path, for the preview. */
    public void setImagePath(String path) {
        setImageUrl("https://images.example/file" + path);
    }

    public void setButtonsVisible(MenuPopup.OptionSlot... slots) {
        setOptions(slots);
    }

    public void show(View anchor) {
        showAt(anchor);
    }
}
