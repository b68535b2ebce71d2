/*
 * Builds and fills banner pages. createView inflates the banner layout, keeps its image view in a
 * field and gives the container rounded corners and a shadow. onBind then loads the item's image
 * into that kept view, so it must run after createView on the same instance.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.model.bean.Banner;

import com.brisaria.jst.org.common.glide.ImageLoader;

import app.banner.BannerHolderCreator;

public class BannerViewHolder implements BannerHolderCreator<Banner> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        imageView = view.findViewById(R.id.banner_image);
        QMUILinearLayout bannerLayout = view.findViewById(R.id.container_banner);

        // Radius and shadow elevation are both 5dp converted to device pixels, and the shadow is
        // drawn at 0.3 alpha.
        bannerLayout.setRadiusAndShadow(QMUIDisplayHelper.dp2px(context, 5),QMUIDisplayHelper.dp2px(context, 5),0.3f);
        return view;
    }

    @Override
    public void onBind(Context context, int position, Banner data) {
        ImageLoader.load(data.getImgSrc(), R.drawable.bg_placeholder, imageView);
    }
}
