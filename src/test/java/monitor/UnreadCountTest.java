package monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.rentenia.zhinongassistant.main.intelligentmonitor.WebViewMessageActivity;
import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.response.GetMessageByTypeResponse;
import com.rentenia.zhinongassistant.response.MessageCountResponse;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import api.ApiClient;
import event.MessageCountEvent;
import testing.AppTest;

import static org.robolectric.Shadows.shadowOf;

/** J25 the unread count: launcher icon badge and the title bars' bell. */
public class UnreadCountTest extends AppTest {
    private static final String TOKEN = "seed-token-1";
    private static final String BADGE = "android.intent.action.BADGE_COUNT_UPDATE";

    private void openPage() {
        loggedIn(TOKEN);
        open(WebViewMessageActivity.class, new Intent().putExtra("title", "消息").putExtra("url", "http://portal.example:8029/app/#/"));
    }

    private boolean visible(String id) {
        return phone.find(id) != null;
    }

    private String number() {
        return ((TextView) phone.top().findViewById(com.rentenia.zhinongassistant.R.id.tvMessagePromptNumber)).getText().toString();
    }

    /** The badge counts the app broadcast to the launcher. */
    private static int lastBadge() {
        int count = -1;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (BADGE.equals(sent.getAction())) {
                count = sent.getIntExtra("badge_count", -1);
            }
        }
        return count;
    }

    @Test
    public void unreadCountReachesTheTitleBarAndTheLauncherIcon() {
        // A launcher without a badge interface: the fallback runs and the title bar still gets the count.
        openPage();
        phone.waitFor("count in the title bar", 3000, () -> visible("tvMessagePromptNumber"));
        assertEquals("5", number());
        assertFalse(visible("tvMessagePrompt"));
        assertEquals(-1, lastBadge());

        // A launcher that takes badge counts gets the count when the app fetches it again.
        ComponentName launcher = new ComponentName("com.android.launcher3", "com.android.launcher3.BadgeReceiver");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addReceiverIfNotPresent(launcher);
        packages.addIntentFilterForReceiver(launcher, new IntentFilter(BADGE));
        open(MessageAlarmActivity.class, null);
        phone.waitFor("badge", 3000, () -> lastBadge() == 5);
    }

    @Test
    public void underDoNotDisturbTheBellShowsOnlyADot() {
        for (String type : new String[] {"weather_warning", "equipment_status", "system", "other"}) {
            ApiClient.ApiClientHolder.INSTANCE.apiService.setDisturb(TOKEN, type, "1").blockingFirst();
        }
        openPage();
        phone.waitFor("dot", 3000, () -> visible("tvMessagePrompt"));
        assertFalse(visible("tvMessagePromptNumber"));
    }

    @Test
    public void countsAbove99AreNotSpelledOut() {
        openPage();
        phone.waitFor("count in the title bar", 3000, () -> visible("tvMessagePromptNumber"));
        MessageCountResponse.DataDTO many = new MessageCountResponse.DataDTO();
        many.setCount("120");
        many.setIsDisturb("0");
        MessageCountEvent event = new MessageCountEvent();
        event.data = many;
        EventBus.getDefault().post(event);
        phone.settle(50);
        assertEquals("···", number());

        // The message centre's row of a type with 120 unread messages.
        MessageAlarmActivity centre = (MessageAlarmActivity) open(MessageAlarmActivity.class, null);
        phone.waitFor("types", 3000, () -> !centre.items.isEmpty());
        GetMessageByTypeResponse.RowsDTO row = centre.items.get(0);
        row.setCount("120");
        centre.adapter.notifyDataSetChanged();
        phone.settle(50);
        assertEquals("99+", ((TextView) phone.find("tvCountMore")).getText().toString());
        assertEquals(View.GONE, phone.top().findViewById(com.rentenia.zhinongassistant.R.id.tvCountNormal).getVisibility());
    }
}
