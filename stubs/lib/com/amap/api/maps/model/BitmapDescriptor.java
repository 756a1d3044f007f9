/* Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor (see com.amap.api.maps.MapView): a marker image. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final View view;

    BitmapDescriptor(Bitmap bitmap) {
        this(bitmap, null);
    }

    BitmapDescriptor(Bitmap bitmap, View view) {
        this.bitmap = bitmap;
        this.view = view;
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    /** Stand-in only: the view fromView drew, so a test can read what the marker image shows. */
    public final View getView() {
        return view;
    }
}
