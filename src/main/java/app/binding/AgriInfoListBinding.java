/*
 * Inflates the layout of one information-type list and resolves its refresh layout, list and
 * empty-state text into typed fields. inflate looks each id up in turn and stops at the first one
 * the layout lacks, throwing NullPointerException with that id's resource name. Only when all
 * three are found does it cast them and build the binding. The casts rely on the id array's order
 * matching the constructor's parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenia.zhinongassistant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <h2>AgriInfoListBinding</h2>
 * Binding of fragment_agricultural_information, the list of one information type.
 */
public final class AgriInfoListBinding implements ViewBinding {
    public final LinearLayout root;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * Shown instead of the list when the first page is empty.
     */
    public final TextView emptyView;

    public AgriInfoListBinding(LinearLayout root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
                               TextView emptyView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public static AgriInfoListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot to its
        // container itself.
        View view = inflater.inflate(R.layout.fragment_agricultural_information, null, false);
        int[] ids = {R.id.refreshLayout, R.id.recyclerView, R.id.tvNoData};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        return new AgriInfoListBinding((LinearLayout) view, (SmartRefreshLayout) views[0],
                (RecyclerView) views[1], (TextView) views[2]);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
