package com.rentenia.zhinongassistant.main.intelligentmonitor.androidtojs;

import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.k_2;
import com.blankj.utilcode.util.s_2;
import com.rentenia.zhinongassistant.response.GetInfoResponse;
import com.rentenia.zhinongassistant.response.GetParkListResponse;

/**
 * Bridge returning the stored token, user id and park id to page JavaScript as a serialized
 * TokenPost string.
 */
public class AndroidPostToken {

    @JavascriptInterface
    public String postToken() {
        TokenPost tokenPost = new TokenPost();
        tokenPost.setToken(s_2.b().d("token"));
        GetInfoResponse getInfoResponse = (GetInfoResponse) k_2.a(GetInfoResponse.class, s_2.b().d("userinfo"));
        tokenPost.setUserId(getInfoResponse.getUser().getUserId());
        // Only the first role is read; an empty role list, or missing "userinfo", fails here
        // rather than returning a partial TokenPost.
        String role = getInfoResponse.getRoles().get(0);
        // A "user" role takes its park from the user record; every other role uses the park stored
        // under "park".
        if ("user".equals(role)) {
            tokenPost.setParkId(getInfoResponse.getUser().getFarmParkId());
        } else {
            GetParkListResponse.RowsDTO parkInfo = (GetParkListResponse.RowsDTO) k_2.a(GetParkListResponse.RowsDTO.class, s_2.b().d("park"));
            tokenPost.setParkId(parkInfo.getId());
        }
        return k_2.c(tokenPost, TokenPost.class);
    }
}
