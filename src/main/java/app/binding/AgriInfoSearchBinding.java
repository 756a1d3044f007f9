/*
 * Inflates the search screen's layout and resolves its eight views, from the search bar to the
 * empty-state text, into typed fields. inflate walks a fixed id array and fills a parallel views
 * array. It throws NullPointerException naming the first id the layout does not contain, so only a
 * complete set reaches the constructor. Index positions in the id array and the casts in the
 * return statement must stay aligned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenia.zhinongassistant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <h2>AgriInfoSearchBinding</h2>
 * Binding of activity_agricultural_information_search: the search bar over the result list.
 */
public final class AgriInfoSearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final ConstraintLayout topLayout;
    public final ImageButton backButton;
    public final EditText searchEdit;
    public final ImageButton clearButton;
    public final TextView searchText;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public AgriInfoSearchBinding(LinearLayout root, ConstraintLayout topLayout, ImageButton backButton,
                                 EditText searchEdit, ImageButton clearButton, TextView searchText,
                                 SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView emptyView) {
        this.root = root;
        this.topLayout = topLayout;
        this.backButton = backButton;
        this.searchEdit = searchEdit;
        this.clearButton = clearButton;
        this.searchText = searchText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public static AgriInfoSearchBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_agricultural_information_search, null, false);
        // Order is the contract: index 0 becomes topLayout, 1 backButton, and so on to 7
        // emptyView. Inserting an id means shifting every later cast index.
        int[] ids = {R.id.clSearchBar, R.id.ibBack, R.id.etSearch, R.id.ibClearText, R.id.tvSearch,
                R.id.refreshLayout, R.id.recyclerView, R.id.tvNoData};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                // The message carries the full resource name of the missing id, so the failure
                // points at the layout entry rather than at a later null dereference.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The root is cast to LinearLayout, so the layout's top-level element must be one or this
        // throws ClassCastException.
        return new AgriInfoSearchBinding((LinearLayout) view, (ConstraintLayout) views[0],
                (ImageButton) views[1], (EditText) views[2], (ImageButton) views[3], (TextView) views[4],
                (SmartRefreshLayout) views[5], (RecyclerView) views[6], (TextView) views[7]);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
