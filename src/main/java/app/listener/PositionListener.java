/*
 * Callback that reports the position of the tapped list row.
 */
package app.listener;

/**
 * 列表项点击回调：传回被点中的位置
 */
public interface PositionListener {
    void onItemClick(int position);
}
