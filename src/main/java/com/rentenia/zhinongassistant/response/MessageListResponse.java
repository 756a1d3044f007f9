/*
 * Holds a reply with a status code, a message, a total and a list of message rows. Each row has an
 * id, a status, a type, a title, a release time, content and two reference strings.
 */
package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * One page of the messages of one type.
 */
public class MessageListResponse {

    private Integer code;
    private String msg;
    /**
     * Set on its own, not computed from rows, so it can differ from rows.size().
     */
    private Integer total;
    private List<RowsDTO> rows;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getTotal() {
        return total;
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

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * One message; status "1" marks it new.
     */
    public static class RowsDTO {

        /**
         * A boxed Long that is null when unset. Passing it where a long is needed unboxes it and
         * throws NullPointerException in that case.
         */
        private Long id;
        /**
         * A text flag: "1".equals(status) is true only for "1" and false for null.
         */
        private String status;
        private String type;
        private String title;
        /**
         * Raw text; nothing here parses the time.
         */
        private String releaseTime;
        private String content;
        /**
         * equipmentNumber and relateId are plain strings with no link to any other field here, and
         * either may be null.
         */
        private String equipmentNumber;
        private String relateId;

        public Long getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getContent() {
            return content;
        }

        public String getEquipmentNumber() {
            return equipmentNumber;
        }

        public String getRelateId() {
            return relateId;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEquipmentNumber(String equipmentNumber) {
            this.equipmentNumber = equipmentNumber;
        }

        public void setRelateId(String relateId) {
            this.relateId = relateId;
        }
    }
}
