/*
 * Holds a reply with a status code, a message, a list of role names and one user object carrying
 * ids, a park name, a province id and account names.
 */
package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * The logged-in user. The whole reply is stored as JSON under "userinfo".
 */
public class GetInfoResponse {

    private Integer code;
    private String msg;
    private UserDTO user;
    private List<String> roles;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserDTO getUser() {
        return user;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    /**
     * farmParkId and belong (the park name) are set for the "user" role.
     */
    public static class UserDTO {

        /**
         * A primitive int, so an unset id reads as 0 rather than null, and a 0 here can't be told
         * apart from a real id of 0.
         */
        private int userId;
        private int farmParkId;
        private String belong;
        /**
         * Kept as a String, unlike the int ids above, so compare it as text.
         */
        private String provinceId;
        /** The account name and phone number, shown in the personal centre. */
        private String userName;
        /**
         * userName, nickName and phonenumber have getters but no setters. Only code that writes
         * the private fields directly, such as reflection, fills them; otherwise they stay null.
         */
        private String nickName;
        private String phonenumber;

        public String getUserName() {
            return userName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public int getUserId() {
            return userId;
        }

        public int getFarmParkId() {
            return farmParkId;
        }

        public String getBelong() {
            return belong;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setFarmParkId(int farmParkId) {
            this.farmParkId = farmParkId;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }
    }
}
