/*
 * Mutable, serializable holder for two image addresses, an origin URL and a thumbnail URL; both
 * stay null until their setters are called.
 */
package app.image;

import java.io.Serializable;

public class ImageUrls implements Serializable {

    private String originUrl;
    private String thumbnailUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
