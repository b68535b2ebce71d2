package app.banner;

/**
 * Makes a new page holder for each page a BannerView shows.
 */
public interface HolderCreator<VH extends BannerHolderCreator> {
    VH createViewHolder();
}
