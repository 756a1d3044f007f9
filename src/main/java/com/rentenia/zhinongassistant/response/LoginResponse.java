package com.rentenia.zhinongassistant.response;

/**
 * Reply of the login, code and account calls; token is set by the two login calls.
 */
public class LoginResponse {

    /**
     * Boxed, so a reply without a code leaves it null, and == between two codes compares
     * references, not values.
     */
    private Integer code;
    private String msg;
    private String token;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
