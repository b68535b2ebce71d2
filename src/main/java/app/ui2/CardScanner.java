package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.brisaria.jst.org.common.glide.ImageLoader;
import com.brisaria.jst.org.common.widget.camera.CaptureActivity;

import app.dialog.MenuPopup;

import java.io.File;

/**
 * Lets the user choose a picture for an image field from a menu at the bottom of the screen: take one with the
 * camera (CaptureActivity, request 1000, the file's path in the result's "url" extra), pick one from the album
 * (request 1001, its Uri as the result's data), or preview the current one. The results arrive in the host's
 * (the fragment's, when there is one) onActivityResult.
 */
public class CardScanner {
    public static final int REQUEST_CAMERA = 1000;
    public static final int REQUEST_ALBUM = 1001;

    private final Activity activity;
    private final Fragment fragment;
    private MenuPopup popup;
    private String imageUrl;
    private ImagePickerListener listener;
    private Runnable onDelete;

    /** Told when the user asks to scan the picture (the screen starts its recogniser instead of the camera). */
    public interface ImagePickerListener {
        void onScan();
    }

    public CardScanner(Activity activity) {
        this(activity, null);
    }

    public CardScanner(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Makes the menu (done on first use otherwise). */
    public void init() {
        popup = new MenuPopup(activity, new MenuPopup.OptionListener() {
            @Override
            public void onOptionOne() { // scan
                popup.dismiss();
                if (listener != null) {
                    listener.onScan();
                } else {
                    takePicture();
                }
            }

            @Override
            public void onOptionTwo() { // delete
                popup.dismiss();
                imageUrl = null;
                if (onDelete != null) onDelete.run();
            }

            @Override
            public void onOptionThree() { // camera
                popup.dismiss();
                takePicture();
            }

            @Override
            public void onOptionFour() { // preview
                popup.dismiss();
                preview();
            }

            @Override
            public void onOptionFive() { // album
                popup.dismiss();
                pickFromAlbum();
            }
        });
    }

    /** Told when the user deletes the current picture. */
    public void setOnDelete(Runnable onDelete) {
        this.onDelete = onDelete;
    }

    public void setListener(ImagePickerListener listener) {
        this.listener = listener;
    }

    /** The options the menu offers next time. */
    public void setOptions(MenuPopup.OptionSlot... slots) {
        menu().setVisibleOptions(slots);
    }

    /** The current picture (a server path, URL or local file) that preview shows. */
    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    public void showAt(View anchor) {
        menu().showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private MenuPopup menu() {
        if (popup == null) {
            init();
        }
        return popup;
    }

    private void takePicture() {
        File dir = activity.getExternalFilesDir("capture");
        String savePath = (dir != null ? dir : new File(activity.getCacheDir(), "capture")).getPath();
        if (fragment != null) {
            CaptureActivity.startFromFragment(activity, fragment, savePath, REQUEST_CAMERA);
        } else {
            CaptureActivity.startFromActivity(activity, savePath, REQUEST_CAMERA);
        }
    }

    private void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_ALBUM);
        } else {
            activity.startActivityForResult(intent, REQUEST_ALBUM);
        }
    }

    private void preview() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoader.load(imageUrl, android.R.color.black, image);
        dialog.show();
    }
}
