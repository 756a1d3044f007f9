/*
 * Holds only a status code and a message, with getters and setters; code is a boxed Integer and
 * stays null when unset.
 */
package com.rentenia.zhinongassistant.response;

/**
 * Result of a camera control command.
 */
public class VideoControlResponse {

    private Integer code;
    private String msg;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
