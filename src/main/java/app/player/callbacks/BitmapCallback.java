/*
 * Callback that receives a Bitmap once one is produced.
 */
package app.player.callbacks;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
