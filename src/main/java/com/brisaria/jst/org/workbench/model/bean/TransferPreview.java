/*
 * Gathers a preview result as three range strings, three counts, a pNos list and two lists of
 * TransferDevice rows, with plain getters and setters and no logic. Counts and lists are set
 * separately, so nothing here keeps successCount equal to the size of succRows, errorCount to the
 * size of errRows, or totalCount to their sum.
 */
package com.brisaria.jst.org.workbench.model.bean;

import java.util.List;

/**
 * 调拨预览
 */
public class TransferPreview {

    private String beginSn;
    private String endSn;
    /**
     * List setters store the given reference without copying and getters return that same list, so
     * later changes through either reference show in both; an unset list reads as null, not empty.
     */
    private List<TransferDevice> errRows;
    private int errorCount;
    private List<String> pNos;
    private String prefixSn;
    private List<TransferDevice> succRows;
    private int successCount;
    private int totalCount;

    public String getBeginSn() {
        return beginSn;
    }

    public String getEndSn() {
        return endSn;
    }

    public List<TransferDevice> getErrRows() {
        return errRows;
    }

    public int getErrorCount() {
        return errorCount;
    }

    /**
     * Because the name after get starts with two capitals, JavaBeans introspection keeps the
     * property name as PNos rather than lowering it to pNos like the field.
     */
    public List<String> getPNos() {
        return pNos;
    }

    public String getPrefixSn() {
        return prefixSn;
    }

    public List<TransferDevice> getSuccRows() {
        return succRows;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setBeginSn(String beginSn) {
        this.beginSn = beginSn;
    }

    public void setEndSn(String endSn) {
        this.endSn = endSn;
    }

    public void setErrRows(List<TransferDevice> errRows) {
        this.errRows = errRows;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setPNos(List<String> pNos) {
        this.pNos = pNos;
    }

    public void setPrefixSn(String prefixSn) {
        this.prefixSn = prefixSn;
    }

    public void setSuccRows(List<TransferDevice> succRows) {
        this.succRows = succRows;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
