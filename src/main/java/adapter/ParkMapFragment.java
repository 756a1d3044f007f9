/*
 * Shows a park on a satellite AMap with one outlined polygon and one custom marker per plot, plus
 * a weather panel, an alarm banner, a message count badge and a new-version dot. onViewCreated
 * reads the stored user and branches on its first role: baseAdmin and parkAdmin load the park
 * list, take the first park as current, move the camera there and then call loadWeather,
 * loadAlarms and loadFarmPlots. The "user" role skips the park list, and loadFarmPlots itself
 * centers the map and starts the weather and alarm requests. The instance loaders fetch on the io
 * scheduler, handle results on the main thread and add their disposables to compositeDisposable,
 * while EventBus events switch parks and update the badges.
 */
package adapter;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import binding.ParkMapBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.exoplayer2.analytics.DetailAndAccountCallbacks;
import com.google.android.exoplayer2.offline.SettingsResultAndBannerCallbacks;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.base.BaseFragment;
import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.main.parkdetection.ListModeActivity;
import com.rentenia.zhinongassistant.main.parkdetection.ParkOverviewPopup;
import com.rentenia.zhinongassistant.main.parkdetection.SwitchCampusPopup;
import com.rentenia.zhinongassistant.main.parkdetection.weather.WeatherActivity;
import com.rentenia.zhinongassistant.personalcenter.PersonalCenterActivity;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;
import com.rentenia.zhinongassistant.response.FarmPlotListResponse;
import com.rentenia.zhinongassistant.response.GetEquipmentAlarmResponse;
import com.rentenia.zhinongassistant.response.GetEquipmentCountByTypeResponse;
import com.rentenia.zhinongassistant.response.GetInfoResponse;
import com.rentenia.zhinongassistant.response.GetParkListResponse;
import com.rentenia.zhinongassistant.response.MessageCountResponse;
import com.rentenia.zhinongassistant.response.ParkDetailsResponse;
import com.rentenia.zhinongassistant.response.WeatherRealTimeResponse;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableDoAfterNext;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.message.MessageCountRefresher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiService;
import api.ApiClient;
import errors.ErrorHandler;
import event.MessageCountEvent;
import event.ParkSelectedEvent;
import event.VersionEvent;
import app.callbacks.ActionDispatcher;
import util.AppHelper;

/**
 * Every field below is shared state between the click handler, the loaders and the event handlers,
 * all of which run on the main thread, so no field is guarded against concurrent access.
 */
public class ParkMapFragment extends BaseFragment<ParkMapBinding> implements View.OnClickListener {

    /**
     * Taken from each new map in onViewCreated; only the zoom buttons are changed through it.
     */
    public UiSettings uiSettings;
    /**
     * Holds one entry per plot in the order the plot rows arrive; it is emptied together with
     * map.clear() before each redraw, so it always mirrors the polygons currently on the map.
     */
    public final ArrayList<PolygonZone> plotOverlays = new ArrayList<>();
    /**
     * Filled only when loadParkList runs with canSwitch true, and then handed to the park switch
     * popup.
     */
    public final ArrayList<GetParkListResponse.RowsDTO> parkList = new ArrayList<>();
    /**
     * Null until the first park list response or a ParkSelectedEvent arrives; click handlers that
     * need a park id return early while it is null, and loadWeather and loadAlarms expect it to be
     * set for every role except "user".
     */
    public GetParkListResponse.RowsDTO currentPark;
    public AMap map;
    /**
     * Camera target that the reset-location button returns to; it stays null until a park or, for
     * the "user" role, the first plot has a location.
     */
    public LatLng center;
    /**
     * Default zoom, replaced by a park's or plot's ratio string whenever that string is non-empty,
     * e.g. "16.5" gives 16.5.
     */
    public float zoom = 18;
    /**
     * Checked only in loadFarmPlots: when false, center and zoom are still updated there but the
     * camera is left where it is.
     */
    public boolean autoMoveCamera = true;
    public GetInfoResponse userInfo;
    public FarmRalnoVanResponse.DataDTO ralnoVan;

    /**
     * Fragments need a public no-argument constructor so that the framework can recreate them
     * after a process or configuration restart.
     */
    public ParkMapFragment() {

    }

    /**
     * The observer of loadFarmPlots' plot list. The map and marker click listeners it sets reach
     * the fragment through it.
     */
    public abstract class PlotListObserver implements Observer<FarmPlotListResponse> {
        /**
         * Captured when the observer is constructed, so it always equals the fragment that started
         * the plot request.
         */
        public final ParkMapFragment fragment = ParkMapFragment.this;
    }

    @Override
    public final ParkMapBinding getViewBinding() {
        return ParkMapBinding.inflate(getLayoutInflater());
    }

    /**
     * Dispatches every clickable view registered in onViewCreated by view id; each branch either
     * navigates, moves the camera or starts a request that shows a loading state first.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // The park name is only clickable for baseAdmin, and it refetches the park list with
        // canSwitch true so the switch popup shows fresh rows.
        if (id == R.id.tvName) {
            // 切换园区列表
            if (currentPark == null) return;
            // showRequesting is paired with dismissRequesting in both onNext and onError of the
            // started request, so the loading state closes on either outcome.
            showRequesting();
            loadParkList(true);
        } else if (id == R.id.tvBackOrigin) {
            // Nothing to return to before a park or plot location has been resolved.
            if (center == null) return;
            // Restores the stored center and zoom with tilt and bearing reset to 0, undoing any
            // pan, zoom or rotation by the user.
            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(center, zoom,
                    0, 0)));
        } else if (id == R.id.ivNotification) {
            AppHelper.startActivity(requireContext(), MessageAlarmActivity.class);
        } else if (id == R.id.ivPerson) {
            AppHelper.startActivity(requireContext(), PersonalCenterActivity.class);
        } else if (id == R.id.clWeather) {
            // getActiveNetworkInfo can return null when no network exists, so both null and a
            // disconnected network count as offline and block opening the weather screen.
            NetworkInfo info = requireContext().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            boolean hasNetwork = info != null && info.isConnected();

            if (!hasNetwork) {
                AppHelper.showToast(requireContext(), "网络未连接。");
                return;
            }

            Intent intent = new Intent(requireContext(), WeatherActivity.class);
            // The "user" role has no selected park and uses the park id from its own profile;
            // other roles pass the currently selected park.
            if ("user".equals(userInfo.getRoles().get(0))) {
                intent.putExtra("id", userInfo.getUser().getFarmParkId());
            } else {
                if (currentPark == null) return;
                intent.putExtra("id", currentPark.getId());
            }
            startActivity(intent);
        } else if (id == R.id.tvListMode) {
            // Same role rule as the weather branch, and the park name travels with the id for the
            // list screen.
            Intent intent = new Intent(requireContext(), ListModeActivity.class);
            if ("user".equals(userInfo.getRoles().get(0))) {
                intent.putExtra("id", userInfo.getUser().getFarmParkId());
                intent.putExtra("name", userInfo.getUser().getBelong());
            } else {
                if (currentPark == null) return;
                intent.putExtra("id", currentPark.getId());
                intent.putExtra("name", currentPark.getName());
            }
            startActivity(intent);
        } else if (id == R.id.tvOverview) {
            // Overview details come from loadParkDetail, which opens the popup only after a 200
            // response.
            if ("user".equals(userInfo.getRoles().get(0))) {
                showRequesting();
                loadParkDetail(userInfo.getUser().getFarmParkId());
            } else {
                if (currentPark == null) return;
                showRequesting();
                loadParkDetail(currentPark.getId());
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Order matters here: the MapView must get onCreate before getMap is used, and EventBus
        // must be registered before the loaders run so that sticky and later events reach this
        // view.
        super.onViewCreated(view, savedInstanceState);

        // Pushes the top bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.topBar);
        // Starts forwarding the fragment lifecycle to the MapView; the matching onResume, onPause,
        // onSaveInstanceState and onDestroy calls are at the end of the class.
        viewBinding.mapView.onCreate(savedInstanceState);

        // Matched by unregister in onDestroyView; since registration follows the view, a recreated
        // view registers again without a double registration.
        EventBus.getDefault().register(this);

        viewBinding.parkNameText.setOnClickListener(this);
        viewBinding.listModeText.setOnClickListener(this);
        viewBinding.parkOverviewText.setOnClickListener(this);
        viewBinding.resetLocationText.setOnClickListener(this);
        viewBinding.profileButton.setOnClickListener(this);
        viewBinding.messageButton.setOnClickListener(this);
        viewBinding.weatherLayout.setOnClickListener(this);

        // The fragment instance can outlive its view, so the map and UiSettings are taken from
        // each new map view.
        map = viewBinding.mapView.getMap();
        uiSettings = map.getUiSettings();

        // Satellite imagery without the my-location layer or zoom buttons; zoom is driven by the
        // stored ratio values instead.
        map.setMapType(AMap.MAP_TYPE_SATELLITE);//卫星地图
        map.setMyLocationEnabled(false);
        uiSettings.setZoomControlsEnabled(false);

        // The signed-in user is parsed from JSON kept under the "userinfo" key, and every later
        // role check reads roles.get(0) from this object.
        userInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), GetInfoResponse.class);

        // Only baseAdmin gets the drop-down arrow and an enabled park name for switching;
        // parkAdmin loads the same park list but cannot switch, "user" shows its own park name and
        // loads plots directly, and any other role starts no load.
        String role = userInfo.getRoles().get(0);
        if ("baseAdmin".equals(role)) {
            viewBinding.parkNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.park_detectioin_down_arrow_icon, 0);
            viewBinding.parkNameText.setEnabled(true);
            showRequesting();
            loadParkList(false);
        } else if ("parkAdmin".equals(role)) {
            viewBinding.parkNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            viewBinding.parkNameText.setEnabled(false);
            showRequesting();
            loadParkList(false);
        } else if ("user".equals(role)) {
            viewBinding.parkNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            viewBinding.parkNameText.setEnabled(false);
            viewBinding.parkNameText.setText(userInfo.getUser().getBelong());
            showRequesting();
            loadFarmPlots();
        }
        // Requested for every role, independent of which branch above ran.
        MessageCountRefresher.refresh(requireContext());
    }

    /**
     * 加载地块详情，再在后台线程加载该地块按类型统计的设备数量
     */
    public static void loadRalnoVan(ParkMapFragment fragment, String plotId) {
        // Loads plot detail on io, hands it to the fragment on main, then fetches equipment counts
        // on io and delivers the result to EquipmentCountObserver on main. Both requests use the same
        // token and plotId.
        ApiService service = ApiClient.ApiClientHolder.INSTANCE.apiService;
        // The token is read once so both requests built below carry the same value.
        String token = SPUtils.getInstance().getString("token");
        Observable<FarmRalnoVanResponse> detailApi = service.getFarmRalnoVan(token, plotId);
        Observable<GetEquipmentCountByTypeResponse> countApi = service.getEquipmentCountByType(token, plotId);
        Observable<FarmRalnoVanResponse> detailOnMain = detailApi.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The first observeOn(io) moves the work after the detail step off the main thread before
        // flatMap builds the count request, and the final observeOn brings the counts back to the
        // main thread for the UI observer.
        new ObservableDoAfterNext<>(detailOnMain, new DetailAndAccountCallbacks(fragment, 4))
                .observeOn(Schedulers.io())
                .flatMap(new ActionDispatcher(countApi, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EquipmentCountObserver(fragment));
    }

    /**
     * 加载地块数据及视图
     */
    public final void loadFarmPlots() {
        // Plots are queried by the signed-in user's id, not by the selected park id.
        ApiService service = ApiClient.ApiClientHolder.INSTANCE.apiService;
        String token = SPUtils.getInstance().getString("token");
        service.getFarmPlotList(token, userInfo.getUser().getUserId(), "", "0", "0",
                        1, 200)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlotListObserver() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures only close the loading state; the previous overlays and any
                        // toast are left as they were.
                        dismissRequesting();
                    }

                    @Override
                    public void onNext(@NonNull FarmPlotListResponse response) {
                        dismissRequesting();
                        // Any code other than 200 leaves the current polygons and markers
                        // untouched.
                        if (response.getCode() == 200) {
                            // The list and the map are cleared together so a reload, for example
                            // after a park switch, replaces the plots instead of stacking a second
                            // set of polygons and markers.
                            plotOverlays.clear();
                            map.clear();
                            // A zero total leaves the map empty after the clear above and only
                            // shows a toast.
                            if (response.getTotal() == 0) {
                                AppHelper.showToast(requireContext(), "该园区无地块信息");
                            } else {
                                List<FarmPlotListResponse.RowsDTO> farmPlots = response.getRows();
                                // A non-zero total with no rows still leaves the map cleared, but
                                // keeps the existing click listeners.
                                if (farmPlots == null || farmPlots.isEmpty()) return;
                                // For the "user" role the first plot stands in for the park: its
                                // province is saved and its location becomes the camera center,
                                // because this role never receives a park list.
                                if ("user".equals(userInfo.getRoles().get(0))) {
                                    FarmPlotListResponse.RowsDTO garden = farmPlots.get(0);
                                    SPUtils.getInstance().put("PROVINCE_ID", garden.getProvinceId());
                                    SPUtils.getInstance().put("PROVINCE_NAME", garden.getProvince());

                                    // 地图移动到园区中心位置
                                    if (!TextUtils.isEmpty(garden.getLat()) && !TextUtils.isEmpty(garden.getLng())) {
                                        // Plot coordinates are GPS (WGS-84) values and are
                                        // converted to the map's own coordinate system before use,
                                        // as is done for every point drawn below.
                                        CoordinateConverter converter = new CoordinateConverter(requireContext());
                                        converter.from(CoordinateConverter.CoordType.GPS);
                                        converter.coord(new LatLng(Double.parseDouble(garden.getLat()), Double.parseDouble(garden.getLng())));
                                        center = converter.convert();
                                        String ratioStr = garden.getRatio();
                                        if (!TextUtils.isEmpty(ratioStr)) {
                                            // A non-empty ratio that is not a number throws inside
                                            // onNext, before any polygon is drawn.
                                            zoom = Float.parseFloat(ratioStr);
                                        }

                                        if (autoMoveCamera) {
                                            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(center, zoom,
                                                    0, 0)));
                                        }
                                    }

                                    // 加载天气数据
                                    loadWeather();
                                    // 加载警报信息
                                    loadAlarms();
                                }
                                // Each plot gets its alarm lines, a polygon and a marker in one
                                // pass, so plotOverlays and the markers end in the same order as
                                // the rows.
                                for (int k = 0; k < farmPlots.size(); ++k) {
                                    ArrayList<AlarmItem> alarms = new ArrayList<>();
                                    FarmPlotListResponse.RowsDTO garden = farmPlots.get(k);
                                    List<FarmPlotListResponse.RowsDTO.GreenhouseVoListDTO> equipments = garden.getGreenhouseVoList();
                                    List<FarmPlotListResponse.RowsDTO.WeatherStationVoListDTO> stations = garden.getWeatherStationVoList();
                                    // Greenhouse readings take precedence; weather station
                                    // readings are used only when a plot has no greenhouse
                                    // entries.
                                    if (equipments != null && equipments.size() > 0) {
                                        for (FarmPlotListResponse.RowsDTO.GreenhouseVoListDTO item : equipments) {
                                            String tempValueStr;
                                            if (TextUtils.isEmpty(item.getAirTemperature())) {
                                                tempValueStr = "--";
                                            } else {
                                                // Rounds to whole degrees with half-up rounding,
                                                // e.g. "23.6" with unit "℃" gives "…：空气温度24℃"; an
                                                // empty reading shows "--" instead.
                                                tempValueStr = NumberUtils.format(Double.parseDouble(item.getAirTemperature()), 0);
                                            }
                                            // The flag string is carried as-is and later picks the
                                            // high, low or no icon on the marker.
                                            alarms.add(new AlarmItem(item.getName() + "：空气温度" + tempValueStr + item.getAirTemperatureUnit(), item.getAirTemperatureFlag()));
                                        }
                                    } else if (stations != null && stations.size() > 0) {
                                        for (FarmPlotListResponse.RowsDTO.WeatherStationVoListDTO item : stations) {
                                            String tempValueStr;
                                            if (TextUtils.isEmpty(item.getTemperature())) {
                                                tempValueStr = "--";
                                            } else {
                                                tempValueStr = NumberUtils.format(Double.parseDouble(item.getTemperature()), 0);
                                            }
                                            alarms.add(new AlarmItem(item.getName() + "：温度" + tempValueStr + item.getTemperatureUnit(), item.getTemperatureFlag()));
                                        }
                                    }

                                    // Every plot gets the same outline: a 1.5dp white stroke over
                                    // a translucent white fill.
                                    PolygonOptions polygonOptions = new PolygonOptions();
                                    polygonOptions.strokeWidth(SizeUtils.dp2px(1.5f))
                                            .strokeColor(requireContext().getColor(R.color.white))
                                            .fillColor(requireContext().getColor(R.color.white_20));
                                    List<FarmPlotListResponse.RowsDTO.GisJsonDTO> points = garden.getGisJson();
                                    // A plot without points still gets an empty polygon added and
                                    // tracked, keeping one plotOverlays entry per plot.
                                    if (points != null && !points.isEmpty()) {
                                        for (int j = 0; j < points.size(); ++j) {
                                            CoordinateConverter converter = new CoordinateConverter(requireContext());
                                            converter.from(CoordinateConverter.CoordType.GPS);
                                            converter.coord(new LatLng(points.get(j).getLatitude(),
                                                    points.get(j).getLongitude()));
                                            polygonOptions.add(converter.convert());
                                        }
                                    }
                                    Polygon polygon = map.addPolygon(polygonOptions);
                                    // The plot id and its ownership flag are kept next to the
                                    // polygon that was drawn for it.
                                    plotOverlays.add(new PolygonZone(garden.getId(), garden.getIsMyFlag(), polygon));
                                    // 添加图标
                                    MarkerOptions marker = new MarkerOptions();
                                    // Position, snippet and title are only set when the plot has
                                    // coordinates; the snippet carries the plot id as text and the
                                    // anchor centers the icon on the point.
                                    if (!TextUtils.isEmpty(garden.getLat()) && !TextUtils.isEmpty(garden.getLng())) {
                                        CoordinateConverter converter = new CoordinateConverter(requireContext());
                                        converter.from(CoordinateConverter.CoordType.GPS);
                                        converter.coord(new LatLng(Double.parseDouble(garden.getLat()), Double.parseDouble(garden.getLng())));
                                        marker.position(converter.convert());
                                        marker.snippet(String.valueOf(garden.getId()));
                                        marker.title(garden.getName());
                                        marker.anchor(0.5f, 0.5f);
                                    }
                                    LayoutInflater inflater = LayoutInflater.from(requireContext());
                                    // Inflated without a parent because the view is never attached
                                    // to the screen; it is only rendered into the marker bitmap.
                                    View view = inflater.inflate(R.layout.layout_marker, null);
                                    ImageView icon = view.findViewById(R.id.icon);
                                    TextView nameView = view.findViewById(R.id.tvTitle);
                                    LinearLayout alarmViews = view.findViewById(R.id.llContainer);
                                    // "1" marks a plot as the user's own, which selects the
                                    // clickable icon here and makes the marker clickable below.
                                    if ("1".equals(garden.getIsMyFlag())) {
                                        icon.setImageResource(R.mipmap.park_detection_location_icon_clickable);
                                    } else {
                                        icon.setImageResource(R.mipmap.park_detection_location_icon_not_clickable);
                                    }
                                    nameView.setText(garden.getName());
                                    // Plots without readings hide the alarm container so the
                                    // marker shows only the icon and name.
                                    if (alarms.isEmpty()) {
                                        alarmViews.setVisibility(View.GONE);
                                    } else {
                                        for (AlarmItem alarm : alarms) {
                                            View alarmItem = inflater.inflate(R.layout.custom_info_window_item, null);
                                            TextView valueView = alarmItem.findViewById(R.id.tvValue);
                                            TextView flagView = alarmItem.findViewById(R.id.tvFlag);
                                            valueView.setText(alarm.content);
                                            String flag = alarm.flag;
                                            // "过高" shows the high icon and "过低" the low icon; any
                                            // other flag is still printed, just without an icon.
                                            if ("过高".equals(flag)) {
                                                flagView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.park_detection_high_icon, 0, 0, 0);
                                            } else if ("过低".equals(flag)) {
                                                flagView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.park_detection_low_icon, 0, 0, 0);
                                            } else {
                                                flagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                            }
                                            flagView.setText(flag);
                                            alarmViews.addView(alarmItem);
                                        }
                                        alarmViews.setVisibility(View.VISIBLE);
                                    }
                                    // fromView renders the view once into a bitmap, so changing
                                    // the inflated views after this line does not change the
                                    // marker.
                                    marker.icon(BitmapDescriptorFactory.fromView(view));
                                    Marker gardenMarker = map.addMarker(marker);
                                    // Only the user's own plots respond to taps; the others are
                                    // drawn but inert.
                                    gardenMarker.setClickable("1".equals(garden.getIsMyFlag()));
                                }
                                // The listeners are set again after each successful non-empty load
                                // and receive this observer, through which they reach the
                                // fragment.
                                map.setOnMapClickListener(new MapClickListener(this));
                                map.setOnMarkerClickListener(new MarkerClickListener(this));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Tracking the disposable lets the base fragment cancel the request; when
                        // the container is missing or already disposed the request runs untracked.
                        if (compositeDisposable == null || compositeDisposable.isDisposed()) return;
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * Fetches one park's details and shows them in an overview popup, which a tap outside
     * does not close.
     */
    public final void loadParkDetail(int id) {
        // The numeric park id is sent as a string.
        ApiClient.ApiClientHolder.INSTANCE.apiService.getParkDetails(SPUtils.getInstance().getString("token"), String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ParkDetailsResponse>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissRequesting();
                        // Errors close the loading state and are passed to the shared error
                        // handler, unlike the plot, weather and alarm loaders, which stay silent.
                        ErrorHandler.handle(requireContext());
                    }

                    @Override
                    public void onNext(@NonNull ParkDetailsResponse response) {
                        dismissRequesting();
                        if (200 == response.getCode()) {
                            requireContext();
                            PopupInfo popupInfo = new PopupInfo();
                            // The popup is given this PopupInfo before show, so a tap outside does
                            // not dismiss it.
                            popupInfo.isDismissOnTouchOutside = false;
                            BasePopupView popupView = new ParkOverviewPopup(requireContext(), response.getData());
                            popupView.popupInfo = popupInfo;
                            popupView.show();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (compositeDisposable == null || compositeDisposable.isDisposed()) return;
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * With canSwitch true the rows only feed the switch popup; with false the first row becomes
     * the current park and the whole map is loaded for it.
     */
    public final void loadParkList(boolean canSwitch) {
        ApiClient.ApiClientHolder.INSTANCE.apiService.getParkList(
                        SPUtils.getInstance().getString("token"),
                        userInfo.getUser().getUserId(), 1, 100)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetParkListResponse>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        dismissRequesting();
                        ErrorHandler.handle(requireContext());
                    }

                    @Override
                    public void onNext(@NonNull GetParkListResponse response) {
                        dismissRequesting();
                        if (200 == response.getCode()) {
                            List<GetParkListResponse.RowsDTO> rowsList = response.getRows();
                            // parkList is refilled so the popup shows the latest rows with the
                            // current park passed in; a chosen park arrives through
                            // onEvent(ParkSelectedEvent) below.
                            if (canSwitch) {
                                parkList.clear();
                                parkList.addAll(rowsList);

                                requireContext();
                                PopupInfo popupInfo = new PopupInfo();
                                popupInfo.isDismissOnTouchOutside = false;
                                BasePopupView popupView = new SwitchCampusPopup(requireContext(), parkList, currentPark);
                                popupView.popupInfo = popupInfo;
                                popupView.show();
                            } else {
                                // With no parks the name shows a placeholder and switching is
                                // disabled, and no weather, alarm or plot request is made.
                                if (rowsList == null || rowsList.size() == 0) {
                                    viewBinding.parkNameText.setText("暂无数据");
                                    viewBinding.parkNameText.setEnabled(false);
                                } else {
                                    // The first row becomes the current park and is also saved as
                                    // JSON under the "park" key.
                                    currentPark = rowsList.get(0);
                                    SPUtils.getInstance().put("park", GsonUtils.toJson(currentPark, GetParkListResponse.RowsDTO.class));
                                    viewBinding.parkNameText.setText(currentPark.getName());

                                    CoordinateConverter converter = new CoordinateConverter(requireContext());
                                    converter.from(CoordinateConverter.CoordType.GPS);
                                    converter.coord(new LatLng(
                                            currentPark.getLat(),
                                            currentPark.getLng()));
                                    center = converter.convert();
                                    String ratioStr = currentPark.getRatio();
                                   if (!TextUtils.isEmpty(ratioStr)) {
                                       zoom = Float.parseFloat(ratioStr);
                                   }
                                   // Unlike the plot path, this move ignores autoMoveCamera.
                                   map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(center, zoom,
                                            0, 0)));

                                    // 加载天气数据
                                    loadWeather();
                                    // 加载警报信息
                                    loadAlarms();
                                    // 加载地块信息、图标、菜单
                                    loadFarmPlots();
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (compositeDisposable == null || compositeDisposable.isDisposed()) return;
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * 加载园区实时天气数据
     */
    public final void loadWeather() {
        // Requires currentPark to be set for non-"user" roles, which holds because it is only
        // called after a park has been chosen.
        ApiService service = ApiClient.ApiClientHolder.INSTANCE.apiService;
        Observable<WeatherRealTimeResponse> api;
        if ("user".equals(userInfo.getRoles().get(0))) {
            api = service.getWeatherRealTime(SPUtils.getInstance().getString("token"), userInfo.getUser().getFarmParkId());
        } else {
            api = service.getWeatherRealTime(SPUtils.getInstance().getString("token"), currentPark.getId());
        }
        api.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeatherRealTimeResponse>() {
                    // Errors are ignored, so the panel keeps whatever it showed before.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onNext(@NonNull WeatherRealTimeResponse response) {
                        // Day and night variants share an icon, and any unknown or null code falls
                        // back to the clear-day icon.
                        String skyconCode = response.getSkyconCode();
                        if ("CLEAR_DAY".equals(skyconCode) || "CLEAR_NIGHT".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_clear_day_icon);
                        } else if ("PARTLY_CLOUDY_DAY".equals(skyconCode) || "PARTLY_CLOUDY_NIGHT".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_partly_cloudy_day_icon);
                        } else if ("CLOUDY".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_cloudy_icon);
                        } else if ("LIGHT_HAZE".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_light_haze_icon);
                        } else if ("MODERATE_HAZE".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_moderate_haze_icon);
                        } else if ("HEAVY_HAZE".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_heavy_haze_icon);
                        } else if ("LIGHT_RAIN".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_light_rain_icon);
                        } else if ("MODERATE_RAIN".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_moderate_rain_icon);
                        } else if ("HEAVY_RAIN".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_heavy_rain_icon);
                        } else if ("STORM_RAIN".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_storm_rain_icon);
                        } else if ("FOG".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_fog_icon);
                        } else if ("LIGHT_SNOW".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_light_snow_icon);
                        } else if ("MODERATE_SNOW".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_moderate_snow_icon);
                        } else if ("HEAVY_SNOW".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_heavy_snow_icon);
                        } else if ("STORM_SNOW".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_storm_snow_icon);
                        } else if ("DUST".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_dust_icon);
                        } else if ("SAND".equals(skyconCode)) {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_sand_icon);
                        } else {
                            viewBinding.weatherIcon.setImageResource(R.mipmap.weather_clear_day_icon);
                        }
                        if (TextUtils.isEmpty(response.getTemperatureMax())) {
                            viewBinding.temperatureText.setText(R.string.placeholder);
                        } else {
                            // The daily maximum is rounded to whole degrees, e.g. "31.4" becomes
                            // "31℃".
                            viewBinding.temperatureText.setText(NumberUtils.format(Float.parseFloat(response.getTemperatureMax()), 0) + "℃");
                        }
                        viewBinding.skyconText.setText(TextUtils.isEmpty(response.getSkycon()) ? getString(R.string.placeholder) : response.getSkycon());
                        // An empty wind direction shows only the placeholder and drops the scale;
                        // otherwise the text is direction, a space and the scale, with the
                        // placeholder standing in for an empty scale, e.g. "NE" and "3" give "NE
                        // 3".
                        String wind = TextUtils.isEmpty(response.getWindDirectionMax()) ? getString(R.string.placeholder) : response.getWindDirectionMax() + " " + (TextUtils.isEmpty(response.getWindScaleMax()) ? getString(R.string.placeholder) : response.getWindScaleMax());
                        viewBinding.windText.setText(wind);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (compositeDisposable == null || compositeDisposable.isDisposed()) return;
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * 加载警报数据
     */
    public final void loadAlarms() {
        // Same role rule for the park id as in loadWeather.
        ApiService service = ApiClient.ApiClientHolder.INSTANCE.apiService;
        Observable<GetEquipmentAlarmResponse> api;
        if ("user".equals(userInfo.getRoles().get(0))) {
            api = service.getEquipmentAlarm(SPUtils.getInstance().getString("token"), String.valueOf(userInfo.getUser().getFarmParkId()), "", 1, 100);
        } else {
            api = service.getEquipmentAlarm(SPUtils.getInstance().getString("token"), String.valueOf(currentPark.getId()), "", 1, 100);
        }
        api.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetEquipmentAlarmResponse>() {
                    // Errors are ignored, and the banner stays hidden if no load has succeeded
                    // yet.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onNext(@NonNull GetEquipmentAlarmResponse response) {
                        if (200 == response.getCode()) {
                            List<GetEquipmentAlarmResponse.RowsDTO> rows = response.getRows();
                            // An empty result is replaced by one synthetic row holding a "no
                            // recent alarms" message, so the banner always has an item to show.
                            if (rows == null || rows.isEmpty()) {
                                rows = new ArrayList<>();
                                GetEquipmentAlarmResponse.RowsDTO item = new GetEquipmentAlarmResponse.RowsDTO();
                                item.setContent("最近暂无设备报警信息");
                                rows.add(item);
                            }
                            // A new adapter replaces the old one on each load; swiping is
                            // disabled, and the layout is revealed only after a 200 response.
                            viewBinding.alarmBanner.setAdapter(new AlarmBannerAdapter(rows));
                            viewBinding.alarmBanner.setUserInputEnabled(false);
                            viewBinding.alarmBanner.setOnBannerListener(new SettingsResultAndBannerCallbacks(ParkMapFragment.this, 2));
                            viewBinding.alarmBannerLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        if (compositeDisposable == null || compositeDisposable.isDisposed()) return;
                        compositeDisposable.add(d);
                    }
                });
    }

    /**
     * 园区列表弹窗勾选到一个园区
     * @param event 选中的园区信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParkSelectedEvent event) {
        // A selection without a park is ignored and leaves the current park as it was.
        if (event.park == null) return;
        // A picked park goes through the same steps as the first park in loadParkList: update
        // name, center, zoom and camera, then reload weather, alarms and plots.
        currentPark = event.park;
        viewBinding.parkNameText.setText(currentPark.getName());

        CoordinateConverter converter = new CoordinateConverter(requireContext());
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(new LatLng(currentPark.getLat(), currentPark.getLng()));
        center = converter.convert();
        String ratioStr = currentPark.getRatio();
        if (!TextUtils.isEmpty(ratioStr)) {
            zoom = Float.parseFloat(ratioStr);
        }
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(center, zoom,
                0, 0)));

        // 加载天气数据
        loadWeather();
        // 加载警报信息
        loadAlarms();
        // 加载地块信息、图标、菜单
        loadFarmPlots();
    }
    /**
     * 新版本信息红点提醒
     *
     * @param event 版本信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(VersionEvent event) {
        // A red dot appears when the server version number is greater than the app's version code. Because the
        // event is sticky, a version posted before registration still arrives. A non-numeric
        // version throws.
        if (Integer.parseInt(event.data.getVersionNumber()) > AppUtils.getAppVersionCode())
            viewBinding.newVersionDot.setVisibility(View.VISIBLE);
        else viewBinding.newVersionDot.setVisibility(View.GONE);
    }

    /**
     * 消息数量显示图标
     * @param event 消息数量信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageCountEvent event) {
        // The count arrives as text; a non-numeric value throws here.
        MessageCountResponse.DataDTO countData = event.data;
        String isDisturb = countData.getIsDisturb();
        int count = Integer.parseInt(countData.getCount());
        // Counts from 0 to 99 are shown as digits, and 100 or more collapse to an ellipsis, e.g. 5
        // shows "5" and 120 shows "···".
        if (count < 100) {
            viewBinding.messageCountText.setText(String.valueOf(count));
        } else {
            viewBinding.messageCountText.setText("···");
        }
        // In do-not-disturb mode ("1") only a dot signals unread messages; otherwise the number is
        // shown, and with a count of 0 both are hidden.
        if ("1".equals(isDisturb)) {
            viewBinding.doNotDisturbDot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            viewBinding.messageCountText.setVisibility(View.GONE);
        } else {
            viewBinding.doNotDisturbDot.setVisibility(View.GONE);
            viewBinding.messageCountText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The MapView must receive the host's pause and resume to stop and restart map rendering.
        viewBinding.mapView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewBinding.mapView.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The map is destroyed with the view and the EventBus registration from onViewCreated is
        // released, so events never reach a dead binding.
        viewBinding.mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map's own state is stored in the same bundle that onViewCreated later passes to
        // mapView.onCreate.
        viewBinding.mapView.onSaveInstanceState(outState);
    }
}
