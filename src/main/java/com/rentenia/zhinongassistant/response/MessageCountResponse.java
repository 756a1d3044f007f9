/*
 * Holds a reply with a status code, a message and one data object carrying an unread count and a
 * do-not-disturb flag, both as text.
 */
package com.rentenia.zhinongassistant.response;

/**
 * Unread message count for the badges.
 */
public class MessageCountResponse {

    private Integer code;
    private String msg;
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
     * count is a number as text; isDisturb "1" shows only a dot.
     */
    public static class DataDTO {

        /**
         * Parse before use: Integer.parseInt("12") gives 12, while null or "" throws
         * NumberFormatException.
         */
        private String count;
        /**
         * Compare as text, for instance "1".equals(isDisturb), which is false for null.
         */
        private String isDisturb;

        public String getCount() {
            return count;
        }

        public String getIsDisturb() {
            return isDisturb;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setIsDisturb(String isDisturb) {
            this.isDisturb = isDisturb;
        }
    }
}
