package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rentenia.zhinongassistant.main.MainActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.AgriculturalInformationDetailsActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.WebViewActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.marketconditions.MarketConditionsActivity;
import com.rentenia.zhinongassistant.response.GetAgriculturalInformationListResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

import org.junit.Test;

import testing.AppTest;

/** J26: the 智农服务 tab. */
public class ServiceTabTest extends AppTest {

    /** A farmer of 河南 (410000) on the main screen, 智农服务 tab. */
    private void openServiceTab() {
        loggedIn("seed-token-3");
        open(MainActivity.class, null);
        phone.tap("rbZhinongService");
        phone.waitFor("the information list", 8000, () -> phone.shows("智慧农业示范园通过验收"));
    }

    @Test
    public void tabShowsBannersProvinceTickerAndInformation() {
        openServiceTab();
        // Two banners: index 0 opens an article, index 1 a web page.
        assertEquals(2, ((Banner<?, ?>) phone.find("banner1")).getRealCount());
        // The ticker holds the 7 prices of the user's province, not the 12 of all provinces.
        assertEquals(7, ((Banner<?, ?>) phone.find("banner2")).getRealCount());
        // The information of all types, newest first, in one page: load-more has ended.
        String screen = phone.screen();
        // Offsets in the screen dump give the on-screen order, so a smaller offset means shown
        // higher.
        assertTrue(screen.indexOf("全省夏粮长势良好") < screen.indexOf("番茄春茬追肥要点"));
        assertTrue(screen.indexOf("耕地地力保护补贴发放通知") < screen.indexOf("智慧农业示范园通过验收"));
        assertFalse(((SmartRefreshLayout) phone.find("refreshLayout")).autoLoadMore());

        phone.tap("tvViewDetails");
        assertTrue(phone.top() instanceof MarketConditionsActivity);
        phone.back();
        // A ticker price opens the same market screen as the details link.
        Screens.tapBannerPage(phone, "banner2", 0);
        assertTrue(phone.top() instanceof MarketConditionsActivity);
        phone.back();

        phone.tap("本周蔬菜价格小幅回落");
        assertTrue(phone.top() instanceof AgriculturalInformationDetailsActivity);
        // The article reports a full load before going back.
        Screens.pageFinished(phone);
        phone.back();
        // The list updates asynchronously after returning, so the test polls for the count, 78.
        phone.waitFor("the new view count", 3000, () -> "78".equals(Screens.viewCountOf(phone, "本周蔬菜价格小幅回落")));
    }

    @Test
    public void bannerOpensArticleForFlag0AndWebPageForFlag1() {
        openServiceTab();
        // Banner 1: jumpFlag "0", url "2" is an article id: its details are fetched and shown.
        Screens.tapBannerPage(phone, "banner1", 0);
        phone.waitFor("the article", 3000, () -> phone.top() instanceof AgriculturalInformationDetailsActivity);
        GetAgriculturalInformationListResponse.RowsDTO item = phone.top().getIntent().getParcelableExtra("item");
        assertEquals("番茄春茬追肥要点", item.getTitle());
        // The article page is addressed by the banner's url value, here id 2.
        assertTrue(((WebView) phone.find("webView")).getUrl().endsWith("?id=2"));
        phone.back();

        // Banner 2: jumpFlag "1", url is a web page.
        Screens.tapBannerPage(phone, "banner1", 1);
        // No wait is needed here: a web-page banner opens directly, while flag 0 first fetches the
        // article.
        assertTrue(phone.top() instanceof WebViewActivity);
        assertTrue(phone.top().getIntent().getStringExtra("url").endsWith("files/notice.html"));
    }
}
