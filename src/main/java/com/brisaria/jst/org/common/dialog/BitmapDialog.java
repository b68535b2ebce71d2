/*
 * Shows a single ImageView as the whole dialog content. Callers set the bitmap, then show the
 * dialog. The view fills the window's width, and with adjustViewBounds and WRAP_CONTENT its height
 * follows the picture's aspect ratio.
 */
package com.brisaria.jst.org.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brisaria.jst.org.R;

/** Shows one picture full size (an audit picture of BusinessAdapter); a tap closes it. */
public class BitmapDialog extends Dialog {

    private final ImageView imageView;

    public BitmapDialog(Context context) {
        super(context, R.style.CustomDialog);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        // Any tap on the picture closes the dialog.
        imageView.setOnClickListener(v -> dismiss());
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
