package com.rentenia.zhinongassistant.request;

/**
 * Body of the SMS-code login; username is the phone number.
 */
public class VerificationCodeRequest {

    private String username;
    /**
     * The SMS code sent to the phone number held in username.
     */
    private String code;

    public String getUsername() {
        return username;
    }

    public String getCode() {
        return code;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
