/*
 * Holds a reply with a status code, a message and one data object describing a version. It carries
 * the version's number and name, package size, update text, an update flag and a url, all as
 * strings.
 */
package com.rentenia.zhinongassistant.response;

/**
 * The newest app version.
 */
public class VersionUpdateResponse {

    private Integer code;
    private String msg;
    /**
     * Null when the reply has no data object, so check it before reading the version fields.
     */
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * versionNumber is an integer as text; updateFlag "1" forces the update; url is the apk.
     */
    public static class DataDTO {

        /**
         * An integer as text: Integer.parseInt("12") gives 12, which compares above 9 as a number,
         * while as strings "12".compareTo("9") is negative. Null or "" throws
         * NumberFormatException.
         */
        private String versionNumber;
        private String versionName;
        private String packageSize;
        private String updateContent;
        /**
         * Compare as text, for instance "1".equals(updateFlag), which stays false for null.
         */
        private String updateFlag;
        private String url;

        public String getVersionNumber() {
            return versionNumber;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getPackageSize() {
            return packageSize;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getUpdateFlag() {
            return updateFlag;
        }

        public String getUrl() {
            return url;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setPackageSize(String packageSize) {
            this.packageSize = packageSize;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public void setUpdateFlag(String updateFlag) {
            this.updateFlag = updateFlag;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
