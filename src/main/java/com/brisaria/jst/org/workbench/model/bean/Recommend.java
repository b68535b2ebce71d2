/*
 * Holds one recommendation entry as three Strings (title, content and returnUrl); setters store
 * them unchanged, and nothing checks that returnUrl is well formed.
 */
package com.brisaria.jst.org.workbench.model.bean;

/**
 * 推荐信息
 */

public class Recommend {
    private String content;
    private String returnUrl;
    private String title;
    public String getContent() {
        return  content;
    }

    public String getReturnUrl() {
        return  returnUrl;
    }

    public String getTitle() {
        return  title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
