package park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.main.parkdetection.ListModeActivity;
import com.rentenia.zhinongassistant.main.parkdetection.lotdetails.LotDetailsActivity;
import com.rentenia.zhinongassistant.response.FarmPlotListResponse;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import testing.AppTest;

/** J12: the plot list of a park, with paging, search and reset. */
public class ListModeTest extends AppTest {

    private ListModeActivity openList(String token, int id, String name) {
        loggedIn(token);
        ListModeActivity list = (ListModeActivity) open(ListModeActivity.class, new Intent().putExtra("id", id).putExtra("name", name));
        phone.waitFor("the plots", 5000, () -> !list.dataList.isEmpty());
        return list;
    }

    private static List<String> names(ListModeActivity list) {
        List<String> names = new ArrayList<>();
        for (FarmPlotListResponse.RowsDTO row : list.dataList) names.add(row.getName());
        return names;
    }

    @Test
    public void listShowsPlotRowsAndARowOpensItsDetails() {
        ListModeActivity list = openList("seed-token-1", 1, "郑州智农示范园");
        assertTrue(phone.shows("郑州智农示范园"));
        assertTrue(phone.shows("1号温室") && phone.shows("温室传感器：空气温度24℃ 正常") && phone.shows("负责人员：张三"));
        assertTrue(phone.shows("地块面积：12.5亩") && phone.shows("种植品种：番茄") && phone.shows("种植计划：2024春茬"));
        assertTrue(phone.shows("河南省郑州市金水区丰庆路街道"));
        assertEquals(10, list.adapter.getItemCount());

        phone.tap("36");
        assertTrue(phone.top().getIntent().getStringExtra("url").endsWith("farming-plan/details?id=1"));
        close();
        phone.tap("ivRightMoreImg");
        assertEquals(MessageAlarmActivity.class, phone.top().getClass());
        close();

        phone.tap("1号温室");
        phone.settle(1000);
        assertEquals(LotDetailsActivity.class, phone.top().getClass());
        FarmRalnoVanResponse.DataDTO item = phone.top().getIntent().getParcelableExtra("item");
        assertEquals("1号温室", item.getName());
    }

    private void close() {
        phone.top().finish();
        phone.settle(50);
    }

    @Test
    public void pagesLoadMoreSearchAndReset() {
        ListModeActivity list = openList("seed-token-1", 1, "郑州智农示范园");
        SmartRefreshLayout refresh = (SmartRefreshLayout) phone.find("refreshLayout");
        assertEquals(10, list.dataList.size());

        // the refresh layout's load-more callback (the layout has no footer to pull under Robolectric)
        list.onLoadMore(refresh);
        phone.waitFor("page 2", 5000, () -> list.dataList.size() == 13);
        assertEquals(2, list.page);
        assertEquals("9号果园", names(list).get(12));
        assertFalse(refresh.autoLoadMore()); // no more data after the last page

        // search with the search text
        phone.type("etSearch", "果园");
        phone.tap("tvSearch");
        phone.waitFor("the search result", 5000, () -> list.dataList.size() == 8);
        assertEquals("果园", list.keyword);

        // search with the keyboard's search key
        phone.type("etSearch", "温室");
        ((EditText) phone.find("etSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        phone.waitFor("the second search", 5000, () -> list.dataList.size() == 1);
        assertEquals(List.of("1号温室"), names(list));

        // an empty search is refused
        phone.type("etSearch", "  ");
        phone.tap("tvSearch");
        assertTrue(phone.shows("(toast: 请输入查询内容)"));
        assertEquals(List.of("1号温室"), names(list));

        phone.tap("tvReset");
        phone.waitFor("the full list", 5000, () -> list.dataList.size() == 10);
        assertEquals("", list.keyword);
        assertEquals("", ((EditText) phone.find("etSearch")).getText().toString());
    }

    @Test
    public void aFailedSearchShowsTheListAgainAndAFailedPageIsNotSkipped() {
        ListModeActivity list = openList("seed-token-1", 1, "郑州智农示范园");
        SmartRefreshLayout refresh = (SmartRefreshLayout) phone.find("refreshLayout");

        Backend.failNext("app/plot/list");
        phone.type("etSearch", "果园");
        phone.tap("tvSearch");
        phone.waitFor("the failed search", 5000, () -> phone.shows("(toast: 网络异常，请检查网络后重试)"));
        assertEquals(View.VISIBLE, refresh.getVisibility());

        Backend.failNext("app/plot/list");
        scrolledToEnd(refresh);
        assertEquals(2, list.page);
        phone.settle(1000);
        assertEquals(1, list.page);
    }

    @Test
    public void aRecycledRowShowsTheNoPlanLink() {
        ListModeActivity list = openList("seed-token-1", 1, "郑州智农示范园");
        RecyclerView rows = (RecyclerView) phone.find("recyclerView");
        list.dataList.get(0).getActionPlanVo().setCountdown("");
        RecyclerView.ViewHolder holder = list.adapter.onCreateViewHolder(rows, 0);
        list.adapter.onBindViewHolder(holder, 0);
        list.adapter.onBindViewHolder(holder, names(list).indexOf("3号育苗棚"));
        TextView countdown = holder.itemView.findViewById(R.id.countdownText);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals("暂无种植计划，去添加", countdown.getText().toString());
    }

    @Test
    public void aUserSeesOnlyItsPlot() {
        ListModeActivity list = openList("seed-token-3", 1, "郑州智农示范园");
        phone.settle(300);
        assertEquals(List.of("1号温室"), names(list));
        assertFalse(phone.shows("2号露地"));
    }
}
