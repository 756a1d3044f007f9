package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * Variety types, one market price tab each.
 */
public class VarietyListResponse {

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
     * dictLabel is the tab text and the type sent with the price list.
     */
    public static class RowsDTO {

        /**
         * One value is both the visible tab text and the request type, so altering it changes
         * which prices are fetched.
         */
        private String dictLabel;

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }
    }
}
