/*
 * Contract for a spot in the layout that can show a substitute view and later put its original
 * view back.
 */
package ui.placeholder;

import android.view.View;

public interface SwappableView {

    public void restore();

    public void replace(View view);
}
