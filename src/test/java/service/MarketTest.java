/*
 * Checks the market price screen's variety tabs, province picker, local keyword and area filter,
 * and the price search. The province is chosen with tvLocation, a province and tvConfirm. The
 * chosen province decides which markets and prices appear, and it is passed on as the provinceCode
 * extra when the search opens. The search keeps its last keyword when a blank search is made. A
 * failed load-more leaves the fragment's pageIndex unchanged, so the same page is asked for again.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.main.zhinongservice.marketconditions.MarketConditionsActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.marketconditions.MarketConditionsSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import backend.Backend;
import market.MarketPriceFragment;
import testing.AppTest;

/** J31 the market prices by variety and province, J32 the price search. */
public class MarketTest extends AppTest {

    @Test
    public void varietyTabsListPricesOfTheChosenProvince() {
        loggedIn("seed-token-3");
        open(MarketConditionsActivity.class, null);
        // No park has stored a province: 北京市.
        phone.waitFor("蔬菜", 5000, () -> phone.shows("黄瓜"));
        assertTrue(phone.shows("北京市"));
        // Prices show as a low~high range in 元/斤.
        assertTrue(phone.shows("0.8~1.2元/斤"));
        assertFalse(phone.shows("苹果"));
        phone.tap("水果");
        phone.waitFor("水果", 5000, () -> phone.shows("苹果"));
        assertFalse(phone.shows("黄瓜"));

        phone.tap("tvLocation");
        phone.waitFor("the provinces", 3000, () -> phone.find("河南省") != null);
        phone.tap("河南省");
        phone.tap("tvConfirm");
        // Confirming a province reloads the tab that is open, here 水果.
        phone.waitFor("河南 fruit", 5000, () -> phone.shows("西瓜"));
        assertTrue(phone.shows("河南省"));
        assertTrue(phone.shows("陈砦市场"));
        // 新发地市场 belongs to the default province's data, so its absence shows the list was replaced
        // and not extended.
        assertFalse(phone.shows("新发地市场"));
        phone.tap("蔬菜");
        phone.waitFor("河南 vegetables", 5000, () -> phone.shows("大葱"));
    }

    @Test
    public void searchByButtonOrKeyboardPagesOf30() {
        loggedIn("seed-token-3");
        // Here the search screen is opened directly, with provinceCode 410000.
        open(MarketConditionsSearchActivity.class, new Intent().putExtra("provinceCode", "410000"));
        phone.type("etSearch", "苹果");
        phone.tap("tvSearch");
        phone.waitFor("the result", 3000, () -> phone.shows("陈砦市场"));
        assertFalse(phone.shows("新发地市场"));
        // One page holds all: load-more has ended.
        assertFalse(((SmartRefreshLayout) phone.find("refreshLayout")).autoLoadMore());

        phone.type("etSearch", "白菜");
        ((EditText) phone.find("etSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.waitFor("the result", 3000, () -> phone.shows("万邦市场"));
        assertFalse(phone.shows("陈砦市场"));

        // An empty search, by button or keyboard, keeps the last keyword for the next pages.
        phone.type("etSearch", " ");
        // A single space counts as an empty search and starts no new query.
        phone.tap("tvSearch");
        ((EditText) phone.find("etSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The kept keyword is read from the activity's searchKeyword field.
        assertEquals("白菜", ((MarketConditionsSearchActivity) phone.top()).searchKeyword);
    }

    @Test
    public void searchUsesTheProvincePickedAndShowsEmptyResult() {
        loggedIn("seed-token-3");
        open(MarketConditionsActivity.class, null);
        phone.waitFor("蔬菜", 5000, () -> phone.shows("黄瓜"));
        phone.tap("tvLocation");
        phone.waitFor("the provinces", 3000, () -> phone.find("山东省") != null);
        phone.tap("山东省");
        phone.tap("tvConfirm");
        phone.tap("tvSearch");
        assertTrue(phone.top() instanceof MarketConditionsSearchActivity);
        // The picked province reaches the search as its code, 370000 for 山东省.
        assertEquals("370000", phone.top().getIntent().getStringExtra("provinceCode"));
        phone.type("etSearch", "白菜");
        phone.tap("tvSearch");
        phone.waitFor("the empty result", 3000, () -> phone.find("tvNoData") != null);
        // The empty result keeps the container view and shows no price at all.
        assertNotNull(phone.find("llContainer"));
        assertFalse(phone.shows("元/斤"));
    }

    @Test
    public void keywordAndAreaFilterTheOpenPageAndResetShowsAll() {
        loggedIn("seed-token-3");
        open(MarketConditionsActivity.class, null);
        phone.waitFor("蔬菜", 5000, () -> phone.shows("番茄"));
        // Keyword 瓜 and area 新发地 together keep only rows that match both: 黄瓜 stays, while 番茄 and
        // 白菜 go.
        phone.type("etSearch", "瓜");
        phone.type("etArea", "新发地");
        phone.tap("搜索");
        phone.waitFor("the filtered page", 3000, () -> !phone.shows("番茄"));
        assertTrue(phone.shows("黄瓜"));
        assertFalse(phone.shows("白菜"));

        // 重置 empties the area field and brings back every row.
        phone.tap("重置");
        phone.waitFor("all prices", 3000, () -> phone.shows("番茄") && phone.shows("白菜"));
        assertEquals("", ((EditText) phone.find("etArea")).getText().toString());
    }

    @Test
    public void aFailedPageIsNotSkipped() {
        loggedIn("seed-token-3");
        FragmentActivity market = (FragmentActivity) open(MarketConditionsActivity.class, null);
        phone.waitFor("蔬菜", 5000, () -> phone.shows("黄瓜"));
        MarketPriceFragment prices = null;
        // The fragment with loaded items is the one the test pages; if several qualify, the last
        // match is kept.
        for (Fragment fragment : market.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MarketPriceFragment && !((MarketPriceFragment) fragment).items.isEmpty()) {
                prices = (MarketPriceFragment) fragment;
            }
        }
        SmartRefreshLayout refresh = prices.requireView().findViewById(R.id.refreshLayout);
        refresh.resetNoMoreData(); // as if a second page existed
        // The next request to this path fails, so the load-more that follows gets an error.
        Backend.failNext("app/market/price/list");
        scrolledToEnd(refresh);
        phone.waitFor("the failed page", 5000, () -> phone.shows("(toast: 网络异常，请检查网络后重试)"));
        // pageIndex stays at 1 after the failure and is not advanced to 2, so the next load-more
        // asks for the same page.
        assertEquals(1, prices.pageIndex);
        // Finishing the activity and settling lets pending work end before the next test.
        market.finish();
        phone.settle(100);
    }
}
