package com.brisaria.jst.org.workbench.model.bean;

import java.io.Serializable;

/**
 * 厂商的bean
 * 
 */
public class Manufacturer implements  Serializable {

   
	
	//厂商名称
	private String vendorName;
	//创建时间
	private long creTime;
	//更新时间
	private long updTime;
	//厂商状态
	private String vendorStatus;
	//厂商编号
	private String vendorNo;
	
	
	/**
	 * 创建时间
	 * @return the creTime
	 */
	public long getCreTime() {
		return creTime;
	}
	/**
	 * 更新时间
	 * @return the updTime
	 */
	public long getUpdTime() {
		return updTime;
	}
	/**
	 * 厂商名称
	 * @return the vendorName
	 */
	public String getVendorName() {
		return vendorName;
	}
	
	/**
	 * @return the vendorStatus
	 */
	public String getVendorStatus() {
		return vendorStatus;
	}
	/**
	 * @return the vendorNo
	 */
	public String getVendorNo() {
		return vendorNo;
	}
	/**
	 * 创建时间
	 * @param creTime the creTime to set
	 */
	public void setCreTime(long creTime) {
		this.creTime = creTime;
	}
	/**
	 * 更新时间
	 * @param updTime the updTime to set
	 */
	public void setUpdTime(long updTime) {
		this.updTime = updTime;
	}
	/**
	 * 厂商名称
	 * @param vendorName the vendorName to set
	 */
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	/**
	 * @param vendorStatus the vendorStatus to set
	 */
	public void setVendorStatus(String vendorStatus) {
		this.vendorStatus = vendorStatus;
	}
	/**
	 * @param vendorNo the vendorNo to set
	 */
	public void setVendorNo(String vendorNo) {
		this.vendorNo = vendorNo;
	}
	
}
