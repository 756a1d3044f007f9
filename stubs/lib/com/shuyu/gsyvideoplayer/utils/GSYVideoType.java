/* Stand-in for GSYVideoPlayer's GSYVideoType (library not served here): the global show type (0 = the default, fill the view). */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType = 0;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
