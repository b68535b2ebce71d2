/*
 * Getter and setter contract for an object that holds one Drawable.
 */
package ui.tint;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {
    void setDrawable(Drawable drawable);

    Drawable getDrawable();
}
