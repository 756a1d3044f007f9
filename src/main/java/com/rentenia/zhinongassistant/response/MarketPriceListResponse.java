/*
 * Holds a reply with a status code, a message, a total and a list of price rows. Every row field
 * is a String, so any arithmetic or sorting on prices must parse them first.
 */
package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * One page of market prices.
 */
public class MarketPriceListResponse {

    private Integer code;
    private String msg;
    /**
     * Set independently of rows, so it can differ from rows.size().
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
     * One price record; prices are text in meteringunit.
     */
    public static class RowsDTO {

        private String varietyname;
        private String marketname;
        /**
         * Stored as raw text that nothing here parses. Sorting by it compares strings character by
         * character, so "9" sorts after "10".
         */
        private String instoragetime;
        /**
         * The minimum, highest, middle and final prices are strings. Double.parseDouble("3.50")
         * gives 3.5, while null throws NullPointerException and "" throws NumberFormatException.
         */
        private String minimumprice;
        private String highestprice;
        private String middleprice;
        private String finalprice;
        /**
         * There is one unit per row, and rows may carry different units, so prices from two rows
         * are only comparable when these strings match.
         */
        private String meteringunit;

        public String getVarietyname() {
            return varietyname;
        }

        public String getMarketname() {
            return marketname;
        }

        public String getInstoragetime() {
            return instoragetime;
        }

        public String getMinimumprice() {
            return minimumprice;
        }

        public String getHighestprice() {
            return highestprice;
        }

        public String getMiddleprice() {
            return middleprice;
        }

        public String getFinalprice() {
            return finalprice;
        }

        public String getMeteringunit() {
            return meteringunit;
        }

        public void setVarietyname(String varietyname) {
            this.varietyname = varietyname;
        }

        public void setMarketname(String marketname) {
            this.marketname = marketname;
        }

        public void setInstoragetime(String instoragetime) {
            this.instoragetime = instoragetime;
        }

        public void setMinimumprice(String minimumprice) {
            this.minimumprice = minimumprice;
        }

        public void setHighestprice(String highestprice) {
            this.highestprice = highestprice;
        }

        public void setMiddleprice(String middleprice) {
            this.middleprice = middleprice;
        }

        public void setFinalprice(String finalprice) {
            this.finalprice = finalprice;
        }

        public void setMeteringunit(String meteringunit) {
            this.meteringunit = meteringunit;
        }
    }
}
