/*
 * Holds one notice as a plain bean. It is Serializable, so it can travel as an Intent extra, and
 * it acts as a marquee item, so a scrolling text view can display it directly.
 */
package com.brisaria.jst.org.mine.model.bean;

import java.io.Serializable;

import com.sunfusheng.marqueeview.IMarqueeItem;

public class Notice implements IMarqueeItem, Serializable {
    private String content;
    private String detail;
    private int    noticeId;
    /**
     * Creation time in epoch milliseconds. The detail screen formats it as a date and leaves out
     * the timestamp line when the value is 0.
     */
    private long   creTime;
    private String title;

    /**
     * 滚动文字
     *
     * @return 滚动文字
     */
    @Override
    public CharSequence marqueeMessage() {
        // Only content scrolls; title and detail never appear in the marquee.
        return content;
    }

    public String getContent() {
        return content;
    }

    public long getCreTime() {
        return creTime;
    }

    public String getDetail() {
        return detail;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreTime(long creTime) {
        this.creTime = creTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
