/*
 * Forwards every editor action from the search box to the activity's static onSearchAction with
 * the action id. Its boolean return tells the TextView whether the action was consumed.
 */
package market;

import android.view.KeyEvent;
import android.widget.TextView;

import com.rentenia.zhinongassistant.main.zhinongservice.marketconditions.MarketConditionsSearchActivity;

// 搜索框输入法动作 Listener
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final MarketConditionsSearchActivity activity;

    public SearchEditorActionListener(MarketConditionsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return MarketConditionsSearchActivity.onSearchAction(activity, actionId);
    }
}
