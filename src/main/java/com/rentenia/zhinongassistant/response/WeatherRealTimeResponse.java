/*
 * Holds the current weather for a location: record time, sky condition code and text, maximum and
 * minimum pairs for temperature, wind scale, wind speed, wind direction, humidity, precipitation
 * and pressure, plus aqi, its description, an alert list and an id. Every field other than
 * alertList is a String even where the example shows numbers, and alertList is a List of Strings.
 * Getters and setters only read and write the fields, with null as the value of anything never
 * set.
 */
package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * 实时天气response
 */
public class WeatherRealTimeResponse {
    /**
     * location 坐标
     * recordTime 记录时间
     * skyconCode  天气象征值
     * skycon 天气描述
     * temperatureMax 最高温度
     * temperatureMin 最低温度
     * windScaleMax   最大风力等级
     * windScaleMin   最小风力等级
     * windSpeedMax   最大风速
     * windSpeedMin   最小风速
     * windDirectionMax  最大风向
     * windDirectionMin  最小风向
     * humidityMax        最高湿度
     * humidityMin        最低湿度
     * precipitationMax   最大降水量
     * precipitationMin   最小降水量
     * pressureMax        最高大气压
     * pressureMin        最低大气压
     * aqiDescription       aqi描述
     * aqi                aqi值
     * alertList           预警列表  list
     * id                   id
     * recordTime: "2024-01-08T16:38:59",
     * skyconCode: "THUNDERSTORM_RAIN",
     * skycon: "雷阵雨",
     * temperatureMax: 7,
     * temperatureMin: 6,
     * windScaleMax: 5,
     * windScaleMin: 4,
     * windSpeedMax: 9,
     * windSpeedMin: 7.7,
     * windDirectionMax: 211,
     * windDirectionMin: 143,
     * humidityMax: 0.98,
     * humidityMin: 0.96,
     * precipitationMax: 0.022,
     * precipitationMin: 0.0023,
     * pressureMax: 101302,
     * pressureMin: 101300,
     * aqiDescription: "Air quality good",
     * aqi: "2",
     * alertList: [],
     * id: "7057"
     */

    private String location;
    /**
     * The example recordTime carries seconds, so a parser built only for hour-and-minute text
     * would reject it.
     */
    private String recordTime;
    private String skyconCode;
    private String skycon;
    /**
     * The example temperatures 7 and 6 have no decimal point, yet other readings such as
     * windSpeedMin 7.7 do, so parse all of them with Double.parseDouble rather than
     * Integer.parseInt.
     */
    private String temperatureMax;
    private String temperatureMin;
    private String windScaleMax;
    private String windScaleMin;
    /**
     * Integer.parseInt(getWindSpeedMin()) would throw NumberFormatException on the example "7.7",
     * while Double.parseDouble returns 7.7 and turns "9" into 9.0 as well.
     */
    private String windSpeedMax;
    private String windSpeedMin;
    /**
     * windDirectionMax and windDirectionMin are held as separate text values, 211 and 143 in the
     * example; nothing here computes anything from them.
     */
    private String windDirectionMax;
    private String windDirectionMin;
    private String humidityMax;
    private String humidityMin;
    /**
     * Precipitation can be small, 0.022 and 0.0023 in the example, so rounding to two places for
     * display turns the minimum into 0.00.
     */
    private String precipitationMax;
    private String precipitationMin;
    private String pressureMax;
    private String pressureMin;
    private String aqiDescription;
    private String aqi;
    /**
     * alertList is null until setAlertList runs, and getAlertList hands back that same list, so
     * callers check for null and avoid editing it unless they mean to change this object.
     */
    private List<String> alertList;
    private String id;

    public List<String> getAlertList() {
        return alertList;
    }

    public String getAqi() {
        return aqi;
    }

    public String getAqiDescription() {
        return aqiDescription;
    }

    public String getHumidityMax() {
        return humidityMax;
    }

    public String getHumidityMin() {
        return humidityMin;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getPrecipitationMax() {
        return precipitationMax;
    }

    public String getPrecipitationMin() {
        return precipitationMin;
    }

    public String getPressureMax() {
        return pressureMax;
    }

    public String getPressureMin() {
        return pressureMin;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getSkycon() {
        return skycon;
    }

    public String getSkyconCode() {
        return skyconCode;
    }

    public String getTemperatureMax() {
        return temperatureMax;
    }

    public String getTemperatureMin() {
        return temperatureMin;
    }

    public String getWindDirectionMax() {
        return windDirectionMax;
    }

    public String getWindDirectionMin() {
        return windDirectionMin;
    }

    public String getWindScaleMax() {
        return windScaleMax;
    }

    public String getWindScaleMin() {
        return windScaleMin;
    }

    public String getWindSpeedMax() {
        return windSpeedMax;
    }

    public String getWindSpeedMin() {
        return windSpeedMin;
    }

    public void setAlertList(List<String> alertList) {
        this.alertList = alertList;
    }

    /**
     * Accepts any text; aqi "2" in the example is a String, so ordering by it as text puts "10"
     * before "2".
     */
    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public void setAqiDescription(String aqiDescription) {
        this.aqiDescription = aqiDescription;
    }

    public void setHumidityMax(String humidityMax) {
        this.humidityMax = humidityMax;
    }

    public void setHumidityMin(String humidityMin) {
        this.humidityMin = humidityMin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPrecipitationMax(String precipitationMax) {
        this.precipitationMax = precipitationMax;
    }

    public void setPrecipitationMin(String precipitationMin) {
        this.precipitationMin = precipitationMin;
    }

    public void setPressureMax(String pressureMax) {
        this.pressureMax = pressureMax;
    }

    public void setPressureMin(String pressureMin) {
        this.pressureMin = pressureMin;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public void setSkyconCode(String skyconCode) {
        this.skyconCode = skyconCode;
    }

    public void setTemperatureMax(String temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public void setTemperatureMin(String temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public void setWindDirectionMax(String windDirectionMax) {
        this.windDirectionMax = windDirectionMax;
    }

    public void setWindDirectionMin(String windDirectionMin) {
        this.windDirectionMin = windDirectionMin;
    }

    public void setWindScaleMax(String windScaleMax) {
        this.windScaleMax = windScaleMax;
    }

    public void setWindScaleMin(String windScaleMin) {
        this.windScaleMin = windScaleMin;
    }

    public void setWindSpeedMax(String windSpeedMax) {
        this.windSpeedMax = windSpeedMax;
    }

    /**
     * Stores the value as given; nothing checks it against windSpeedMax, so a min of 9 beside a
     * max of 7.7 would be kept.
     */
    public void setWindSpeedMin(String windSpeedMin) {
        this.windSpeedMin = windSpeedMin;
    }
}
