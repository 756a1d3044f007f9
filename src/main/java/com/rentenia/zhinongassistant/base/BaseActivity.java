/*
 * Base for activities built on view binding: onCreate makes the status bar transparent, takes the
 * binding from getViewBinding, sets its root as content, creates a disposable container, builds a
 * loading spinner popup and calls initView last. Subclasses can therefore use viewBinding,
 * compositeDisposable and popupView inside initView.
 */
package com.rentenia.zhinongassistant.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;

import androidx.viewbinding.ViewBinding;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public CompositeDisposable compositeDisposable;

    public abstract T getViewBinding();

    public abstract void initView();

    public T viewBinding;
    protected BasePopupView popupView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.transparentStatusBar(this);

        // getViewBinding must return a non-null binding here, since its root becomes the content
        // view on the next line.
        viewBinding = getViewBinding();
        setContentView(viewBinding.getRoot());

        compositeDisposable = new CompositeDisposable();

        // 自定义加载窗口样式
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasShadowBg = Boolean.FALSE;
        popupInfo.isLightStatusBar = 1;
        popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
        popupView = new LoadingPopupView(this, 0).setTitle(null).setStyle(LoadingPopupView.Style.Spinner);
        // The popup shows no shadow background and does not close on a touch outside it.
        popupView.popupInfo = popupInfo;

        initView();
    }

    public void show() {
        // Runs only while the popup is hidden, so repeated calls are ignored while it is visible.
        if (popupView != null && !popupView.isShow()) {
            popupView.show();
        }
    }

    public void dismiss() {
        if (popupView != null && popupView.isShow()) {
            // The close is delayed by 300 instead of happening at once.
            popupView.delayDismiss(300);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // release the disposables held by the container
            compositeDisposable.dispose();
        }
    }
}
