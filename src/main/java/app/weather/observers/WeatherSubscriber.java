/*
 * Receives an RxJava emission for a WeatherActivity and shows it as that activity's hourly weather
 * list, using a new Weather24HoursAdapter. The subscription is added to the activity's
 * CompositeDisposable while it is open, so disposing that container ends the stream. Errors and
 * completion are ignored.
 */
package app.weather.observers;


import com.rentenia.zhinongassistant.main.parkdetection.weather.WeatherActivity;
import com.rentenia.zhinongassistant.response.Weather24HoursResponse;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class WeatherSubscriber implements Observer {
    public final WeatherActivity activity;

    public WeatherSubscriber(WeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // If the container is null or already disposed, d is not kept anywhere.
        if (activity.compositeDisposable != null
                && !activity.compositeDisposable.isDisposed()) {
            activity.compositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(Object value) {
        //获取参数
        final List<Weather24HoursResponse> weather24HoursResponses = (List<Weather24HoursResponse>) value;
        // Each non-empty emission replaces the whole adapter. A null or empty list leaves the
        // current rows as they are.
        if (weather24HoursResponses != null && weather24HoursResponses.size() > 0) {
            activity.viewBinding.weatherList
                    .setAdapter(new Weather24HoursAdapter(weather24HoursResponses));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
