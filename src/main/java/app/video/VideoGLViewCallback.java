/*
 * Implements the GSYVideoGLView Callback interface but declares no members itself.
 */
package app.video;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

public final class VideoGLViewCallback implements GSYVideoGLView.Callback {
}
