/*
 * Contract for applying a single tint color, a state-based tint list or a PorterDuff blend mode.
 */
package ui.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface Tintable {
    void setTint(int tintColor);
    void setTintList(ColorStateList tintList);
    void setTintMode(PorterDuff.Mode tintMode);
}
