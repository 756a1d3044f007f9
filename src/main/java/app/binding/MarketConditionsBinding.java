/*
 * Inflates the market screen and binds its top bar, the variety tabs with their pager, and the
 * keyword and area filter row. inflate resolves ten ids in array order and throws
 * NullPointerException naming the first missing one. Otherwise it casts each view by index into
 * the constructor. The root must be a LinearLayout, and the id array must stay aligned with the
 * casts and the constructor parameters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rentenia.zhinongassistant.R;

/**
 * <h2>MarketConditionsBinding</h2>
 * Binding of activity_market_conditions: the bar with back, province and search, the keyword and area
 * filter row, over the variety tabs and their pages.
 */
public final class MarketConditionsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ConstraintLayout topLayout;
    public final ImageButton backButton;
    public final TextView provinceText;
    public final TextView searchText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final EditText keywordEdit;
    public final EditText areaEdit;
    public final TextView keywordSearchText;
    public final TextView resetText;

    public MarketConditionsBinding(LinearLayout root, ConstraintLayout topLayout, ImageButton backButton,
                                   TextView provinceText, TextView searchText, TabLayout tabLayout,
                                   ViewPager2 viewPager, EditText keywordEdit, EditText areaEdit,
                                   TextView keywordSearchText, TextView resetText) {
        this.root = root;
        this.topLayout = topLayout;
        this.backButton = backButton;
        this.provinceText = provinceText;
        this.searchText = searchText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.keywordEdit = keywordEdit;
        this.areaEdit = areaEdit;
        this.keywordSearchText = keywordSearchText;
        this.resetText = resetText;
    }

    public static MarketConditionsBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches getRoot.
        View view = inflater.inflate(R.layout.activity_market_conditions, null, false);
        // Id names differ from field names: tvLocation feeds provinceText, tvSearch feeds
        // searchText, etSearch feeds keywordEdit, etArea feeds areaEdit and tvKeywordSearch feeds
        // keywordSearchText.
        int[] ids = {R.id.clSearchBar, R.id.ibBack, R.id.tvLocation, R.id.tvSearch, R.id.tabLayout, R.id.viewPager,
                R.id.etSearch, R.id.etArea, R.id.tvKeywordSearch, R.id.tvReset};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Both EditTexts share a type, as do four TextViews, so a swapped index still compiles;
        // index 6 must stay keywordEdit and index 7 areaEdit.
        return new MarketConditionsBinding((LinearLayout) view, (ConstraintLayout) views[0],
                (ImageButton) views[1], (TextView) views[2], (TextView) views[3], (TabLayout) views[4],
                (ViewPager2) views[5], (EditText) views[6], (EditText) views[7], (TextView) views[8],
                (TextView) views[9]);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
