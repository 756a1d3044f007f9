/*
 * Holds one weather record for a location: a record time, a sky condition code with its display
 * text, paired maximum and minimum readings for temperature, wind scale, wind speed, wind
 * direction, humidity, precipitation and pressure, an aqi value with a description, an alert list
 * and an id. Every field except alertList is a String, including readings the example JSON gives
 * as numbers, so callers parse them before any arithmetic. There is no logic: each getter returns
 * what its setter last stored, or null when nothing was set.
 */
package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * No method compares a max field with its min partner, so a record with temperatureMin above
 * temperatureMax is kept as given.
 */
public class Weather24HoursResponse {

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
 *         "recordTime": "2023-12-10T15:00",
 *         "skyconCode": "OVERCAST",
 *         "skycon": "阴",
 *         "temperatureMax": 7.0,
 *         "temperatureMin": 6.8,
 *         "windScaleMax": 5,
 *         "windScaleMin": 5,
 *         "windSpeedMax": 8,
 *         "windSpeedMin": 7.8,
 *         "windDirectionMax": 94,
 *         "windDirectionMin": 94,
 *         "humidityMax": 0.92,
 *         "humidityMin": 0.91,
 *         "precipitationMax": 0,
 *         "precipitationMin": 0,
 *         "pressureMax": 101401,
 *         "pressureMin": 101401,
 *         "aqiDescription": "Air quality good",
 *         "aqi": "1",
 *         "alertList": [],
 *         "id": "2802"
 */
    private String location;
    /**
     * recordTime stays text; the example shows hours and minutes with no seconds or zone, so a
     * parser into a time type must accept that layout.
     */
    private String recordTime;
    /**
     * skyconCode is a code such as OVERCAST and skycon its display text; both are free Strings, so
     * no enum check rejects an unknown code.
     */
    private String skyconCode;
    private String skycon;
    /**
     * Temperatures are text such as "7.0", so Double.parseDouble(getTemperatureMax()) gives 7.0,
     * while a null value throws NullPointerException and non-numeric text throws
     * NumberFormatException.
     */
    private String temperatureMax;
    private String temperatureMin;
    private String windScaleMax;
    private String windScaleMin;
    private String windSpeedMax;
    private String windSpeedMin;
    private String windDirectionMax;
    private String windDirectionMin;
    /**
     * The example gives humidity as a fraction, 0.92 and 0.91, so a percentage display multiplies
     * the parsed value by 100 to get 92 and 91.
     */
    private String humidityMax;
    private String humidityMin;
    private String precipitationMax;
    private String precipitationMin;
    private String pressureMax;
    private String pressureMin;
    private String aqiDescription;
    /**
     * aqi is text even though the example holds a single digit, so comparing two values as Strings
     * orders "10" before "9"; parse first.
     */
    private String aqi;
    /**
     * Nothing here creates alertList, so it is null until setAlertList runs; check for null as
     * well as emptiness.
     */
    private List<String> alertList;
    private String id;



    public List<String> getAlertList() {
        // Returns the stored list itself, so changes made through the result alter this record.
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
     * Keeps the caller's list by reference; later edits to it show through getAlertList.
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

    public void setWindSpeedMin(String windSpeedMin) {
        // Stores the value unchecked, like every setter here, so text that is not a number is only
        // caught when a caller parses it.
        this.windSpeedMin = windSpeedMin;
    }
}
