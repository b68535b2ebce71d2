/*
 * Holds the link, title and text that recommending the app shares, with plain getters and setters
 * and no checks, so any field may be null.
 */
package com.brisaria.jst.org.mine.model.bean;

/**
 * The link that "recommend the app" shares, with its title and text.
 */
public class Share {
    private String shareUrl;
    private String title;
    private String content;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
