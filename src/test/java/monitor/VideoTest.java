package monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.zhinongassistant.main.intelligentmonitor.ScreenshotPreviewActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.VideoDetailActivity;
import com.rentenia.zhinongassistant.main.parkdetection.VideoMonitorActivity;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;
import com.rentenia.zhinongassistant.video.LandLayoutVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Arrays;

import api.ApiClient;
import backend.Backend;
import testing.AppTest;

import static org.robolectric.Shadows.shadowOf;

/** J17 the cameras of a plot, J18 the video detail with PTZ control, J19 screenshots. */
public class VideoTest extends AppTest {

    private FarmRalnoVanResponse.DataDTO plot101() {
        loggedIn("seed-token-1");
        return ApiClient.ApiClientHolder.INSTANCE.apiService.getFarmRalnoVan("seed-token-1", "101").blockingFirst().getData();
    }

    private VideoDetailActivity openDetail(int camera) {
        FarmRalnoVanResponse.DataDTO plot = plot101();
        VideoDetailActivity activity = (VideoDetailActivity) open(VideoDetailActivity.class,
                new Intent().putExtra("item", plot.getMonitorList().get(camera)));
        phone.settle(300);
        return activity;
    }

    private static StandardGSYVideoPlayer playerOfRow(RecyclerView list, int row) {
        return (StandardGSYVideoPlayer) list.findViewHolderForAdapterPosition(row).itemView.findViewById(
                com.rentenia.zhinongassistant.R.id.player);
    }

    /** Taps a control, checks the waiting popup, and waits for the server's answer. */
    private void operate(String control, String answer) {
        phone.find(control).performClick();
        assertTrue(phone.shows("操作中..."));
        phone.waitFor(answer, 3000, () -> !phone.shows("操作中...") && phone.shows("(toast: " + answer + ")"));
    }

    @Test
    @Config(qualifiers = "h400dp")
    public void videoMonitorShowsOnePlayerPerCamera() {
        Activity activity = open(VideoMonitorActivity.class, new Intent().putExtra("item", plot101()));
        phone.settle(300);
        assertTrue(phone.shows("1号温室"));
        assertTrue(phone.shows("1号温室球机"));
        assertTrue(phone.shows("(设备编号：SXT-101)"));
        RecyclerView list = (RecyclerView) phone.find("recyclerView");
        assertEquals(2, list.getAdapter().getItemCount());

        // Fullscreen turns the screen; back leaves fullscreen first, then the screen.
        playerOfRow(list, 0).getFullscreenButton().performClick();
        phone.settle(50);
        assertTrue(GSYVideoManager.isFullState(activity));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        phone.back();
        assertFalse(GSYVideoManager.isFullState(activity));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(activity, phone.top());

        // The playing camera stops once its row has scrolled out of sight.
        StandardGSYVideoPlayer first = playerOfRow(list, 0);
        phone.tap("播放");
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, first.getCurrentState());
        assertEquals(0, GSYVideoManager.instance().getPlayPosition());
        assertEquals("VIDEO_MONITOR_TAG", GSYVideoManager.instance().getPlayTag());
        list.scrollBy(0, 2000);
        phone.settle(50);
        assertNull(GSYVideoManager.instance().listener());
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL, first.getCurrentState());

        // "详情" opens the camera's own screen.
        phone.tap("详情");
        phone.settle(100);
        assertEquals(VideoDetailActivity.class, phone.top().getClass());
        assertTrue(phone.shows("1号温室枪机"));
    }

    @Test
    public void directionAndZoomButtonsControlTheCamera() {
        openDetail(0);
        assertTrue(phone.shows("(设备编号：SXT-101)"));
        phone.tap("方向控制");
        for (String control : new String[] {"ivTop", "ivBottom", "ivLeft", "ivRight", "ivAmplify", "ivReduce"}) {
            operate(control, "指令已下发");
        }
        assertEquals(Arrays.asList("SXT-101,1,0,0", "SXT-101,1,0,1", "SXT-101,1,0,2", "SXT-101,1,0,3",
                "SXT-101,1,1,0", "SXT-101,1,1,1"), Backend.ptzOperations());
    }

    @Test
    public void fullscreenControlsSendTheSameCodesAndShowARefusal() {
        VideoDetailActivity activity = openDetail(0);
        ((StandardGSYVideoPlayer) phone.find("player")).getFullscreenButton().performClick();
        phone.settle(50);
        for (String control : new String[] {"iv_video_top", "iv_video_bottom", "iv_video_left", "iv_video_right",
                "iv_video_amplify", "iv_video_reduce"}) {
            operate(control, "指令已下发");
        }
        assertEquals(Arrays.asList("SXT-101,1,0,0", "SXT-101,1,0,1", "SXT-101,1,0,2", "SXT-101,1,0,3",
                "SXT-101,1,1,0", "SXT-101,1,1,1"), Backend.ptzOperations());
        // a speed change reaches the fullscreen player
        LandLayoutVideo player = ((app.binding.VideoDetailBinding) activity.viewBinding).videoPlayer;
        player.setSpeed("1.5X");
        phone.settle(50);
        assertEquals(1.5f, player.getFullWindowPlayer().getSpeed(), 0f);
        activity.finish();
        phone.settle(50);

        // A camera without a pan-tilt head: the server's refusal is shown and nothing is recorded.
        openDetail(1);
        phone.tap("方向控制");
        operate("ivLeft", "该设备不支持云台控制");
        assertEquals(6, Backend.ptzOperations().size());
    }

    @Test
    public void screenshotIsSavedShownForFourSecondsPreviewedAndDeleted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openDetail(0);
        ((StandardGSYVideoPlayer) phone.find("player")).getFullscreenButton().performClick();
        phone.settle(50);

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        phone.tap("cl_video_screen_shot");
        phone.waitFor("saved picture", 3000, () -> shots(pictures).length == 1);
        File shot = shots(pictures)[0];
        assertTrue(shot.getName().matches("智农助手截图_\\d{14}\\.png"));
        assertNotNull(phone.find("iv_video_screen_shot"));

        phone.tap("iv_video_screen_shot");
        phone.settle(100);
        assertEquals(ScreenshotPreviewActivity.class, phone.top().getClass());
        assertTrue(phone.shows(shot.getName()));
        phone.tap("tvDelete");
        assertTrue(phone.shows("是否确认删除当前图片？"));
        phone.tap("确定");
        phone.settle(100);
        assertTrue(phone.shows("(toast: 删除成功)"));
        assertFalse(shot.exists());
        assertEquals(VideoDetailActivity.class, phone.top().getClass());

        // A new shot: its thumbnail stays for four seconds, then goes.
        phone.tap("cl_video_screen_shot");
        phone.settle(3000);
        assertNotNull(phone.find("iv_video_screen_shot"));
        phone.waitFor("thumbnail hidden", 2500, () -> phone.find("iv_video_screen_shot") == null);
    }

    private static File[] shots(File dir) {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".png"));
        return files == null ? new File[0] : files;
    }

    @Test
    public void screenshotWithoutStoragePermissionAsksForIt() {
        openDetail(0);
        phone.tap("tvScreenShot");
        phone.settle(100);
        Activity asking = phone.top();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        phone.settle(100);
        assertEquals(VideoDetailActivity.class, phone.top().getClass());
        assertTrue(phone.shows("该功能需要手机存储权限，请允许。"));
        phone.tap("取消");
        assertFalse(phone.shows("申请权限"));
        assertNull(phone.find("ivScreenshot"));
    }
}
