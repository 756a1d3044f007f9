/*
 * Maps the seconds elapsed since a publish time to a coarse label on the activity's publish-time
 * text view. RealTimeWeatherObserver creates one instance per real-time response and calls accept
 * on every timer tick, so the label moves from one bucket to the next as time passes.
 */
package app.weather.observers;


import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

import io.reactivex.functions.Consumer;

/**
 * Writes the "published N ago" label from a publish time in epoch seconds. It is run on
 * each tick of the timer that RealTimeWeatherObserver starts.
 */
public final class PublishTimeConsumer implements Consumer {
    /**
     * Gives access to the activity's view binding; no other state of the observer is read.
     */
    public final RealTimeWeatherObserver owner;
    /**
     * Epoch seconds, matching the unit of curTime below.
     */
    public final long publishTime;

    public PublishTimeConsumer(RealTimeWeatherObserver owner, long publishTime) {
        this.owner = owner;
        this.publishTime = publishTime;
    }

    @Override
    public final void accept(Object tick) {
        // Integer division truncates the millisecond clock to whole seconds.
        long curTime = System.currentTimeMillis() / 1000;
        // Negative when publishTime lies after the device clock; every comparison below then fails
        // and the final else branch is taken.
        long interval = curTime - publishTime;
        // Branches are tested from the largest threshold down, so each label covers the range up
        // to the previous threshold. For example, interval 700 fails the checks for more than 3600
        // and more than 1800, then passes the check for more than 600 and shows the 10-minute
        // label.
        if (interval > 60 * 60) {/*一小时前发布*/
            // Past one hour, an absolute timestamp replaces the relative label; publishTime * 1000
            // converts back to milliseconds for Date.
            owner.activity.viewBinding.tvPublishTime.setText(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(publishTime * 1000)));
        } else if (interval > 30 * 60) {/*30分钟前发布*/
            owner.activity.viewBinding.tvPublishTime.setText("30分钟前发布");
        } else if (interval > 10 * 60) {/*10分钟前发布*/
            owner.activity.viewBinding.tvPublishTime.setText("10分钟前发布");
        } else if (interval > 5 * 60) {/*5分钟前发布*/
            owner.activity.viewBinding.tvPublishTime.setText("5分钟前发布");
        } else if (interval > 2 * 60) {/*2分钟前发布*/
            owner.activity.viewBinding.tvPublishTime.setText("2分钟前发布");
        } else if (interval > 60) {/*1分钟前发布*/
            owner.activity.viewBinding.tvPublishTime.setText("60秒前发布");
        } else if (interval > 50) {
            owner.activity.viewBinding.tvPublishTime.setText("50秒前发布");
        } else if (interval > 40) {
            owner.activity.viewBinding.tvPublishTime.setText("40秒前发布");
        } else if (interval > 30) {
            owner.activity.viewBinding.tvPublishTime.setText("30秒前发布");
        } else if (interval > 20) {
            owner.activity.viewBinding.tvPublishTime.setText("20秒前发布");
        } else if (interval > 10) {
            owner.activity.viewBinding.tvPublishTime.setText("10秒前发布");
        } else {
            owner.activity.viewBinding.tvPublishTime.setText("刚刚发布");
        }
    }
}
