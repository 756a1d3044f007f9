/* Stand-in for GSYVideoPlayer's GSYVideoGLView (library not served here): a plain View that renders nothing; only its callback type is used. */
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.view.View;

public class GSYVideoGLView extends View {

    /** Render callback of the GL view; the stand-in never calls it. */
    public interface Callback {
    }

    public GSYVideoGLView(Context context) {
        super(context);
    }
}
