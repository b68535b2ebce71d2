/*
 * Pops up a full-width sheet with up to five option rows and a close row, and forwards each row's
 * click to OptionListener. setVisibleOptions hides every row and then shows only the requested
 * slots, so each call must name the full set wanted. The option rows do not dismiss the popup;
 * only the close row and touches outside it do.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisaria.jst.org.R;

public class MenuPopup extends PopupWindow {
    /** S = scan (ocr), T = camera, C = preview (phone), A = album, D = delete; the long names are the same slots. */
    public enum OptionSlot{S, T, C, A, D, SCAN, CAMERA, PREVIEW, ALBUM, DELETE;}
    /**
     * The callbacks are numbered, but the numbers do not follow the rows in view order; each click
     * listener below shows which callback its row calls.
     */
    public interface  OptionListener {
        public void onOptionOne();
        public void onOptionTwo();
        public void onOptionThree();
        public void onOptionFour();
        public void onOptionFive();
    }

    private TextView optionOne, optionTwo, optionThree, optionFour, optionFive, cancelButton;

    public MenuPopup(Context context, final OptionListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_menu, null);
        bindViews(view);
        setContentView(view);
        // 设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击外面空白处可关闭
        this.setOutsideTouchable(true);
        // 设置成获取焦点
        this.setFocusable(true);
        // 设置点击事件setTouchable为true

        this.setTouchable(true);
        // 动画类型
        this.setAnimationStyle(R.style.menu_popup_anim);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_OUTSIDE dismisses the popup explicitly. Returning false in both cases
                // leaves the event to the popup's own touch handling.
                if(event.getAction()==MotionEvent.ACTION_OUTSIDE){
                    MenuPopup.this.dismiss();
                    return false;
                }
                return false;
            }
        });
        // The ocr row calls onOptionOne.
        optionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionOne();
            }
        });

        // The album row (optionTwo) reports through onOptionFive.
        optionTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionFive();
            }
        });

        optionThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera row calls onOptionThree.
                listener.onOptionThree();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuPopup.this.dismiss();
            }
        });

        optionFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone row calls onOptionFour.
                listener.onOptionFour();
            }
        });

        // The delete row (optionFive) reports through onOptionTwo.
        optionFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionTwo();
            }
        });
    }

    /**
     * Rows map to views as follows: optionOne is ocr, optionTwo album, optionThree camera,
     * optionFour phone, optionFive delete.
     */
    private void bindViews(View view) {
        optionOne = (TextView) view.findViewById(R.id.ocr);
        optionTwo = (TextView) view.findViewById(R.id.album);
        optionThree = (TextView) view.findViewById(R.id.camera);
        optionFour = (TextView) view.findViewById(R.id.phone);
        optionFive = (TextView) view.findViewById(R.id.delete);
        cancelButton = (TextView) view.findViewById(R.id.close);
    }

    /**
     * Example: setVisibleOptions(CAMERA, A) shows only the camera and album rows. A slot's short
     * and long names act alike. Calling it with no slots hides all five option rows, while the
     * close row stays.
     */
    public void setVisibleOptions(OptionSlot... slots) {
        optionOne.setVisibility(View.GONE);
        optionThree.setVisibility(View.GONE);
        optionTwo.setVisibility(View.GONE);
        optionFour.setVisibility(View.GONE);
        optionFive.setVisibility(View.GONE);
        for (OptionSlot slot: slots) {
            switch (slot) {
                case S:
                case SCAN:
                    optionOne.setVisibility(View.VISIBLE);
                    break;
                case T:
                case CAMERA:
                    optionThree.setVisibility(View.VISIBLE);
                    break;
                case C:
                case PREVIEW:
                    optionFour.setVisibility(View.VISIBLE);
                    break;
                case A:
                case ALBUM:
                    optionTwo.setVisibility(View.VISIBLE);
                    break;
                case D:
                case DELETE:
                    optionFive.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
