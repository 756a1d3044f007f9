/*
 * Holds a reply with a status code, a message and one data object carrying a single count as text.
 */
package com.rentenia.zhinongassistant.response;

/**
 * Equipment counts of one plot.
 */
public class GetEquipmentCountByTypeResponse {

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
     * control is the number of controllable devices, as text.
     */
    public static class DataDTO {

        /**
         * A String, not a number: Integer.parseInt("5") gives 5, while null or an empty string
         * throws NumberFormatException.
         */
        private String control;

        public String getControl() {
            return control;
        }

        public void setControl(String control) {
            this.control = control;
        }
    }
}
