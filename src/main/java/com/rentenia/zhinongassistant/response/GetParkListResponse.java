/*
 * Holds a reply with a status code, a message, a total and a list of park rows. Each row is an id,
 * a name, a latitude and longitude, and a zoom value kept as text.
 */
package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * The parks a user may see.
 */
public class GetParkListResponse {

    private Integer code;
    private String msg;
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
     * One park; lat and lng are GPS numbers, ratio is the map zoom as text.
     */
    public static class RowsDTO {

        /**
         * These are primitive fields, so a row missing id, lat or lng holds 0 or 0.0. Such a park
         * reads as coordinates 0.0, 0.0 rather than as absent.
         */
        private int id;
        private String name;
        private double lat;
        private double lng;
        /**
         * The zoom is kept as a String: Float.parseFloat("15") gives 15.0, while null throws
         * NullPointerException.
         */
        private String ratio;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getRatio() {
            return ratio;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }
    }
}
