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

import u5.b_2;

public abstract class BaseFragment<T extends t0.a_2> extends Fragment {
    protected u5.a_2 compositeDisposable;

    protected T viewBinding;
    protected BasePopupView requestingPopupView;

    public abstract T getViewBinding();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Created per view, because onDestroyView nulls the container and a re-created view needs
        // a fresh one.
        viewBinding = getViewBinding();
        compositeDisposable = new u5.a_2();
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (compositeDisposable != null && !compositeDisposable.b) {
            // release the disposables held by the container
            u5.a_2 disposable = compositeDisposable;
            // The labeled block lets the re-check under the lock exit early while still reaching
            // the null assignment below.
            disposeResources: {
                if (!disposable.b) {
                    a6.a_2<b_2> resources;
                    synchronized (disposable) {
                        if (disposable.b) {
                            break disposeResources;
                        }
                        // The list is taken and nulled under the lock, then released outside it.
                        resources = disposable.a;
                        disposable.a = null;
                    }
                    u5.a_2.d(resources);
                }
            }
            // Cleared so that a repeated onDestroyView skips disposal through the null check
            // above.
            compositeDisposable = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 加载窗口
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.d = Boolean.FALSE;
        popupInfo.p = 1;
        popupInfo.b = Boolean.FALSE;
        // The popup exists only from onViewCreated on; before that, showRequesting and
        // dismissRequesting do nothing.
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
