/*
 * Compound tab item for a bottom bar. It reads icon size, background, label text and gravity from
 * XML attributes, inflates an icon-plus-label layout into itself, and forwards selection state to
 * the icon and label.
 */
package com.brisaria.jst.org.main.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisaria.jst.org.R;

/**
 * 底部Tab
 */
public class BottomTab extends LinearLayout {
    private Context context;
    private float iconWidth, iconHeight;
    private int backgroundRes, gravity;
    TextView label;
    ImageView icon;
    private String text;

    public BottomTab(Context context) {
        this(context, null);
    }

    public BottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // Attributes are read by index: 0 gravity, 1 icon height, 2 icon width, 3 background, 4
        // text. Missing sizes fall back to the bottom_tab_icon_size dimension, and gravity falls
        // back to 3, which is Gravity.LEFT.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BottomTab);
        if (a != null) {
            backgroundRes = a.getResourceId(3, 0);
            text = a.getString(4);
            iconWidth = a.getDimension(2, getResources().getDimension(R.dimen.bottom_tab_icon_size));
            iconHeight = a.getDimension(1, getResources().getDimension(R.dimen.bottom_tab_icon_size));
            gravity = a.getInteger(0, 3);
            a.recycle();
        }
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_tab, null);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setGravity(gravity);
        icon = (ImageView) view.findViewById(R.id.icon);
        label = (TextView) view.findViewById(R.id.label);
        // Dimensions are truncated to whole pixels, e.g. 22.5 becomes 22.
        icon.setLayoutParams(new LayoutParams((int) iconWidth, (int) iconHeight));
        icon.setBackgroundResource(backgroundRes);
        label.setText(text);
        addView(view);
    }

    @Override
    public void setSelected(boolean selected) {
        label.setSelected(selected);
        icon.setSelected(selected);
    }
}
