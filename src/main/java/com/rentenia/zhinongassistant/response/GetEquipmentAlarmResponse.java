/*
 * Holds a reply with a status code, a message and a list of rows that each carry a single content
 * string, with no logic beyond getters and setters.
 */
package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * Recent equipment alarms of a park or plot.
 */
public class GetEquipmentAlarmResponse {

    private Integer code;
    private String msg;
    private List<RowsDTO> rows;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, or null when no rows were set.
     */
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
     * One alarm text.
     */
    public static class RowsDTO {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
