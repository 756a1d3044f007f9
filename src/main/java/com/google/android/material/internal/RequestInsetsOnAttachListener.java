package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Requests insets once the view gets attached and then removes itself. */
public final class RequestInsetsOnAttachListener implements View.OnAttachStateChangeListener {

  @Override
  public final void onViewAttachedToWindow(View v) {
    // Removed before requesting, so later re-attaches trigger no further request.
    v.removeOnAttachStateChangeListener(this);
    ViewCompat.requestApplyInsets(v);
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
  }
}
