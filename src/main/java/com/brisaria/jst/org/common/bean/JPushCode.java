/*
 * Holds one record of fifteen named values as a mutable bean: each private field has one getter
 * that returns it unchanged and one setter that stores its argument unchanged, with no validation
 * or conversion. Nothing here ties one field to another, so any combination of values, including
 * none set at all, is accepted and read back as stored.
 */
package com.brisaria.jst.org.common.bean;

public class JPushCode {
    /**
     * Kept as text, so no numeric parsing or rounding happens here; a null passed to the setter
     * stays null, and any caller needing a number must parse it.
     */
    private String amount;
    /**
     * Primitive int fields such as this one and giveIntegral read 0 until set, so a stored 0
     * cannot be told apart from a value that was never set.
     */
    private int auditId;
    private String code;
    private String dialogContent;
    private int giveIntegral;
    private String id;
    private String orderNo;
    private String shareContent;
    private String shareLogo;
    /**
     * A String rather than a boolean: whatever text is stored is returned as is, and deciding what
     * counts as enabled is left to the reader.
     */
    private String shareOptionEnable;
    private String shareTitle;
    private String shareUrl;
    private String tips;
    /**
     * A long, so it reads 0L until set; this class does not fix its unit.
     */
    private long tradeTime;
    private String type;

    public String getAmount() {
        return amount;
    }

    public int getAuditId() {
        return auditId;
    }

    public String getCode() {
        return code;
    }

    public String getDialogContent() {
        return dialogContent;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareLogo() {
        return shareLogo;
    }

    public String getShareOptionEnable() {
        return shareOptionEnable;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTips() {
        return tips;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuditId(int auditId) {
        this.auditId = auditId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDialogContent(String dialogContent) {
        this.dialogContent = dialogContent;
    }

    public void setGiveIntegral(int giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareLogo(String shareLogo) {
        this.shareLogo = shareLogo;
    }

    public void setShareOptionEnable(String shareOptionEnable) {
        this.shareOptionEnable = shareOptionEnable;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
