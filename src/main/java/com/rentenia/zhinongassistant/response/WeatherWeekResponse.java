/*
 * Holds one forecast record: record time, sky condition code and text, maximum and minimum pairs
 * for temperature, wind scale, wind speed, wind direction, humidity, precipitation and pressure,
 * plus aqi, its description, an alert list and an id. Every field but alertList is a String, so
 * numeric readings reach callers as text and must be parsed. The class is a plain holder: setters
 * store values unchecked and getters return them, or null when never set.
 */
package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * 天气预报response
 */
public class WeatherWeekResponse {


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
     *
     * {alertList: [],
     *         aqi: "2%24%EF%BC%8C47",
     *         aqiDescription: "Air quality good%24%2C good",
     *         humidityMax: 0.9400000000000001,
     *         humidityMin: 0.8,
     *         id: "1",
     *         precipitationMax: 0,
     *         precipitationMin: 0,
     *         pressureMax: 99725,
     *         pressureMin: 99640,
     *         recordTime: "2024-01-15T00:00",
     *         skycon: "小雨",
     *         skyconCode: "LIGHT_RAIN",
     *         temperatureMax: 10.05,
     *         temperatureMin: 6.8,
     *         windDirectionMax: 122,
     *         windDirectionMin: 104,
     *         windScaleMax: 6,
     *         windScaleMin: 4,
     *         windSpeedMax: 13.1,
     *         windSpeedMin: 7.7}
     */

    private String location;
    /**
     * recordTime in the example is a midnight time with no seconds; it stays text, and a caller
     * that needs only the day part can take the text before the T.
     */
    private String recordTime;
    private String skyconCode;
    private String skycon;
    /**
     * Temperatures carry decimals, 10.05 and 6.8 in the example, so Double.parseDouble is needed;
     * Integer.parseInt throws NumberFormatException on "10.05".
     */
    private String temperatureMax;
    private String temperatureMin;
    private String windScaleMax;
    private String windScaleMin;
    /**
     * windSpeedMax "13.1" and windSpeedMin "7.7" also need Double.parseDouble, since both hold a
     * decimal point.
     */
    private String windSpeedMax;
    private String windSpeedMin;
    /**
     * Wind directions of 122 and 104 are held as separate texts; no method combines or checks
     * them.
     */
    private String windDirectionMax;
    private String windDirectionMin;
    /**
     * humidityMax appears in the example as 0.9400000000000001, a value with a long tail of
     * floating-point digits kept verbatim as text, so a display rounds it, for instance to 0.94 at
     * two places, and an equality test against 0.94 needs rounding first.
     */
    private String humidityMax;
    private String humidityMin;
    private String precipitationMax;
    private String precipitationMin;
    /**
     * Pressure values in the example, 99725 and 99640, are whole numbers, yet they are Strings
     * like the rest, so any arithmetic on them starts with parsing.
     */
    private String pressureMax;
    private String pressureMin;
    /**
     * aqiDescription is free text; nothing here relates it to aqi, so the two are set and read
     * independently.
     */
    private String aqiDescription;
    private String aqi;
    private List<String> alertList;
    /**
     * id is a String, "1" in the example, so comparing ids numerically means parsing; as text "10"
     * sorts before "9".
     */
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

    /**
     * Stores the caller's list itself; getAlertList returns that same object, and it stays null
     * until this runs.
     */
    public void setAlertList(List<String> alertList) {
        this.alertList = alertList;
    }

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
     * Like every setter here it neither trims nor validates, so blank or non-numeric text is only
     * caught when a caller parses it.
     */
    public void setWindSpeedMin(String windSpeedMin) {
        this.windSpeedMin = windSpeedMin;
    }
}
