/*
 * Holds the views of a searchable, pull-to-refresh list: a search bar with its input, clear button
 * and icon, a RecyclerView, a SmartRefreshLayout, a count label and a nested ItemBinding. There is
 * no inflate or bind method, so whoever constructs the binding supplies every view. getRoot
 * returns the outer LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

/**
 * <h2>ListBinding</h2>
 *
 */
public final class ListBinding implements ViewBinding {
    /**
     * Outermost view, and the one getRoot returns; searchBar is a separate child.
     */
    public final LinearLayout root;
    public final ConstraintLayout searchBar;
    /**
     * The input and the clear button are separate fields, and nothing in this class connects them.
     */
    public final EditText searchInput;
    public final ImageButton clearButton;
    public final ImageView icon;
    /**
     * A child binding rather than a view; its own getRoot gives back its TextView.
     */
    public final ItemBinding itemBinding;
    public final RecyclerView recyclerView;
    /**
     * Held beside recyclerView; this class sets no link between refreshing and the list.
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * Text label for a count; this class does not set its content.
     */
    public final TextView countText;

    public ListBinding(
            LinearLayout root,
            ConstraintLayout searchBar,
            EditText searchInput,
            ImageButton clearButton,
            ImageView icon,
            ItemBinding itemBinding,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView countText
    ) {
        this.root = root;
        this.searchBar = searchBar;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.icon = icon;
        this.itemBinding = itemBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
