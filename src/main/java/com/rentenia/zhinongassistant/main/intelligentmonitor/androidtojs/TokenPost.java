package com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs;

/**
 * What AndroidPostToken hands to the page's JavaScript, as JSON: the login token, the user and the
 * current park.
 */
public class TokenPost {

    /**
     * userId and parkId are ints, so one that is never set stays 0 rather than null.
     */
    private String token;
    private int userId;
    private int parkId;

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public int getParkId() {
        return parkId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }
}
