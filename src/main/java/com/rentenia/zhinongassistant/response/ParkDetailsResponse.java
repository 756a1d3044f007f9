/*
 * Holds a reply with a status code, a message and one data object with a park's area as text and
 * four counts as boxed Integers.
 */
package com.rentenia.zhinongassistant.response;

/**
 * Overview figures of one park.
 */
public class ParkDetailsResponse {

    private Integer code;
    private String msg;
    /**
     * Null when the reply carries no data object, so check it before calling its getters.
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
     * The park's area and its counts.
     */
    public static class DataDTO {

        /**
         * Text, not a number, so it holds whatever the reply sends; parse it before doing
         * arithmetic.
         */
        private String parkArea;
        /**
         * Each boxed count stays null when unset. Unboxing a null one, as in int n =
         * getPlotQuantity(), throws NullPointerException, while String.valueOf on it gives "null"
         * instead.
         */
        private Integer equipmentQuantity;
        private Integer plotQuantity;
        private Integer employeesQuantity;
        private Integer machineQuantity;

        public String getParkArea() {
            return parkArea;
        }

        public Integer getEquipmentQuantity() {
            return equipmentQuantity;
        }

        public Integer getPlotQuantity() {
            return plotQuantity;
        }

        public Integer getEmployeesQuantity() {
            return employeesQuantity;
        }

        public Integer getMachineQuantity() {
            return machineQuantity;
        }

        public void setParkArea(String parkArea) {
            this.parkArea = parkArea;
        }

        public void setEquipmentQuantity(Integer equipmentQuantity) {
            this.equipmentQuantity = equipmentQuantity;
        }

        public void setPlotQuantity(Integer plotQuantity) {
            this.plotQuantity = plotQuantity;
        }

        public void setEmployeesQuantity(Integer employeesQuantity) {
            this.employeesQuantity = employeesQuantity;
        }

        public void setMachineQuantity(Integer machineQuantity) {
            this.machineQuantity = machineQuantity;
        }
    }
}
