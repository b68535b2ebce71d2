/*
 * Carries one page of a paged result: the item list plus its paging numbers, a mobile number and a
 * status string, all set and read through plain accessors.
 */
package com.brisaria.jst.org.common.bean;

import java.util.List;

public class ListData<T> {

    /**
     * Set directly by the caller; nothing here derives it from pageNo and pageCount.
     */
    private boolean hasNext;
    /**
     * 数据
     */
    private List<T> list;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 页数
     */
    private int pageCount;
    /**
     * 当前页
     */
    private int pageNo;
    /**
     * 单页数
     */
    private int pageSize;
    /**
     * 总行数
     */
    private int rowsCount;
    /**
     * 开始下标
     */
    private int startIndex;
    /**
     * 状态
     */
    private String status;

    /**
     * Returns the stored list reference itself, so changes made through it show in this object; it
     * is null until setList is called.
     */
    public List<T> getList() {
        return list;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * The paging values are independent ints with no checks, so pageCount, pageSize and rowsCount
     * can disagree if set that way; each reads 0 until set.
     */
    public int getPageCount() {
        return pageCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public String getStatus() {
        return status;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRowsCount(int rowsCount) {
        this.rowsCount = rowsCount;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
