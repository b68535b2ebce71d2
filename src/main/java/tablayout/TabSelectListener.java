package tablayout;

/**
 * Told when a tab of a SlidingTabLayout is selected, or selected again.
 */
public interface TabSelectListener {
    void onTabSelected(int position);

    void onTabReselected(int position);
}
