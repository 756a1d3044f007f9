/*
 * Fragment base built on view binding: onCreateView takes the binding from getViewBinding and
 * creates a disposable container, onViewCreated builds a loading spinner popup, and onDestroyView
 * disposes the container and clears it. compositeDisposable is therefore non-null only while a
 * view exists, and each recreated view gets a fresh container and popup.
 */
package com.rentenia.zhinongassistant.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;

import androidx.viewbinding.ViewBinding;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public CompositeDisposable compositeDisposable;

    public T viewBinding;
    protected BasePopupView requestingPopupView;

    public abstract T getViewBinding();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflater and container are not passed on, so getViewBinding must inflate the binding
        // by itself.
        viewBinding = getViewBinding();
        compositeDisposable = new CompositeDisposable();
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // release the disposables held by the container
            compositeDisposable.dispose();
            // Cleared, so code running between onDestroyView and the next onCreateView sees null
            // rather than a disposed container.
            compositeDisposable = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Subclasses that override onViewCreated must call super; otherwise, for the first view,
        // requestingPopupView stays null and showRequesting and dismissRequesting do nothing.
        super.onViewCreated(view, savedInstanceState);

        // 加载窗口
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasShadowBg = Boolean.FALSE;
        popupInfo.isLightStatusBar = 1;
        popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
        requestingPopupView = new LoadingPopupView(getContext(), 0).setTitle(null).setStyle(LoadingPopupView.Style.Spinner);
        requestingPopupView.popupInfo = popupInfo;
    }

    public void showRequesting() {
        if (requestingPopupView != null && !requestingPopupView.isShow()) {
            requestingPopupView.show();
        }
    }

    public void dismissRequesting() {
        if (requestingPopupView != null && requestingPopupView.isShow()) {
            requestingPopupView.delayDismiss(300);
        }
    }
}
