/*
 * Shows a title bar with left, centre and right areas. The three-argument constructor reads the
 * XML attributes into fields, inflates the bound layout, fills it through updateViews and adds it
 * as the only child. Setters only store values; the screen changes when build() runs updateViews
 * again. Left, subtitle and right texts hide their views when null or empty, and both icons hide
 * theirs when their resource is 0.
 */
package com.brisaria.jst.org.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brisaria.jst.org.R;

import app.binding.FrameItemBinding;

public class HeadView extends LinearLayout {
    private int rightTextColorRes;

    /**
     * titleText is set only from XML and fills the subtitle; setTitle writes centerText instead.
     */
    private String titleText, rightText, centerText, leftText;
    private FrameItemBinding binding;
    private int backgroundRes, leftIconRes, rightIconRes, textColorRes;
    private LayoutInflater inflater;
    private int alpha = 255;
    private View rootView;
    private View.OnClickListener leftClickListener, rightClickListener, leftTextClickListener;

    public HeadView(Context context) {
        this(context, null);
    }

    /**
     * Must run after every attribute field is set, because updateViews reads them as soon as the
     * binding exists.
     */
    private void initView() {
        binding = FrameItemBinding.inflate(inflater);
        rootView = binding.getRoot();
        rootView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        updateViews();

        addView(rootView);
    }

    public HeadView setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
        return this;
    }

    /** The left text's click area (frame_one); set by build(). */
    public HeadView setLeftTextClickListener(View.OnClickListener listener) {
        this.leftTextClickListener = listener;
        return this;
    }

    public HeadView setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
        return this;
    }

    public HeadView setRightText(String str) {
        this.rightText = str;
        return this;
    }

    public HeadView setCenterText(String str) {
        this.centerText = str;
        return this;
    }

    /** The bar's title (the centre text); shown by build(). */
    public HeadView setTitle(String str) {
        return setCenterText(str);
    }

    /** The back (left) click area's listener; set by build(). */
    public HeadView setBackClickListener(View.OnClickListener listener) {
        return setLeftClickListener(listener);
    }

    public HeadView setOnBackClickListener(View.OnClickListener listener) {
        return setLeftClickListener(listener);
    }

    /** Applies what the setters changed. */
    public void build() {
        updateViews();
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflater = LayoutInflater.from(context);
        loadAttributes(attrs);
    }

    /**
     * Colour fields must hold colour resource ids, since they go through getColor. Listeners are
     * attached only when non-null, so setting one back to null does not remove a listener already
     * attached.
     */
    public void updateViews() {
        binding.overlayLayout.setVisibility(View.VISIBLE);
        binding.overlayLayout.setBackgroundResource(backgroundRes);
        // The alpha goes on the background drawable only, so texts and icons keep full opacity.
        binding.overlayLayout.getBackground().setAlpha(alpha);
        binding.labelText.setText(centerText);
        binding.labelText.setTextColor(getResources().getColor(textColorRes));
        binding.subtitleText.setTextColor(getResources().getColor(textColorRes));
        binding.captionText.setTextColor(getResources().getColor(rightTextColorRes));
        if (titleText != null && !"".equals(titleText)) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(titleText);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

        if (leftText != null && !"".equals(leftText)) {
            binding.frameOne.setVisibility(View.VISIBLE);
            binding.titleText.setTextColor(getResources().getColor(textColorRes));
            binding.titleText.setText(leftText);
        } else {
            binding.frameOne.setVisibility(View.GONE);
        }

        if (leftIconRes == 0) {
            binding.imageView.setVisibility(View.GONE);
        } else {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.imageView.setBackgroundResource(leftIconRes);
        }
        if (leftClickListener != null) {
            binding.frameTwo.setOnClickListener(leftClickListener);
        }
        if (leftTextClickListener != null) {
            binding.frameOne.setOnClickListener(leftTextClickListener);
        }

        if (rightText != null && !"".equals(rightText)) {
            binding.captionText.setVisibility(View.VISIBLE);
            binding.captionText.setText(rightText);
        } else {
            binding.captionText.setVisibility(View.GONE);
        }
        if (rightIconRes == 0) {
            binding.iconImage.setVisibility(View.GONE);
        } else {
            binding.iconImage.setVisibility(View.VISIBLE);
            binding.iconImage.setBackgroundResource(rightIconRes);
        }
        if (rightClickListener != null) {
            binding.frameThree.setOnClickListener(rightClickListener);
        }
    }

    /**
     * 初次加载属性内容
     *
     * @param attrs
     */
    private void loadAttributes(AttributeSet attrs) {
        // Fields are read by index from the HeadView styleable. Defaults are clr_base for the
        // background, text_clr_white for both text colours, and 0 (hidden) for the icons.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.HeadView);
        if (array != null) {
            backgroundRes = array.getResourceId(1, R.color.clr_base);
            alpha = array.getInt(0, 255);
            leftIconRes = array.getResourceId(3, 0);
            titleText = array.getString(4);
            leftText = array.getString(2);
            rightIconRes = array.getResourceId(5, 0);
            rightText = array.getString(6);
            centerText = array.getString(8);
            textColorRes = array.getResourceId(9, R.color.text_clr_white);
            rightTextColorRes = array.getResourceId(7, R.color.text_clr_white);
            array.recycle();
        }
        initView();
    }

    /**
     * Overloads View.setAlpha(float) rather than overriding it, so the view's own alpha is
     * untouched. The value reaches the background at the next build().
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }


    /**
     * Casts to LinearLayout.LayoutParams, so the bar must already carry params of that type. The
     * left, right and bottom margins are reset to 0.
     */
    public void setMarginTop(int marginTop) {
        LayoutParams params = (LayoutParams) this.getLayoutParams();
        params.setMargins(0, marginTop, 0, 0);
        this.setLayoutParams(params);
    }

    public void setRightSelect(boolean flag) {
        binding.iconImage.setSelected(flag);
    }


    /**
     * Shows or hides the whole right area, its text, icon and click target together; build() never
     * changes it.
     */
    public void setRightVisibility(int visibility) {
        binding.frameThree.setVisibility(visibility);
    }


    public int getRightVisibility() {
        return binding.frameThree.getVisibility();
    }
}
