/*
 * Holds a reply with a status code, a message and a list of rows. Each row is a message type with
 * its flags, release time, content and count, all kept as strings.
 */
package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * Message centre: the newest message of each type.
 */
public class GetMessageByTypeResponse {

    private Integer code;
    private String msg;
    private List<RowsDTO> rows;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * isTop and isDisturb are "1" or "0"; count is the unread count as text.
     */
    public static class RowsDTO {

        private String type;
        /**
         * The flags are text, so read them with "1".equals(isTop); any other value, including
         * null, then counts as not set.
         */
        private String isTop;
        private String isDisturb;
        /**
         * Kept as the raw string; nothing here parses it or checks its format.
         */
        private String releaseTime;
        private String content;
        /**
         * A number as text: Integer.parseInt("3") gives 3, while null or "" throws
         * NumberFormatException, so check it before parsing.
         */
        private String count;

        public String getType() {
            return type;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getIsDisturb() {
            return isDisturb;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getContent() {
            return content;
        }

        public String getCount() {
            return count;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setIsDisturb(String isDisturb) {
            this.isDisturb = isDisturb;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
