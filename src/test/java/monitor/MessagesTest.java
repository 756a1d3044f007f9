/*
 * Drives the message centre, the message list and the notification settings screen on the
 * simulated phone from AppTest, against the API's answers for one fixed token. The helpers log in,
 * open a screen with its extras and wait for it to load. They find list rows by their visible text
 * and climb to the RecyclerView item view, so that badge and label views of the same row can be
 * checked. Long-press helpers climb to the nearest long-clickable view and then tap a menu entry.
 * Several tests also call ApiService directly with the same token, to change server state behind a
 * screen's back, and then check that the screen reloads or refuses.
 */
package monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.main.intelligentmonitor.WebViewMessageActivity;
import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.main.message.MessageListActivity;
import com.rentenia.zhinongassistant.main.message.NotificationSettingsActivity;
import com.rentenia.zhinongassistant.personalcenter.ActivityAboutUs;
import com.rentenia.zhinongassistant.response.GetMessageByTypeResponse;
import com.rentenia.zhinongassistant.response.MessageListResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.message.ConfirmDeleteListener;
import app.message.MessageListAdapter;
import api.ApiService;
import event.RefreshEvent;
import testing.AppTest;

/** J22 message centre, J23 message list, J24 notification settings. */
public class MessagesTest extends AppTest {
    /**
     * The holder's shared service, used to read and change the same account's messages directly.
     * blockingFirst on its calls waits for the server's answer before the test goes on.
     */
    private static final ApiService API = ApiClient.ApiClientHolder.INSTANCE.apiService;
    /**
     * Every helper logs in with this token and every direct API call passes it, so the screens and
     * the test act on the same messages.
     */
    private static final String TOKEN = "seed-token-1";

    /**
     * Opens the centre with no extras and waits up to 3000 ms for items to fill, so callers can
     * read the type order at once instead of after a fixed delay.
     */
    private MessageAlarmActivity openCentre() {
        loggedIn(TOKEN);
        MessageAlarmActivity centre = (MessageAlarmActivity) open(MessageAlarmActivity.class, null);
        phone.waitFor("message types", 3000, () -> !centre.items.isEmpty());
        return centre;
    }

    /**
     * Both flags are passed as the strings "0", so the list starts unpinned and unmuted. The
     * settings test relies on this when it expects both switches to start off. The 500 ms settle
     * gives the first page time to load; no condition is awaited.
     */
    private MessageListActivity openList(String title, String type) {
        loggedIn(TOKEN);
        MessageListActivity list = (MessageListActivity) open(MessageListActivity.class, new Intent()
                .putExtra("title", title).putExtra("type", type).putExtra("isTop", "0").putExtra("isDisturb", "0"));
        phone.settle(500);
        return list;
    }

    /** The types the centre lists, top to bottom. */
    private static List<String> types(MessageAlarmActivity centre) {
        // Keeps the order of centre.items, so index 0 is the topmost row and a pinned type shows
        // up there.
        List<String> types = new ArrayList<>();
        for (GetMessageByTypeResponse.RowsDTO row : centre.items) {
            types.add(row.getType());
        }
        return types;
    }

    /** The list row (its item view) that shows this text. */
    private View row(String text) {
        // phone.find gives null when the text is not on screen; the failure message then carries
        // the screen dump.
        View view = phone.find(text);
        assertNotNull("no row " + text + "\n" + phone.screen(), view);
        // Climbs from the text view to the view whose parent is the RecyclerView, which is the
        // item view, so that findViewById can reach that row's other views.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both give false.
     */
    private static boolean shown(View row, int id) {
        View view = row.findViewById(id);
        return view.getVisibility() == View.VISIBLE;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The text view itself need not take long clicks, so the loop climbs to the first ancestor
     * that does. The 50 ms settle lets the popup menu appear before its entry is tapped by label.
     */
    private void longPress(String text, String item) {
        View view = phone.find(text);
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        phone.settle(50);
        phone.tap(item);
    }

    /**
     * Waits up to 3000 ms for the phone to report the toast text, then 300 ms more for the screen
     * to apply the result before the caller asserts.
     */
    private void awaitToast(String toast) {
        phone.waitFor(toast, 3000, () -> phone.shows("(toast: " + toast + ")"));
        phone.settle(300);
    }

    /**
     * Starts from the unpinned order with equipment_status on top. Pinning system moves it to
     * index 0 and shows its pin label. Muting swaps the count badge for the no-disturb icon and
     * count dot. Unpinning brings equipment_status back to the top.
     */
    @Test
    public void longPressPinsAndMutesAType() {
        MessageAlarmActivity centre = openCentre();
        assertEquals(List.of("equipment_status", "weather_warning", "system", "action", "other"), types(centre));
        assertEquals("2", text(row("设备报警"), R.id.tvCountNormal));
        assertFalse(shown(row("系统通知"), R.id.tvTop));

        // The menu labels follow the row's state: a pinned row offers unpin and a muted row offers
        // unmute. Tapping the changed label therefore also checks that the menu was rebuilt.
        longPress("系统通知", "置顶");
        awaitToast("已置顶");
        assertEquals("system", types(centre).get(0));
        assertTrue(shown(row("系统通知"), R.id.tvTop));

        longPress("系统通知", "设为免打扰");
        awaitToast("已开启免打扰");
        View muted = row("系统通知");
        assertTrue(shown(muted, R.id.ivNoDisturb));
        assertTrue(shown(muted, R.id.ivCountNoDisturb));
        assertFalse(shown(muted, R.id.tvCountNormal));

        longPress("系统通知", "取消免打扰");
        awaitToast("已取消免打扰");
        assertFalse(shown(row("系统通知"), R.id.ivNoDisturb));
        // The count comes back as "1" after unmuting, so muting only hid the unread count and did
        // not clear it.
        assertEquals("1", text(row("系统通知"), R.id.tvCountNormal));

        longPress("系统通知", "取消置顶");
        awaitToast("已取消置顶");
        assertEquals("equipment_status", types(centre).get(0));
    }

    @Test
    public void deletingATypeAsksFirst() {
        MessageAlarmActivity centre = openCentre();
        // The first round cancels and the type must stay. The second round confirms, and the type
        // must leave both items and the screen.
        longPress("农事活动", "删除");
        assertTrue(phone.shows("是否删除该类型所有消息？"));
        phone.tap("取消");
        assertTrue(types(centre).contains("action"));

        longPress("农事活动", "删除");
        phone.tap("确定");
        awaitToast("删除成功");
        assertFalse(types(centre).contains("action"));
        assertNull(phone.find("农事活动"));
    }

    @Test
    public void pullToRefreshAndRefreshEventReloadTheTypes() {
        // Pinning "other" on the server and then pulling to refresh must put it first. Muting
        // weather_warning and posting RefreshEvent must reload too. From the start order
        // equipment_status, weather_warning, system, action, other, pinning other gives other,
        // equipment_status, weather_warning, so weather_warning sits at index 2.
        MessageAlarmActivity centre = openCentre();
        // Changes made elsewhere (another phone, the settings screen) show on the next load.
        API.setTop(TOKEN, "other", "1").blockingFirst();
        ((SmartRefreshLayout) phone.find("refreshLayout")).autoRefresh();
        phone.waitFor("pinned other", 3000, () -> "other".equals(types(centre).get(0)));

        API.setDisturb(TOKEN, "weather_warning", "1").blockingFirst();
        EventBus.getDefault().post(new RefreshEvent());
        phone.waitFor("muted weather", 3000, () -> "1".equals(centre.items.get(2).getIsDisturb()));
        assertEquals("weather_warning", centre.items.get(2).getType());
    }

    @Test
    public void messageListShowsNewThenHistoryOpensDetailsAndDeletesOne() {
        openCentre();
        phone.tap("设备报警");
        // Waits for the list screen to be on top and for more than two rows, so the read messages
        // have arrived as well as the unread ones.
        phone.waitFor("message list", 3000, () -> phone.top() instanceof MessageListActivity
                && ((MessageListActivity) phone.top()).items.size() > 2);
        MessageListActivity list = (MessageListActivity) phone.top();
        assertTrue(phone.shows("设备报警"));
        assertTrue(phone.shows("新消息"));
        // The two unread messages first, then a page of the read ones under the history divider.
        assertEquals(12, list.items.size());
        assertEquals(4L, (long) list.items.get(0).getId());
        assertEquals(3L, (long) list.items.get(1).getId());
        assertEquals("1", list.items.get(2).getStatus());
        RecyclerView rows = (RecyclerView) phone.find("recyclerView");
        rows.scrollToPosition(2);
        phone.settle(50);
        // The history divider must show above the first read row both after scrolling and after a
        // full rebind by notifyDataSetChanged.
        assertTrue(phone.shows("以下为历史消息"));
        rows.getAdapter().notifyDataSetChanged();
        phone.settle(50);
        assertTrue(phone.shows("以下为历史消息"));
        ((SmartRefreshLayout) phone.find("refreshLayout")).autoLoadMore();
        // Loading more adds one row, 12 to 13, so the second page holds one read message.
        phone.waitFor("second page", 3000, () -> list.items.size() == 13);
        rows.scrollToPosition(0);
        phone.settle(50);

        // An equipment alarm opens its alarm record.
        phone.tap("查看详情");
        phone.settle(100);
        assertEquals(WebViewMessageActivity.class, phone.top().getClass());
        assertEquals("https://portal.example:8029/app/#/pages/alarm-record/alarm-record?originPage=info"
                + "&equipmentNumber=GH-101&relateId=101", phone.top().getIntent().getStringExtra("url"));
        phone.back();
        phone.settle(100);

        // Deleting row id 4 takes the list from 13 to 12 rows and leaves id 3 first. The next
        // check reads up to 50 server rows to confirm that id 4 is gone there too.
        longPress("1号温室空气湿度86%，超过上限。", "删除");
        assertTrue(phone.shows("是否删除该条消息？"));
        phone.tap("确定");
        awaitToast("删除成功");
        assertEquals(12, list.items.size());
        assertEquals(3L, (long) list.items.get(0).getId());
        for (MessageListResponse.RowsDTO row : API.getMessageList(TOKEN, 1, 50, "equipment_status", "").blockingFirst().getRows()) {
            assertFalse(row.getId() == 4L);
        }

        // Two deletes confirmed before the first answer each remove their own row.
        MessageListAdapter adapter = (MessageListAdapter) rows.getAdapter();
        MessageListResponse.RowsDTO third = list.items.get(2);
        new ConfirmDeleteListener(adapter, 0, list.items.get(0)).onConfirm();
        new ConfirmDeleteListener(adapter, 1, list.items.get(1)).onConfirm();
        phone.waitFor("both deleted", 3000, () -> list.items.size() == 10);
        assertEquals(third, list.items.get(0));
    }

    /**
     * Each type opens a different target: action opens its web details page with the row id,
     * system opens the about screen, and other opens the alarm record web page. The two finish
     * calls close the opened screen and then the list before the next list is opened.
     */
    @Test
    public void rowsOpenThePageOfTheirType() {
        openList("农事活动", "action");
        phone.tap("查看详情");
        phone.settle(100);
        assertEquals("https://portal.example:8029/app/#/pages/action/details?id=102",
                phone.top().getIntent().getStringExtra("url"));
        phone.top().finish();
        phone.settle(50);
        phone.top().finish();
        phone.settle(50);

        openList("系统消息", "system");
        assertTrue(phone.shows("平台将于5月3日凌晨维护两小时。"));
        phone.tap("查看详情");
        phone.settle(100);
        assertEquals(ActivityAboutUs.class, phone.top().getClass());
        phone.top().finish();
        phone.settle(50);
        phone.top().finish();
        phone.settle(50);

        openList("其他", "other");
        phone.tap("查看详情");
        phone.settle(100);
        assertEquals(WebViewMessageActivity.class, phone.top().getClass());
        assertTrue(phone.top().getIntent().getStringExtra("url").contains("alarm-record"));
    }

    @Test
    public void notificationSettingsSwitchTheTypeAndHandTheStateBack() {
        // The list was opened with both flags "0", so both switches must start unchecked.
        MessageListActivity list = openList("系统消息", "system");
        phone.tap("ivRightMoreImg");
        phone.settle(100);
        assertEquals(NotificationSettingsActivity.class, phone.top().getClass());
        androidx.appcompat.widget.SwitchCompat top = (androidx.appcompat.widget.SwitchCompat) phone.find("switchTopMessage");
        androidx.appcompat.widget.SwitchCompat disturb = (androidx.appcompat.widget.SwitchCompat) phone.find("switchNoDisturb");
        assertFalse(top.isChecked());
        assertFalse(disturb.isChecked());

        phone.tap("switchTopMessage");
        awaitToast("已置顶");
        phone.tap("switchNoDisturb");
        awaitToast("已开启免打扰");
        // Reads the types back from the server to confirm that each switch reached it, not only
        // the switch view.
        GetMessageByTypeResponse.RowsDTO system = null;
        for (GetMessageByTypeResponse.RowsDTO row : API.getMessageByType(TOKEN).blockingFirst().getRows()) {
            if ("system".equals(row.getType())) {
                system = row;
            }
        }
        assertEquals("1", system.getIsTop());
        assertEquals("1", system.getIsDisturb());

        // Going back must hand both flags to the list's topFlag and disturbFlag. Reopening
        // settings then shows both switches checked, which means the state is passed in again from
        // the list.
        phone.tap("ivLeftImg");
        phone.settle(100);
        assertEquals(list, phone.top());
        assertEquals("1", list.topFlag);
        assertEquals("1", list.disturbFlag);
        phone.tap("ivRightMoreImg");
        phone.settle(100);
        assertTrue(((androidx.appcompat.widget.SwitchCompat) phone.find("switchTopMessage")).isChecked());
        assertTrue(((androidx.appcompat.widget.SwitchCompat) phone.find("switchNoDisturb")).isChecked());
    }

    @Test
    public void aDeleteTheServerRefusesKeepsTheRow() {
        // Id 4 is deleted on the server first, so the screen's delete gets a refusal toast. The
        // row count and the row itself must stay unchanged.
        MessageListActivity list = openList("设备报警", "equipment_status");
        int rows = list.items.size();
        // Deleted meanwhile on another phone.
        API.deleteMessage(TOKEN, 4L).blockingFirst();
        longPress("1号温室空气湿度86%，超过上限。", "删除");
        phone.tap("确定");
        awaitToast("消息不存在");
        assertEquals(rows, list.items.size());
        assertTrue(phone.shows("1号温室空气湿度86%，超过上限。"));
    }
}
