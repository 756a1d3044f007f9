/*
 * Binds farm plot rows to list items showing name, picture, manager, area, address, a temperature
 * summary and the planting plan. The constructor builds one loading popup that all rows share.
 * Each bind attaches fresh click listeners that hold the adapter: PlotClickListener shows that
 * popup before requesting plot details, and RalnoVanObserver dismisses it when the answer arrives.
 * onCreateViewHolder looks up every required child view and fails fast naming the first one
 * missing. onBindViewHolder sets every holder view on each call, because holders are recycled
 * between rows.
 */
package adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callbacks.TypedClickListener;
import app.binding.FarmPlotItemBinding;
import listeners.DismissClickListener;

import com.blankj.utilcode.util.NumberUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.FarmPlotListResponse;
import com.rentenia.zhinongassistant.view.MarqueeTextView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.ArrayList;
import java.util.List;

public final class FarmPlotAdapter extends RecyclerView.Adapter {
    /**
     * One popup instance serves every row. The isShow checks in PlotClickListener and
     * RalnoVanObserver keep repeated taps from showing it twice or dismissing it when it is
     * closed.
     */
    public final LoadingPopupView loadingPopup;
    public final Context context;
    /**
     * The caller's list is stored as given and read directly by getItemCount and onBindViewHolder,
     * so the caller must notify the adapter after changing it.
     */
    public final List<FarmPlotListResponse.RowsDTO> plots;

    public FarmPlotAdapter(Context ctx, ArrayList<FarmPlotListResponse.RowsDTO> items) {
        this.context = ctx;
        this.plots = items;

        // Popup options are set before showing: no shadow, light status bar, no outside-tap dismiss.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.hasShadowBg = Boolean.FALSE;
        popupInfo.isLightStatusBar = 1;
        popupInfo.isDismissOnTouchOutside = Boolean.FALSE;

        // A null title gives a bare spinner with no text.
        LoadingPopupView view = new LoadingPopupView(ctx, 0).setTitle(null).setStyle(LoadingPopupView.Style.Spinner);
        view.popupInfo = popupInfo;
        this.loadingPopup = view;
    }

    @Override
    public final int getItemCount() {
        return this.plots.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast always succeeds because onCreateViewHolder only creates FarmPlotViewHolder
        // instances.
        FarmPlotViewHolder farmPlotHolder = (FarmPlotViewHolder) holder;
        FarmPlotListResponse.RowsDTO info = this.plots.get(position);
        farmPlotHolder.nameText.setText(info.getName());

        StringBuilder str = new StringBuilder();
        // Greenhouses take precedence over weather stations: a plot that has both shows only
        // greenhouse readings, and stations are used only when the greenhouse list is null or
        // empty.
        List<FarmPlotListResponse.RowsDTO.GreenhouseVoListDTO> greenhouses = info.getGreenhouseVoList();
        List<FarmPlotListResponse.RowsDTO.WeatherStationVoListDTO> stations = info.getWeatherStationVoList();
        TextView infoText = farmPlotHolder.infoText;
        String value;

        //  1. 小大棚
        if (greenhouses != null && greenhouses.size() > 0) {
            // Each greenhouse adds one segment. For example, name "A", temperature "23.0", unit
            // "℃" and flag 过高 give A：空气温度23℃ followed by the orange-tagged flag and an ideographic
            // space.
            for (FarmPlotListResponse.RowsDTO.GreenhouseVoListDTO item : greenhouses) {
                if (TextUtils.isEmpty(item.getAirTemperatureFlag())) {
                    value = "";
                } else if ("过高".equals(item.getAirTemperatureFlag())) {
                    // The flag is wrapped in a font tag rather than styled directly because the
                    // whole line is later parsed by Html.fromHtml. 过高 gets #FE7132, 过低 gets
                    // #2995CB, and any other flag is appended as plain text.
                    value = "<font color=\"#FE7132\">" + item.getAirTemperatureFlag() + "</font>";
                } else if ("过低".equals(item.getAirTemperatureFlag())) {
                    value = "<font color=\"#2995CB\">" + item.getAirTemperatureFlag() + "</font>";
                } else {
                    value = item.getAirTemperatureFlag();
                }

                String tempValue;
                if (TextUtils.isEmpty(item.getAirTemperature())) {
                    tempValue = "--";
                } else {
                    // The value is parsed as a double and formatted with zero decimal places. An
                    // empty value shows "--" instead, and any non-empty value must be numeric text
                    // or parseDouble throws NumberFormatException.
                    tempValue = NumberUtils.format(Double.parseDouble(item.getAirTemperature()), 0);
                }

                // Segments end with an ideographic space (U+3000) and no line break, so every
                // greenhouse runs together on a single line of text.
                str.append(item.getName()).append("：空气温度").append(tempValue).append(item.getAirTemperatureUnit()).append(" ").append(value).append("　");
            }

            // The text is set once after the loop, so the view receives the whole combined HTML
            // string in one call.
            infoText.setText(Html.fromHtml(str.toString()));
        }

        //  2. 气象站
        else if (stations != null && stations.size() > 0) {
            // Same segment format as the greenhouse branch, but built from the station's
            // temperature fields and labelled 温度 instead of 空气温度.
            for (FarmPlotListResponse.RowsDTO.WeatherStationVoListDTO item : stations) {
                if (TextUtils.isEmpty(item.getTemperatureFlag())) {
                    value = "";
                } else if ("过高".equals(item.getTemperatureFlag())) {
                    value = "<font color=\"#FE7132\">" + item.getTemperatureFlag() + "</font>";
                } else if ("过低".equals(item.getTemperatureFlag())) {
                    value = "<font color=\"#2995CB\">" + item.getTemperatureFlag() + "</font>";
                } else {
                    value = item.getTemperatureFlag();
                }

                String tempValue;
                if (TextUtils.isEmpty(item.getTemperature())) {
                    tempValue = "--";
                } else {
                    tempValue = NumberUtils.format(Double.parseDouble(item.getTemperature()), 0);
                }

                str.append(item.getName()).append("：温度").append(tempValue).append(item.getTemperatureUnit()).append(" ").append(value).append("　");
            }

            infoText.setText(Html.fromHtml(str.toString()));
        }

        //  3. 没有数据
        else {
            // Setting the placeholder clears any summary a recycled holder still shows from an
            // earlier plot.
            infoText.setText(R.string.placeholder);
        }

        // Glide.with(context) ties the image load to that context's lifecycle. The default icon
        // shows while the picture loads.
        RequestManager requestManager = Glide.with(this.context);
        String picUrl = info.getPicUrl();
        requestManager.as(Drawable.class)
                .load(picUrl).placeholder(R.mipmap.list_mode_default_icon).into(farmPlotHolder.picture);

        String manager = "负责人员：" + info.getManagerName();
        farmPlotHolder.managerText.setText(manager);

        // The area is shown in mu, with the 亩 suffix appended directly after the value.
        String area = "地块面积：" + info.getPlotArea() + "亩";
        farmPlotHolder.areaText.setText(area);

        FarmPlotListResponse.RowsDTO.ActionPlanVoDTO actionPlanVo = info.getActionPlanVo();
        TextView batchText = farmPlotHolder.batchText;
        TextView plantText = farmPlotHolder.plantText;
        TextView countdownText = farmPlotHolder.countdownText;

        // With no action plan, plant and batch lines are hidden but their labels reset, because
        // recycled holders may still hold the previous plot's text. The countdown shows a fixed
        // string, made visible again after a row whose countdown was empty, and gets a type-3
        // click handler.
        if (actionPlanVo == null) {
            plantText.setText("种植品种：");
            batchText.setText("种植计划：");
            countdownText.setText(R.string.park_detection_no_plan);
            countdownText.setVisibility(View.VISIBLE);
            plantText.setVisibility(View.GONE);
            batchText.setVisibility(View.GONE);
            countdownText.setOnClickListener(new DismissClickListener(this, 3));
        } else {
            plantText.setText("种植品种：" + actionPlanVo.getPlant());
            batchText.setText("种植计划：" + actionPlanVo.getBatch());

            String countdown = actionPlanVo.getCountdown();
            // An empty countdown hides the view. The text is still written below, so a later
            // non-empty value only needs the visibility flipped back.
            if (TextUtils.isEmpty(countdown)) {
                countdownText.setVisibility(View.GONE);
            } else {
                countdownText.setVisibility(View.VISIBLE);
            }
            countdownText.setText(countdown);

            plantText.setVisibility(View.VISIBLE);
            batchText.setVisibility(View.VISIBLE);
            // A new listener replaces the previous row's listener on every bind. It carries this
            // plot's action plan with type 2, whereas the no-plan branch uses type 3.
            countdownText.setOnClickListener(new TypedClickListener(this, actionPlanVo, 2));
        }

        // The parts are joined with no separator. For example, province P, city C, area A and
        // street S display as PCAS.
        String address = info.getProvince() + info.getCity() + info.getArea() + info.getStreet();
        farmPlotHolder.addressText.setText(address);

        // 地块项点击，弹出地块详情
        farmPlotHolder.root.setOnClickListener(new PlotClickListener(this, info));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_mode_recycler_item, parent, false);
        // The layout's root must be a ConstraintLayout, or this cast throws.
        ConstraintLayout layout = (ConstraintLayout) view;
        // id always holds the view currently being looked up. When a lookup returns null, the
        // nested chain stops and id still names the missing view for the exception below.
        int id;

        id = R.id.picture;
        ImageView picture = ViewBindings.findChildViewById(view, R.id.picture);
        if (picture != null) {
            id = R.id.splitLine;
            View splitLine = ViewBindings.findChildViewById(view, R.id.splitLine);
            if (splitLine != null) {
                id = R.id.countdownText;
                TextView countdownText = ViewBindings.findChildViewById(view, R.id.countdownText);
                if (countdownText != null) {
                    id = R.id.addressText;
                    TextView addressText = ViewBindings.findChildViewById(view, R.id.addressText);
                    if (addressText != null) {
                        id = R.id.nameText;
                        TextView nameText = ViewBindings.findChildViewById(view, R.id.nameText);
                        if (nameText != null) {
                            id = R.id.batchText;
                            TextView batchText = ViewBindings.findChildViewById(view, R.id.batchText);
                            if (batchText != null) {
                                id = R.id.plantText;
                                TextView plantText = ViewBindings.findChildViewById(view, R.id.plantText);
                                if (plantText != null) {
                                    id = R.id.areaText;
                                    TextView areaText = ViewBindings.findChildViewById(view, R.id.areaText);
                                    if (areaText != null) {
                                        id = R.id.managerText;
                                        TextView managerText = ViewBindings.findChildViewById(view, R.id.managerText);
                                        if (managerText != null) {
                                            id = R.id.infoText;
                                            MarqueeTextView infoText = ViewBindings.findChildViewById(view, R.id.infoText);
                                            if (infoText != null) {
                                                FarmPlotItemBinding binding = new FarmPlotItemBinding(layout, layout, picture, splitLine, countdownText, addressText, nameText, batchText, plantText, areaText, managerText, infoText);
                                                return new FarmPlotViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if plantText is absent from the layout, id is R.id.plantText here and the
        // message ends with that view's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Holds direct references to the item's views so each bind avoids repeated view lookups.
     */
    public static final class FarmPlotViewHolder extends RecyclerView.ViewHolder {
        public final TextView addressText;
        public final TextView areaText;
        public final TextView batchText;
        public final TextView countdownText;
        public final MarqueeTextView infoText;
        public final TextView managerText;
        public final TextView nameText;
        public final TextView plantText;
        public final ImageView picture;
        public final ConstraintLayout root;

        public FarmPlotViewHolder(FarmPlotItemBinding binding) {
            super(binding.root);
            this.root = binding.rootLayout;
            this.nameText = binding.nameText;
            this.infoText = binding.infoText;
            this.picture = binding.picture;
            this.managerText = binding.managerText;
            this.areaText = binding.areaText;
            this.plantText = binding.plantText;
            this.batchText = binding.batchText;
            this.countdownText = binding.countdownText;
            this.addressText = binding.addressText;
        }
    }
}
