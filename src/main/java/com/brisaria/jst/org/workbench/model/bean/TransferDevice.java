/*
 * Pairs a FileDeviceItemDTOBean, which holds a deviceId and a deviceSn, with an int index and a
 * message text, all through plain getters and setters. The item type is a static nested class, so
 * it holds no reference to a TransferDevice and can be created on its own with new
 * TransferDevice.FileDeviceItemDTOBean().
 */
package com.brisaria.jst.org.workbench.model.bean;

/**
 * 调拨设备
 */
public class TransferDevice {

    private FileDeviceItemDTOBean fileDeviceItemDTO;
    private int index;
    private String message;

    public FileDeviceItemDTOBean getFileDeviceItemDTO() {
        return fileDeviceItemDTO;
    }

    public int getIndex() {
        return index;
    }

    public String getMessage() {
        return message;
    }

    public void setFileDeviceItemDTO(FileDeviceItemDTOBean fileDeviceItemDTO) {
        this.fileDeviceItemDTO = fileDeviceItemDTO;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class FileDeviceItemDTOBean {

        private int deviceId;
        private String deviceSn;

        public int getDeviceId() {
            return deviceId;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }
    }
}
