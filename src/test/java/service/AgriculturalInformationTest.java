/*
 * Checks the agricultural information screens: the type tabs, the title search and the article
 * details page, all logged in with one token against the backend. In the list and search tests a
 * row is opened, its page load is reported through Screens.pageFinished, and going back must show
 * the row's new view count. serverViewCount reads the count straight from the server, so the
 * details test can show that a view is only counted after the page has loaded. That test also
 * checks the count and the position in the result intent.
 */
package service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.rentenia.zhinongassistant.main.zhinongservice.AgriculturalInformationActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.AgriculturalInformationDetailsActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.agriculturalinformation.AgriculturalInformationSearchActivity;
import com.rentenia.zhinongassistant.response.GetAgriculturalInformationListResponse;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;

import api.ApiClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import testing.AppTest;

/** J27 the 农业资讯 tabs, J28 the search, J29 the details page. */
public class AgriculturalInformationTest extends AppTest {

    /**
     * This calls the app's API service and blocks for the first emission, so it reads the stored
     * count and not what any screen shows.
     */
    private int serverViewCount(String id) {
        return ApiClient.ApiClientHolder.INSTANCE.apiService.getAgriculturalInformationDetails("seed-token-3", id)
                .blockingFirst().getData().getViewCount();
    }

    @Test
    public void tabsListTheirTypeAndARowCountsItsViewOnReturn() {
        loggedIn("seed-token-3");
        open(AgriculturalInformationActivity.class, null);
        // The first tab, 农业要闻, loads without a tap.
        phone.waitFor("农业要闻", 5000, () -> phone.shows("智慧农业示范园通过验收"));
        assertTrue(phone.shows("全省夏粮长势良好"));
        // A title from another type must be absent, which shows that each tab filters by type.
        assertFalse(phone.shows("番茄春茬追肥要点"));

        phone.tap("农技服务");
        phone.waitFor("农技服务", 5000, () -> phone.shows("大棚通风降湿技巧"));
        assertTrue(phone.shows("番茄春茬追肥要点"));
        assertFalse(phone.shows("全省夏粮长势良好"));

        phone.tap("大棚通风降湿技巧");
        assertTrue(phone.top() instanceof AgriculturalInformationDetailsActivity);
        Screens.pageFinished(phone);
        phone.back();
        assertTrue(phone.top() instanceof AgriculturalInformationActivity);
        // "9" is the row's count after this one view; the row updates when the user comes back,
        // without a reload.
        assertEquals("9", Screens.viewCountOf(phone, "大棚通风降湿技巧"));

        phone.tap("tvInput");
        assertTrue(phone.top() instanceof AgriculturalInformationSearchActivity);
    }

    @Test
    public void searchFindsByTitleAndARowCountsItsViewOnReturn() {
        loggedIn("seed-token-3");
        open(AgriculturalInformationSearchActivity.class, null);
        phone.type("etSearch", "技术");
        phone.tap("tvSearch");
        // 技术 matches no title, so the no-data view appears.
        phone.waitFor("no result", 3000, () -> phone.find("tvNoData") != null);

        phone.type("etSearch", "大棚");
        ((EditText) phone.find("etSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.waitFor("the result", 3000, () -> phone.shows("大棚通风降湿技巧"));
        assertFalse(phone.shows("番茄春茬追肥要点"));
        // Once results exist the no-data view is gone.
        assertTrue(phone.find("tvNoData") == null);

        phone.tap("大棚通风降湿技巧");
        Screens.pageFinished(phone);
        phone.back();
        assertEquals("9", Screens.viewCountOf(phone, "大棚通风降湿技巧"));
    }

    @Test
    public void detailsShowArticleCountViewOnceLoadedAndReturnTheCount() throws Exception {
        loggedIn("seed-token-3");
        // This takes the first row of type "1", page 1 with 10 per page, as the article to open.
        GetAgriculturalInformationListResponse.RowsDTO item = ApiClient.ApiClientHolder.INSTANCE.apiService
                .getAgriculturalInformationList("seed-token-3", "1", "全省", 1, 10).blockingFirst().getRows().get(0);
        // Position 3 is echoed back unchanged in the result intent.
        Intent intent = new Intent().putExtra("item", item).putExtra("position", 3);
        AgriculturalInformationDetailsActivity details =
                (AgriculturalInformationDetailsActivity) open(AgriculturalInformationDetailsActivity.class, intent);
        phone.waitFor("the share picture", 3000, () -> details.imageBytes != null);
        // The same image URL is downloaded with a plain OkHttp client, so the bytes the screen
        // kept can be compared with what the server serves.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(item.getImgUrl()).build()).execute().body().bytes();
        assertArrayEquals(served, details.imageBytes);
        assertTrue(((WebView) phone.find("webView")).getUrl().endsWith("article-details?id=1"));

        // No view is counted before the page has loaded; once it has, one is.
        phone.settle(500);
        // After 500 ms without a finished page the server still has 120 views; finishing the page
        // adds exactly one.
        assertEquals(120, serverViewCount("1"));
        Screens.pageFinished(phone);
        assertEquals(121, serverViewCount("1"));

        phone.back();
        // Going back sets RESULT_OK and returns the position and the updated count.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertEquals(3, shadowOf(details).getResultIntent().getIntExtra("position", -1));
        assertEquals(121, shadowOf(details).getResultIntent().getIntExtra("viewCount", -1));
    }
}
