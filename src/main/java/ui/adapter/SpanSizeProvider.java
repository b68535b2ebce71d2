/*
 * Supplies the number of grid spans an item takes from its view type and position.
 */
package ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {
    int getSpanSize(GridLayoutManager layoutManager, int viewType, int position);
}
