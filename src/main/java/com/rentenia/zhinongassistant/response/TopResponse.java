package com.rentenia.zhinongassistant.response;

/**
 * Plain result of the message writes (pin, do-not-disturb, delete).
 */
public class TopResponse {

    /**
     * Only a status comes back; success is read from code alone.
     */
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
