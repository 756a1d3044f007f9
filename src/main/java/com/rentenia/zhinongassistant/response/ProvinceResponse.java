/*
 * Holds a reply with a status code, a message and a list of rows, each row a code and a name, both
 * strings.
 */
package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * Provinces of the market price picker.
 */
public class ProvinceResponse {

    private Integer code;
    private String msg;
    /**
     * Null when unset; getRows returns this same list, not a copy.
     */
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
     * One province.
     */
    public static class RowsDTO {

        /**
         * Kept apart from areaName; nothing ties one to the other beyond sitting in the same row.
         */
        private String areaCode;
        private String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
