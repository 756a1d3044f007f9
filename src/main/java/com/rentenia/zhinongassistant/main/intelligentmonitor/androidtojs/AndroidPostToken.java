/*
 * Answers a page JavaScript call with a JSON string built from locally stored values: the saved
 * token, the user id from the stored user info, and a park id whose source depends on the user's
 * role.
 */
package com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs;

import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.response.GetInfoResponse;
import com.rentenia.zhinongassistant.response.GetParkListResponse;

public class AndroidPostToken {

    @JavascriptInterface
    public String postToken() {
        TokenPost tokenPost = new TokenPost();
        tokenPost.setToken(SPUtils.getInstance().getString("token"));
        GetInfoResponse getInfoResponse = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), GetInfoResponse.class);
        tokenPost.setUserId(getInfoResponse.getUser().getUserId());
        // Only the first role decides: "user" takes the park id from the user record, and any
        // other role reads it from the separately stored "park" JSON.
        String role = getInfoResponse.getRoles().get(0);
        if ("user".equals(role)) {
            tokenPost.setParkId(getInfoResponse.getUser().getFarmParkId());
        } else {
            GetParkListResponse.RowsDTO parkInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("park"), GetParkListResponse.RowsDTO.class);
            tokenPost.setParkId(parkInfo.getId());
        }
        return GsonUtils.toJson(tokenPost, TokenPost.class);
    }
}
