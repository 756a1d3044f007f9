/*
 * Shows the about screen: the app version name, the size of the app's cache directory, a
 * clear-cache action and a version-update entry with a badge driven by the server's version
 * number. initView measures the cache size once, converts it with ConvertUtils.byte2FitMemorySize
 * and reformats it according to its unit. Clearing the cache deletes the directory's entries and
 * resets the label to 0M. The activity registers with EventBus in initView and unregisters in
 * onDestroy, receiving message counts for the title-bar badge and a sticky VersionEvent for the
 * update badge.
 */
package com.rentenia.zhinongassistant.personalcenter;

import android.view.View;

import app.binding.ActivityAboutUsBinding;
import app.message.MessageCountRefresher;
import app.callbacks.NavigationClickListener;

import event.MessageCountEvent;
import event.VersionEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import api.ApiClient;
import app.launcher.MoreClickListener;
import observer.LogoutObserver;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.response.MessageCountResponse;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import util.AppHelper;

public class ActivityAboutUs extends BaseActivity<ActivityAboutUsBinding> implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    public BasePopupView popupView;

    @Override
    public final ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.titleBar);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, getColor(R.color.white));

        // VersionEvent is subscribed as sticky, so a version event posted before this registration
        // is still delivered right after it.
        EventBus.getDefault().register(this);

        viewBinding.version.setText("V" + AppUtils.getAppVersionName());
        viewBinding.titleBar.setLeftImgOnClickListener(new NavigationClickListener(this, 11));
        viewBinding.titleBar.setRightMoreImgOnClickListener(new MoreClickListener(this, 12));
        viewBinding.clearCache.setOnClickListener(this);
        viewBinding.versionUpdate.setOnClickListener(this);
        MessageCountRefresher.refresh(this);

        File cacheDir = Utils.getApp().getCacheDir();
        File file = FileUtils.getFileByPath(cacheDir == null ? "" : cacheDir.getAbsolutePath());
        // cacheSize stays -1 when the cache path is unavailable or names nothing that exists. A
        // directory is summed by FileUtils.getLength, and a single file contributes its own
        // length.
        long cacheSize = -1;
        if (file != null) {
            if (file.isDirectory()) {
                cacheSize = FileUtils.getLength(file);
            } else {
                if (file.exists() && file.isFile()) {
                    cacheSize = file.length();
                }
            }
        }
        String cacheSizeStr = "";
        if (cacheSize != -1) {
            cacheSizeStr = ConvertUtils.byte2FitMemorySize(cacheSize);
        }
        // The last two characters are dropped as the unit, which fits GB, MB and KB. For example,
        // "12.345MB" gives "12.345", which is shown with one decimal as "12.3MB", while
        // "512.000KB" is shown with no decimals as "512KB".
        String sizeNumber = cacheSizeStr.substring(0, cacheSizeStr.length() - 2);
        if (cacheSizeStr.endsWith("GB")) {
            viewBinding.cacheSize.setText(NumberUtils.format(Float.parseFloat(sizeNumber), 1) + "GB");
        } else if (cacheSizeStr.endsWith("MB")) {
            viewBinding.cacheSize.setText(NumberUtils.format(Float.parseFloat(sizeNumber), 1) + "MB");
        } else if (cacheSizeStr.endsWith("KB")) {
            viewBinding.cacheSize.setText(NumberUtils.format(Float.parseFloat(sizeNumber), 0) + "KB");
        } else if (cacheSizeStr.endsWith("B")) {
            String byteNumber = cacheSizeStr.substring(0, cacheSizeStr.length() - 1);
            // A zero byte count is shown as "0M", the same text the clear action sets.
            if (Float.parseFloat(byteNumber) == 0.0f) {
                viewBinding.cacheSize.setText("0M");
            } else {
                viewBinding.cacheSize.setText(NumberUtils.format(Float.parseFloat(byteNumber), 0) + "B");
            }
        }

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tvClearCache) {
            File cacheDir = Utils.getApp().getCacheDir();
            // deletes everything inside the cache directory, the directory itself stays
            boolean cleared = false;
            // break clearCache jumps past the rest of the block with cleared still false. cleared
            // also ends false when cacheDir is null or exists but is not a directory. A missing
            // directory counts as already cleared.
            clearCache:
            if (cacheDir != null) {
                if (!cacheDir.exists()) {
                    cleared = true;
                } else if (cacheDir.isDirectory()) {
                    File[] files = cacheDir.listFiles();
                    // A null listing, which listFiles returns when the directory cannot be read,
                    // skips deletion but still counts as cleared.
                    if (files != null) {
                        for (File file : files) {
                            // Plain files are deleted directly and subdirectories recursively
                            // through FileUtils.delete; other entries are skipped.
                            if (file.isFile() ? !file.delete() : file.isDirectory() && !FileUtils.delete(file)) {
                                // The first entry that fails to delete stops the loop, so later
                                // entries are left in place and the failure toast is shown.
                                break clearCache;
                            }
                        }
                    }
                    cleared = true;
                }
            }
            if (cleared) {
                AppHelper.showToast(this, "已清除缓存");
                viewBinding.cacheSize.setText("0M");
            } else {
                AppHelper.showToast(this, "清除缓存失败");
            }
        } else if (viewId == R.id.tvVersionUpdate) {
            // show() runs before the request is subscribed, and the response is handled by
            // LogoutObserver on the main thread.
            show();
            ApiClient.ApiClientHolder.INSTANCE.apiService.logout(SPUtils.getInstance().getString("token"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LogoutObserver(ActivityAboutUs.this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageCountEvent messageCountEvent) {
        MessageCountResponse.DataDTO data = messageCountEvent.data;
        String isDisturb = data.getIsDisturb();
        // count must parse as an integer, otherwise parseInt throws NumberFormatException on the
        // main thread.
        int count = Integer.parseInt(data.getCount());
        // With isDisturb "1", only the dot is shown for a positive count and the number stays
        // hidden. Otherwise the dot is hidden and the number is shown only when count is above
        // zero.
        if ("1".equals(isDisturb)) {
            viewBinding.titleBar.setMessagePromptVisible(count > 0);
            viewBinding.titleBar.setMessagePromptNumberVisible(count, false);
        } else {
            viewBinding.titleBar.setMessagePromptVisible(false);
            viewBinding.titleBar.setMessagePromptNumberVisible(count, count > 0);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(VersionEvent versionEvent) {
        // The server version number must parse as an integer; it is compared with the local value
        // from AppUtils.getAppVersionCode(), and the badge shows only when the server's is strictly greater.
        int serviceVersionId = Integer.parseInt(versionEvent.data.getVersionNumber());
        // For example, a server value of 12 against a local 11 shows the badge, while 11 against
        // 11 hides it with GONE, which frees its layout space.
        if (serviceVersionId > AppUtils.getAppVersionCode()) {
            viewBinding.newVersionImage.setVisibility(View.VISIBLE);
        } else {
            viewBinding.newVersionImage.setVisibility(View.GONE);
        }
    }
}
