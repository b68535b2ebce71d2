package app.banner;

import android.content.Context;
import android.view.View;

/**
 * One page of a BannerView: makes the page's view once and fills it with the item at a position.
 */
public interface BannerHolderCreator<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
