/*
 * Shows a full-width pop-up of text buttons over the current screen and forwards taps to a
 * listener the caller supplies. The constructor inflates the layout, lets ButterKnife fill the six
 * TextView fields, configures the window and wires every button, and setButtonsVisible then picks
 * which action buttons appear. The close button and any touch outside the window dismiss it, while
 * the other buttons only call the listener and leave dismissing to the caller.
 */
package com.brisaria.jst.org.common.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisaria.jst.org.R;

import butterknife.ButterKnife;

public class CameraDialog extends PopupWindow {

    /**
     * Filled by ButterKnife.bind in the constructor; they are null before that call and after the
     * binding is unbound, so every listener setup below depends on bind running first.
     */
    TextView ocr;
    TextView album;
    TextView camera;
    TextView close;
    TextView phone;
    TextView delete;

    /**
     * The listener is captured by each click handler and not null-checked, so a null listener
     * throws on the first action tap rather than here.
     */
    public CameraDialog(Context context, final ButtonActionListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_camear, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
        setAnimationStyle(R.style.AnimationFade);

        // Alpha 0 makes the window background fully transparent, so only the inflated layout
        // shows.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false after dismissing lets the pop-up handle the event normally
                // instead of consuming it.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                }
                return false;
            }
        });

        ocr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOcrClick();
            }
        });

        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAlbumClick();
            }
        });

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCameraClick();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhoneClick();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick();
            }
        });
    }

    /**
     * Hides the five action buttons first, then shows only those named; an empty call leaves only
     * close visible, duplicates are harmless, and close is never hidden. For example,
     * setButtonsVisible(T, A) shows camera and album.
     */
    public void setButtonsVisible(ButtonType... buttons) {
        ocr.setVisibility(View.GONE);
        camera.setVisibility(View.GONE);
        album.setVisibility(View.GONE);
        phone.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        for (ButtonType type : buttons) {
            switch (type) {
                case T:
                    camera.setVisibility(View.VISIBLE);
                    break;
                case S:
                    ocr.setVisibility(View.VISIBLE);
                    break;
                case A:
                    album.setVisibility(View.VISIBLE);
                    break;
                case D:
                    delete.setVisibility(View.VISIBLE);
                    break;
                case C:
                    phone.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public interface ButtonActionListener {
        void onAlbumClick();

        void onCameraClick();

        void onPhoneClick();

        void onDeleteClick();

        void onOcrClick();
    }

    /**
     * Each constant selects one button in setButtonsVisible: S ocr, T camera, C phone, A album, D
     * delete.
     */
    public enum ButtonType {
        S, T, C, A, D
    }

}
