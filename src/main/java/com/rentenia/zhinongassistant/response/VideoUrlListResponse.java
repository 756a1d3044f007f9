/*
 * Holds a video list response: a status code, a message, a total and a list of RowsDTO rows, each
 * describing one entry together with its stream url. The outer class and the nested static RowsDTO
 * are both plain mutable holders with no logic, so every getter returns exactly what the matching
 * setter last stored, or null if it was never set. Callers reach a playback address by reading
 * getRows() and then getUrl() on each row.
 */
package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * 视频流数据模型类
 * 封装从服务器获取的视频列表响应数据
 */
public class VideoUrlListResponse {

    /**
     * 返回状态码
     */
    private Integer code;

    /**
     * 返回消息：成功/失败等
     */
    private String msg;

    /**
     * 视频列表数据
     */
    private List<RowsDTO> rows;

    /**
     * 总数
     */
    private Integer total;

    // ---------------- Getter 和 Setter ----------------

    public Integer getCode() {
        // code is a boxed Integer that stays null until setCode runs, so comparing it with an int
        // literal unboxes it and throws NullPointerException when unset; check for null first or
        // compare with equals.
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RowsDTO> getRows() {
        // Returns the very List passed to setRows, not a copy, so adding or removing through it
        // changes this response; it is null when nothing was set, so guard before iterating.
        return rows;
    }

    public Integer getTotal() {
        // total is stored apart from rows and nothing here ties the two together, so it can differ
        // from getRows().size(), for example a total of 20 beside a list of 10.
        return total;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRows(List<RowsDTO> rows) {
        // Keeps the caller's list by reference, so edits the caller makes afterwards show through
        // getRows.
        this.rows = rows;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * 单个视频信息数据模型类
     * 对应于 JSON 响应中的 row 对象
     */
    public static class RowsDTO {

        /**
         * baseId, id, parkId and plotId are boxed Integers while manufactorId, number and
         * relayNumber are Strings, so matching an id of one kind against the other needs an
         * explicit conversion.
         */
        private Integer baseId;
        private String createBy;
        private String createTime;
        /**
         * delFlag, isControl, isOnline and status are Strings rather than booleans or enums, so
         * callers compare their text and nothing here limits which values they hold.
         */
        private String delFlag;
        private String equipmentType;
        private Integer id;
        private String isControl;
        private String isOnline;
        private String manufactorId;
        private String name;
        private String number;
        private Integer parkId;
        private String picPath;
        private Integer plotId;
        private String relayName;
        private String relayNumber;
        private String relayType;
        private String remark;
        private String status;
        private String updateBy;
        private String updateTime;
        private String url; // 视频流播放地址

        // ---------------- Getter 和 Setter ----------------

        public Integer getBaseId() {
            return baseId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public Integer getId() {
            // Returns null until setId runs; unboxing to int before a null check throws
            // NullPointerException.
            return id;
        }

        public String getIsControl() {
            return isControl;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public String getManufactorId() {
            return manufactorId;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public Integer getParkId() {
            return parkId;
        }

        public String getPicPath() {
            return picPath;
        }

        public Integer getPlotId() {
            return plotId;
        }

        public String getRelayName() {
            return relayName;
        }

        public String getRelayNumber() {
            return relayNumber;
        }

        public String getRelayType() {
            return relayType;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUrl() {
            // Returns the address exactly as stored, null when unset, with no check of its format,
            // so a player given this value must cope with null or malformed text.
            return url;
        }

        public void setBaseId(Integer baseId) {
            this.baseId = baseId;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setEquipmentType(String equipmentType) {
            this.equipmentType = equipmentType;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsControl(String isControl) {
            this.isControl = isControl;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public void setManufactorId(String manufactorId) {
            this.manufactorId = manufactorId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setParkId(Integer parkId) {
            this.parkId = parkId;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }

        public void setPlotId(Integer plotId) {
            this.plotId = plotId;
        }

        public void setRelayName(String relayName) {
            this.relayName = relayName;
        }

        public void setRelayNumber(String relayNumber) {
            this.relayNumber = relayNumber;
        }

        public void setRelayType(String relayType) {
            this.relayType = relayType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrl(String url) {
            // Replaces any earlier address; a row holds just one url, so several streams need
            // several rows in the outer list.
            this.url = url;
        }
    }
}
