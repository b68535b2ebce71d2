package com.brisaria.jst.org.workbench.model.bean;



/** What a card number's BIN says (/jpos-app/v1/cardbin/query): card type (01 debit), bank; isSusers is the bank id. */
public class CardBin {
    private String cardType;
    private String bankName;
    private String cardName;
    private String isSusers;
    private String bankId;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getIsSusers() {
        return isSusers;
    }

    public void setIsSusers(String isSusers) {
        this.isSusers = isSusers;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}
