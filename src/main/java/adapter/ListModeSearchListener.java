/*
 * Passes editor actions from a TextView to ListModeActivity.onSearchAction with the activity and
 * action id, and returns its result to report whether the action was consumed.
 */
package adapter;

import android.view.KeyEvent;
import android.widget.TextView;

import com.rentenia.zhinongassistant.main.parkdetection.ListModeActivity;

public final class ListModeSearchListener implements TextView.OnEditorActionListener {
    public final ListModeActivity activity;

    public ListModeSearchListener(ListModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return ListModeActivity.onSearchAction(this.activity, actionId);
    }
}
