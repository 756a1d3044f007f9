package listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.main.parkdetection.MassifPopup;
import com.rentenia.zhinongassistant.main.zhinongservice.AgriculturalInformationActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.marketconditions.MarketConditionsActivity;

import adapter.FarmPlotAdapter;
import agri.ui.MarketPriceObserver;
import util.AppHelper;

/**
 * Click listener that dispatches on kind to screen and popup actions.
 */
public final class DismissClickListener implements View.OnClickListener {

    /**
     * Each kind expects a target of one specific type; a mismatch throws ClassCastException only
     * when clicked.
     */
    public final int kind;
    public final Object target;

    public DismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only kinds 2, 3, 4, 6 and 7 act; any other kind ignores the click.
        switch (kind) {
            case 2:
                ((MessageAlarmActivity) target).finish();
                break;
            case 3: {
                // A plot row without a plan: its countdown text opens the page that adds one.
                FarmPlotAdapter farmPlotAdapter = (FarmPlotAdapter) target;
                // Type 1 gives the page the token bridge (see AppHelper.openWebPage).
                AppHelper.openWebPage(farmPlotAdapter.context, "\u7f16\u8f91", "https://agri-portal.example:8029/app/#/pages/farming-plan/add-edit?id=", 1);
                break;
            }
            case 4:
                // MassifPopup receives the clicked view too, not only the popup.
                MassifPopup.dismissClicked((MassifPopup) target, view);
                break;
            case 6:
                ((AgriculturalInformationActivity) target).finish();
                break;
            case 7: {
                // "更多" beside the price ticker opens the full market prices screen.
                Fragment fragment = ((MarketPriceObserver) target).fragment;
                // The screen is started through the ticker's fragment, so the click must arrive
                // while that fragment is attached.
                fragment.startActivity(new Intent(fragment.getContext(), MarketConditionsActivity.class));
                break;
            }
        }
    }

}
