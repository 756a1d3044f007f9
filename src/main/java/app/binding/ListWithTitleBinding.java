/*
 * Holds the views of a list screen that has a title bar, a search input with clear, reset and
 * search controls, a RecyclerView, a SmartRefreshLayout and a nested ItemBinding. Only the
 * constructor fills the fields, so the caller supplies every view. getRoot returns the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * <h2>ListWithTitleBinding</h2>
 *
 */
public final class ListWithTitleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText searchInput;
    public final ImageButton clearButton;
    /**
     * A child binding, not a view; its getRoot gives its TextView.
     */
    public final ItemBinding itemBinding;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Custom title bar view; its inner views are reached through that view, not through this
     * binding.
     */
    public final TitleBarLayout titleBar;
    /**
     * resetText and searchText are plain TextViews, so any click handling on them is attached by
     * callers.
     */
    public final TextView resetText;
    public final TextView searchText;

    public ListWithTitleBinding(
            ConstraintLayout root,
            EditText searchInput,
            ImageButton clearButton,
            ItemBinding itemBinding,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TitleBarLayout titleBar,
            TextView resetText,
            TextView searchText
    ) {
        this.root = root;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.itemBinding = itemBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.resetText = resetText;
        this.searchText = searchText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
