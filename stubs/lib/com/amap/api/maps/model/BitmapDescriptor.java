/* Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (see com.amap.api.maps.MapView): a marker image. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }
}
