/*
 * Reports the outcome of a batch of device rows: an overall success flag, the total, success and
 * error counts, and lists of the rows that failed and passed. Each row entry records its index, a
 * message and the device item it refers to, which has a serial number and an id. Counts and lists
 * are set independently, so nothing makes errorCount equal errRows.size(), or successCount plus
 * errorCount equal totalCount, and readers should not assume they agree.
 */
package com.brisaria.jst.org.workbench.model.bean;

import java.util.List;

public class SelfmachineResult {
    /**
     * Either list is null until set, so callers need a null check before iterating.
     */
    private List<ErrRows> errRows;
    private int errorCount;
    private List<SuccRowsBean> succRows;
    /**
     * success is a separate flag, so a result can report true while errorCount is above 0; nothing
     * here derives it from the counts.
     */
    private boolean success;
    private int successCount;
    private int totalCount;

    public List<ErrRows> getErrRows() {
        return errRows;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public List<SuccRowsBean> getSuccRows() {
        return succRows;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrRows(List<ErrRows> errRows) {
        this.errRows = errRows;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setSuccRows(List<SuccRowsBean> succRows) {
        this.succRows = succRows;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * ErrRows and SuccRowsBean have the same shape but separate nested item classes, so an error
     * row cannot be added to succRows; moving one means copying its fields into new objects.
     */
    public static class ErrRows {
        private FileDeviceItemDTODTO fileDeviceItemDTO;
        /**
         * Unset, index reads 0, which looks the same as a row at index 0, and nothing checks it
         * against totalCount.
         */
        private int index;
        private String message;

        public FileDeviceItemDTODTO getFileDeviceItemDTO() {
            return fileDeviceItemDTO;
        }

        public int getIndex() {
            return index;
        }

        public String getMessage() {
            return message;
        }

        public void setFileDeviceItemDTO(FileDeviceItemDTODTO fileDeviceItemDTO) {
            this.fileDeviceItemDTO = fileDeviceItemDTO;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public static class FileDeviceItemDTODTO {
            /**
             * deviceId is typed Object, so its runtime type depends on whoever fills it, and
             * callers must check or cast before use; it may also be null.
             */
            private Object deviceId;
            private String deviceSn;

            public Object getDeviceId() {
                return deviceId;
            }

            public String getDeviceSn() {
                return deviceSn;
            }

            public void setDeviceId(Object deviceId) {
                this.deviceId = deviceId;
            }

            public void setDeviceSn(String deviceSn) {
                this.deviceSn = deviceSn;
            }
        }
    }

    public static class SuccRowsBean {
        /**
         * The item has the same fields as the error row's item, but its type is distinct, so the
         * two cannot be assigned to each other.
         */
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
            /**
             * As in the error item, deviceId has no fixed type, so callers must check it before
             * use.
             */
            private Object deviceId;
            private String deviceSn;

            public Object getDeviceId() {
                return deviceId;
            }

            public String getDeviceSn() {
                return deviceSn;
            }

            public void setDeviceId(Object deviceId) {
                this.deviceId = deviceId;
            }

            public void setDeviceSn(String deviceSn) {
                this.deviceSn = deviceSn;
            }
        }
    }
}
