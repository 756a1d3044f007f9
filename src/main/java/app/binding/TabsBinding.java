/*
 * Holds a tabbed screen's views: a title bar, input and search texts, a TabLayout and a ViewPager2
 * under a LinearLayout root. Only the constructor sets the fields, and getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rentenia.zhinongassistant.view.TitleBarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * <h2>TabsBinding</h2>
 *
 */
public final class TabsBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The tabs and viewPager are held side by side; nothing here links the tabs to the pager's
     * pages.
     */
    public final TabLayout tabLayout;
    public final TitleBarLayout titleBar;
    public final TextView inputText;
    public final TextView searchText;
    public final ViewPager2 viewPager;

    public TabsBinding(
            LinearLayout root,
            TabLayout tabLayout,
            TitleBarLayout titleBar,
            TextView inputText,
            TextView searchText,
            ViewPager2 viewPager
    ) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.inputText = inputText;
        this.searchText = searchText;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
