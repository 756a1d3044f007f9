/*
 * Holds the views of the about-us layout as fields so the screen can reach them directly. inflate
 * builds the layout and finds each view by id. Field names differ from ids in places: version
 * comes from tvVersionName and newVersionImage from ivUpdatePrompt.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.view.TitleBarLayout;

/**
 * <h2>ActivityAboutUsBinding</h2>
 * Binds the about-us screen (activity_about_us).
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in inflate requires the layout's top element to be a
     * ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final TitleBarLayout titleBar;
    public final TextView version;
    public final TextView cacheSize;
    public final TextView clearCache;
    /** The "版本更新" entry (id tvVersionUpdate). */
    public final TextView versionUpdate;
    public final ImageView newVersionImage;

    public ActivityAboutUsBinding(ConstraintLayout root, TitleBarLayout titleBar, TextView version,
                                  TextView cacheSize, TextView clearCache, TextView versionUpdate,
                                  ImageView newVersionImage) {
        this.root = root;
        this.titleBar = titleBar;
        this.version = version;
        this.cacheSize = cacheSize;
        this.clearCache = clearCache;
        this.versionUpdate = versionUpdate;
        this.newVersionImage = newVersionImage;
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the screen sets this root as its content.
        View view = inflater.inflate(R.layout.activity_about_us, null, false);
        // findViewById yields null for an id absent from the layout, so such a field fails only
        // when used.
        return new ActivityAboutUsBinding((ConstraintLayout) view, view.findViewById(R.id.titleBarLayout),
                view.findViewById(R.id.tvVersionName), view.findViewById(R.id.tvCacheSize),
                view.findViewById(R.id.tvClearCache), view.findViewById(R.id.tvVersionUpdate),
                view.findViewById(R.id.ivUpdatePrompt));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
