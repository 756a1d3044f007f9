/*
 * Stand-in for XPopup's BasePopupView (library not served here): show() puts the popup over the activity
 * (a full-screen layer added to its android.R.id.content) holding the popup's own layout (getImplLayoutId(),
 * inflated the first time), then runs onCreate/onShow and the PopupInfo callback; dismiss()/delayDismiss()
 * take it away again. Back key and taps on the dimmed area close it unless PopupInfo says otherwise.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;

    /** XPopup's popups are LifecycleOwners (the app's click listeners take one as their target). */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;
    private View implView;
    private boolean created;
    private boolean shown;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> onOutsideClick());
    }

    /** The popup's own layout; 0 when the content is built in code (see {@link #createImplView()}). */
    public int getImplLayoutId() {
        return 0;
    }

    public int getMaxWidth() {
        return 0;
    }

    public int getMaxHeight() {
        return 0;
    }

    public int getPopupWidth() {
        return 0;
    }

    public int getPopupHeight() {
        return 0;
    }

    public PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Runs once, after the layout is inflated and the popup is on screen. */
    public void onCreate() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }

    /** Content built in code by the popups that have no layout of their own. */
    protected View createImplView() {
        return null;
    }

    /** Where the content sits in the full-screen layer; the popup kinds override this. */
    protected FrameLayout.LayoutParams getImplLayoutParams(View view) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(generateLayoutParams(view.getLayoutParams()));
        params.gravity = android.view.Gravity.CENTER;
        return params;
    }

    /** Called after the popup was laid out on screen (the attached popup places itself here). */
    protected void onPlaced() {
    }

    protected View getPopupImplView() {
        return implView;
    }

    /**
     * Everything up to onShow and its callbacks runs before this returns. The real popup shows
     * after a post and plays its show animation.
     */
    public BasePopupView show() {
        if (shown) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        handler.removeCallbacks(dismissTask);
        if (implView == null) {
            implView = inflateImplView();
            if (implView != null) {
                FrameLayout.LayoutParams params = getImplLayoutParams(implView);
                if (getPopupWidth() > 0) {
                    params.width = getPopupWidth();
                }
                if (getPopupHeight() > 0) {
                    params.height = getPopupHeight();
                }
                addView(implView, params);
            }
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? 0 : 0x7F000000);
        ViewGroup host = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        host.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shown = true;
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackKey();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (!created) {
            created = true;
            onCreate();
            if (callback != null) {
                callback.onCreated();
            }
        }
        if (callback != null) {
            callback.beforeShow();
        }
        onShow();
        if (callback != null) {
            callback.onShow();
        }
        post(() -> {
            if (shown) {
                onPlaced();
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.afterShow();
                }
            }
        });
        return this;
    }

    /**
     * The popup is gone and every dismiss callback has run before this returns. The real popup
     * animates out and calls onDismiss only afterwards.
     */
    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (!shown) {
            return;
        }
        shown = false;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss();
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            implView = null;
            created = false;
        }
        onDismiss();
        if (callback != null) {
            callback.onDismiss();
            callback.afterDismiss();
        }
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, delay);
    }

    public boolean isShow() {
        return shown;
    }

    public boolean isDismiss() {
        return !shown;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (shown && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackKey();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void onBackKey() {
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onBackPressed();
        }
        if (!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed)) {
            dismiss();
        }
    }

    private void onOutsideClick() {
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onClickOutside();
        }
        if (!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
    }

    private View inflateImplView() {
        View view;
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        } else {
            view = createImplView();
        }
        if (view != null) {
            // Taps on the content stay there; only the dimmed area around it closes the popup.
            view.setClickable(true);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        return view;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
