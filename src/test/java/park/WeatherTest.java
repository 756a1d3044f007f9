/*
 * Drives the park weather screen for a park id, using the real-time view, the 24-hour list and the
 * week list, and checks the texts and icons it shows for parks 1 and 3. Each test opens the screen
 * through openWeather and then reads the view binding. Some tests build observers, consumers and
 * adapters by hand from the opened activity and feed them with chosen values. This checks the
 * publish-time wording and the "--" placeholders without needing the backend's data.
 */
package park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.main.parkdetection.weather.WeatherActivity;
import com.rentenia.zhinongassistant.response.Weather24HoursResponse;
import com.rentenia.zhinongassistant.response.WeatherWeekResponse;

import org.junit.Test;

import java.util.Date;
import java.util.List;

import app.weather.observers.PublishTimeConsumer;
import app.weather.observers.RealTimeWeatherObserver;
import app.weather.observers.Weather24HoursAdapter;
import app.weather.observers.WeatherWeekAdapter;
import app.weather.observers.WeekWeatherObserver;
import testing.AppTest;

/** J15: the weather screen of a park (real time, 24 hours, week). */
public class WeatherTest extends AppTest {

    /**
     * The park id goes in as the "id" extra. The wait ends only when both lists have adapters and
     * some temperature text shows, with a 5000 ms limit. The 200 ms settle then lets the rows lay
     * out, so later getChildAt calls find them.
     */
    private WeatherActivity openWeather(int park) {
        loggedIn("seed-token-1");
        WeatherActivity weather = (WeatherActivity) open(WeatherActivity.class, new Intent().putExtra("id", park));
        phone.waitFor("the forecasts", 5000, () -> weather.viewBinding.weatherList.getAdapter() != null
                && weather.viewBinding.rvWeek.getAdapter() != null && phone.shows("℃"));
        phone.settle(200);
        return weather;
    }

    /**
     * Robolectric records the resource id each drawable was created from, so icons can be compared
     * with R.mipmap ids.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void weatherShowsRealTimeTheNext24HoursAndTheWeek() {
        WeatherActivity weather = openWeather(1);

        assertTrue(phone.shows("郑州市金水区") && phone.shows("24℃") && phone.shows("多云") && phone.shows("东南风 3级"));
        assertTrue(phone.shows("58 良") && phone.shows("2024-05-01 09:00:00") && phone.shows("大风蓝色预警"));
        // Today's range is written as min°~max°: a minimum of 15 and a maximum of 24 give
        // "15°~24°".
        assertEquals("15°~24°", weather.viewBinding.tvTodayTemperature.getText().toString());
        assertEquals("小雨", weather.viewBinding.tvTomorrowWeather.getText().toString());
        assertEquals("14°~20°", weather.viewBinding.tvTomorrowTemperature.getText().toString());

        // The hour list holds 24 rows and the week list 7, one per day.
        assertEquals(24, weather.viewBinding.weatherList.getAdapter().getItemCount());
        assertTrue(phone.shows("09:00") && phone.shows("20°"));
        assertEquals(7, weather.viewBinding.rvWeek.getAdapter().getItemCount());
        // The first two days are labelled 今天 and 明天, later days by weekday name, with dates in
        // MM-dd form.
        assertTrue(phone.shows("今天") && phone.shows("明天") && phone.shows("周五") && phone.shows("05-03"));
        // The week's wind direction and level pair two values with "~".
        assertTrue(phone.shows("东北风~北风") && phone.shows("2级~4级"));

        phone.tap("ibBack");
        assertTrue(weather.isFinishing());
    }

    @Test
    public void publishTimeIsWordedByTheTimeSincePublishing() {
        WeatherActivity weather = openWeather(1);
        TextView label = weather.viewBinding.tvPublishTime;
        RealTimeWeatherObserver observer = new RealTimeWeatherObserver(weather);
        // The time is in epoch seconds, because the publish times below are made by subtracting
        // seconds and are turned back into milliseconds for Date.
        long now = System.currentTimeMillis() / 1000;

        // Each pair maps seconds since publishing to the expected label. 3 s gives 刚刚发布 and 15 s
        // gives 10秒前发布; 400 s gives 5分钟前发布 and 1900 s gives 30分钟前发布.
        String[][] cases = {{"3", "刚刚发布"}, {"15", "10秒前发布"}, {"45", "40秒前发布"}, {"61", "60秒前发布"},
                {"200", "2分钟前发布"}, {"400", "5分钟前发布"}, {"700", "10分钟前发布"}, {"1900", "30分钟前发布"}};
        for (String[] c : cases) {
            // The label follows the publish time given to the constructor; accept is handed 0L.
            new PublishTimeConsumer(observer, now - Long.parseLong(c[0])).accept(0L);
            // The message starts with the seconds, so a failure names its case.
            assertEquals(c[0] + " s", c[1], label.getText().toString());
        }
        // Two hours ago falls past every relative wording, so the label shows the absolute time as
        // yyyy-MM-dd HH:mm:ss in the default time zone.
        long twoHoursAgo = now - 7200;
        new PublishTimeConsumer(observer, twoHoursAgo).accept(0L);
        assertEquals(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(twoHoursAgo * 1000)), label.getText().toString());
    }

    @Test
    public void skyCodesPickTheirIconsAndWords() {
        // Park 3 carries the rain and fog sky codes checked below.
        WeatherActivity weather = openWeather(3);

        assertEquals(R.mipmap.weather_heavy_rain_icon, icon(weather.viewBinding.ivWeather));
        assertEquals("大雨", weather.viewBinding.tvWeather.getText().toString());
        assertEquals(R.mipmap.weather_heavy_rain_icon, icon(weather.viewBinding.ivTodayWeather));
        assertEquals(R.mipmap.weather_storm_rain_icon, icon(weather.viewBinding.ivTomorrowWeather));
        assertEquals("暴雨", weather.viewBinding.tvTomorrowWeather.getText().toString());
        // the 24-hour list: heavy rain, then moderate rain at 11:00
        assertEquals(R.mipmap.weather_heavy_rain_icon, icon(weather.viewBinding.weatherList.getChildAt(0).findViewById(R.id.ivWeather)));
        assertEquals(R.mipmap.weather_moderate_rain_icon, icon(weather.viewBinding.weatherList.getChildAt(2).findViewById(R.id.ivWeather)));
        // the week: fog on day 4
        assertEquals(R.mipmap.weather_fog_icon, icon(weather.viewBinding.rvWeek.getChildAt(3).findViewById(R.id.ivWeather)));
    }

    /**
     * The days and hours below are made with GsonUtils, and fields that are absent stay unset.
     */
    @Test
    public void unreadableDaysHoursAndMissingMaximaShowPlaceholders() {
        WeatherActivity weather = openWeather(1);
        // One day with a minimum but no maximum turns today's range into "--".
        List<WeatherWeekResponse> oneDay = GsonUtils.fromJson("[{'recordTime':'2024-05-01','temperatureMin':'15'}]",
                GsonUtils.getListType(WeatherWeekResponse.class));
        new WeekWeatherObserver(weather).onNext(oneDay);
        assertEquals("--", weather.viewBinding.tvTodayTemperature.getText().toString());
        assertEquals(1, weather.viewBinding.rvWeek.getAdapter().getItemCount());

        // The third day's recordTime is not in yyyy-MM-dd form and it has no maximum, so its day,
        // date and temperature all show "--".
        List<WeatherWeekResponse> days = GsonUtils.fromJson("[{'recordTime':'2024-05-01'},{'recordTime':'2024-05-02'},"
                + "{'recordTime':'5月3日','temperatureMin':'13'}]", GsonUtils.getListType(WeatherWeekResponse.class));
        new WeekWeatherObserver(weather).onNext(days);
        WeatherWeekAdapter week = (WeatherWeekAdapter) weather.viewBinding.rvWeek.getAdapter();
        // A fresh holder is bound straight at position 2, so the check does not depend on which
        // rows are laid out.
        WeatherWeekAdapter.DayViewHolder day = week.onCreateViewHolder(weather.viewBinding.rvWeek, 0);
        week.onBindViewHolder(day, 2);
        assertEquals("-- -- --", day.dayText.getText() + " " + day.dateText.getText() + " " + day.temperatureView.getText());

        // An hour whose recordTime cannot be read shows "--" in place of a time.
        List<Weather24HoursResponse> hours = GsonUtils.fromJson("[{'recordTime':'9点'}]", GsonUtils.getListType(Weather24HoursResponse.class));
        Weather24HoursAdapter hourly = new Weather24HoursAdapter(hours);
        Weather24HoursAdapter.HourViewHolder hour = hourly.onCreateViewHolder(weather.viewBinding.weatherList, 0);
        hourly.onBindViewHolder(hour, 0);
        assertEquals("--", hour.timeView.getText().toString());
    }
}
