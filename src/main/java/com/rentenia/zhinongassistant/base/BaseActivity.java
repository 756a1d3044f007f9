package com.rentenia.zhinongassistant.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.e_2;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;

public abstract class BaseActivity<T extends t0.a_2> extends AppCompatActivity {
    protected u5.a_2 compositeDisposable;

    public abstract T getViewBinding();

    public abstract void initView();

    protected T viewBinding;
    protected BasePopupView popupView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        e_2.e(this);

        // The binding, content view, container and popup are all ready before initView runs.
        viewBinding = getViewBinding();
        setContentView(viewBinding.getRoot());

        compositeDisposable = new u5.a_2();

        // 自定义加载窗口样式
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.d = Boolean.FALSE;
        popupInfo.p = 1;
        popupInfo.b = Boolean.FALSE;
        popupView = new LoadingPopupView(this, 0).setTitle(null).setStyle(LoadingPopupView.Style.Spinner);
        popupView.popupInfo = popupInfo;

        initView();
    }

    public void show() {
        if (popupView != null && !popupView.isShow()) {
            popupView.show();
        }
    }

    public void dismiss() {
        if (popupView != null && popupView.isShow()) {
            // Hiding waits 300 ms; the isShow checks make repeated show or dismiss calls do
            // nothing.
            popupView.delayDismiss(300);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null && !compositeDisposable.b) {
            // release the disposables held by the container
            u5.a_2 disposable = compositeDisposable;
            // The flag is checked again under the lock so only one caller takes the list; the list
            // is nulled there and released outside the lock.
            if (!disposable.b) {
                a6.a_2<u5.b_2> resources;
                synchronized (disposable) {
                    if (disposable.b) {
                        // Returning here is harmless because nothing follows in onDestroy.
                        return;
                    }
                    resources = disposable.a;
                    disposable.a = null;
                }
                u5.a_2.d(resources);
            }
        }
    }
}
