package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * <h2>BottomSheet动画更新监听器</h2>
 * {@link BottomSheetBehavior}的{@code ValueAnimator}动画更新监听器, 将动画值传给{@code behavior.materialShapeDrawable}.
 *
 */
public final class AnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public AnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Assumes the animator produces Float values; any other animated type throws
        // ClassCastException here.
        final float angle = (float) animation.getAnimatedValue();
        // The listener is read on each frame, so clearing it mid-animation is tolerated and the
        // frame is skipped.
        final MaterialShapeDrawable slideListener = behavior.materialShapeDrawable;
        if (slideListener != null) {
            slideListener.setInterpolation(angle);
        }
    }
}
