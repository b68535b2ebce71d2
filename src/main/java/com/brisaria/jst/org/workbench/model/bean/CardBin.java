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

    public String getIsSusers() {
        return isSusers;
    }
}
