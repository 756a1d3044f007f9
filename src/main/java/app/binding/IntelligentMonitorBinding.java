/*
 * Inflates the monitoring screen and binds the title bar, the monitoring web page and the
 * scrollable camera section beneath it. inflate checks six ids through nested null tests, updating
 * one id variable before each lookup so the single throw at the end names the view that was
 * missing. The camera heading and the empty-state text are each wrapped in a small holder class
 * rather than exposed as bare views. Fields are public and final, and the binding adds no behavior
 * beyond getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding of fragment_intelligent_monitor: the monitoring web page and, below it, the camera list of
 * the plot the page selected.
 */
public final class IntelligentMonitorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarLayout titleBarLayout;
    /** webView. */
    public final WebView intelligentMonitorWebView;
    /** nestedScrollView: holds the camera list; hidden until the page asks for it. */
    public final NestedScrollView intelligentMonitorScrollview;
    /** tvTitle: the heading of the camera list. */
    public final TitleBinding intelligentMonitorVideoTitle;
    /** tvNoData: shown when the plot has no camera. */
    public final NoDataBinding intelligentMonitorNullTitle;
    /** recyclerView. */
    public final RecyclerView monitorVideoRecyclerView;

    public IntelligentMonitorBinding(LinearLayout rootView, TitleBarLayout titleBarLayout,
                                     WebView intelligentMonitorWebView, NestedScrollView intelligentMonitorScrollview,
                                     TitleBinding intelligentMonitorVideoTitle, NoDataBinding intelligentMonitorNullTitle,
                                     RecyclerView monitorVideoRecyclerView) {
        this.rootView = rootView;
        this.titleBarLayout = titleBarLayout;
        this.intelligentMonitorWebView = intelligentMonitorWebView;
        this.intelligentMonitorScrollview = intelligentMonitorScrollview;
        this.intelligentMonitorVideoTitle = intelligentMonitorVideoTitle;
        this.intelligentMonitorNullTitle = intelligentMonitorNullTitle;
        this.monitorVideoRecyclerView = monitorVideoRecyclerView;
    }

    /**
     * Inflated without a parent, so the caller attaches getRoot. A missing id, or a root that is
     * not a LinearLayout, makes this method throw instead of returning a partial binding.
     */
    public static IntelligentMonitorBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_intelligent_monitor, null, false);
        int id = R.id.titleBarLayout;
        TitleBarLayout titleBarLayout = ViewBindings.findChildViewById(view, id);
        if (titleBarLayout != null) {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                id = R.id.nestedScrollView;
                NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                if (scrollView != null) {
                    // The heading is found as a TextView but stored through TitleBinding, whose
                    // field is typed View, so callers need a cast to set its text.
                    id = R.id.tvTitle;
                    TextView titleView = ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        id = R.id.tvNoData;
                        TextView noDataView = ViewBindings.findChildViewById(view, id);
                        if (noDataView != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                // Reached only after all six lookups succeed; each wrapper is
                                // created here around the view just found.
                                return new IntelligentMonitorBinding((LinearLayout) view, titleBarLayout, webView,
                                        scrollView, new TitleBinding(titleView), new NoDataBinding(noDataView),
                                        recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last value assigned before the failing check, for example R.id.tvNoData
        // when noDataView is null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The heading above the camera list.
     */
    public static final class TitleBinding {
        /**
         * inflate passes the TextView found for tvTitle, but this field keeps only the View type.
         */
        public final View titleView;

        public TitleBinding(View titleView) {
            this.titleView = titleView;
        }
    }

    /**
     * The text shown instead of the camera list when there is none.
     */
    public static final class NoDataBinding {
        /**
         * Set by inflate to the view found for R.id.tvNoData.
         */
        public final TextView contentView;

        public NoDataBinding(TextView contentView) {
            this.contentView = contentView;
        }
    }
}
