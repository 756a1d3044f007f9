/*
 * Holds one list reply as plain objects: a status code, a message, a total and a list of row
 * records. Each row carries plot descriptors plus a plan object that may be null, an
 * equipment-channel object, a list of coordinate points and three lists of device records. The
 * accessors only store and return field references, with no validation, copying, conversion or
 * derived values. No constructors are declared, so each type has the implicit no-argument
 * constructor and starts with Java defaults: null for objects and boxed numbers, 0 and 0.0 for the
 * few primitive fields. No static state exists, and setters may be called in any order.
 */
package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * Top-level holder whose code, msg, total and rows are independent fields, so nothing here keeps
 * total in step with the size of rows or ties code to msg; a caller has to check each one
 * separately.
 */
public class FarmPlotListResponse {

    /**
     * Boxed Integer, so it is null until set; a test such as getCode() == someInt unboxes it and
     * throws NullPointerException for a reply without a code, while Objects.equals(getCode(),
     * someInt) just returns false.
     */
    private Integer code;
    private String msg;
    /**
     * Stored as given and never recomputed: total 25 with a rows list of 10 entries is a legal
     * state, and calling setRows does not change total.
     */
    private Integer total;
    /**
     * Null until setRows is called, which is a different state from an empty list; a for-each loop
     * over getRows() throws NullPointerException in the null case, so loops need a null check
     * first.
     */
    private List<RowsDTO> rows;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the boxed value, so int n = getTotal(); throws NullPointerException when total was
     * never set; keep it as Integer or check for null before unboxing.
     */
    public Integer getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, not a copy: adding or removing rows through the returned
     * list changes this object, and the result is null if rows was never set.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Takes a boxed Integer, so null is accepted and clears an earlier total; no check is made
     * that the value is non-negative or matches rows.
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here; passing null puts rows back to the unset state.
     */
    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so rows and their nested types can be created without an outer
     * FarmPlotListResponse, e.g. new FarmPlotListResponse.RowsDTO() or new
     * FarmPlotListResponse.RowsDTO.GisJsonDTO(). A row holds only references; nested objects and
     * lists are shared between rows only if the same reference is set on both.
     */
    public static class RowsDTO {

        /**
         * A single nested object rather than a list, null until set; chained calls such as
         * getActionPlanVo().getName() throw NullPointerException for a row with no plan object.
         */
        private ActionPlanVoDTO actionPlanVo;
        /**
         * The area text and areaId are stored side by side with no link, so setting one never
         * updates the other; the same holds for city and cityId, province and provinceId, street
         * and streetId, and managerId and managerName.
         */
        private String area;
        private Integer areaId;
        /**
         * Integer here, while GreenhouseVoListDTO and WeatherStationVoListDTO declare baseId as
         * String, so matching a row to its devices needs a conversion: Objects.equals(3, "3") is
         * false, while String.valueOf(3).equals("3") is true.
         */
        private Integer baseId;
        private String city;
        /**
         * Held as String, unlike areaId and streetId, which are Integer; provinceId is also
         * String, so code that treats the four ids alike has to convert between text and numbers.
         */
        private String cityId;
        /**
         * A String rather than a boolean or number, so checks must use equals on the text; ==
         * compares references and can be false for equal text built at runtime.
         */
        private String delFlag;
        private String description;
        /**
         * Kept as raw text with no date parsing or format check here; any ordering or arithmetic
         * on times has to parse it first.
         */
        private String endTime;
        private EquipmentMapVo equipmentMapVo;
        /**
         * A single String next to the gisJson list of coordinate points; the two are separate
         * fields and nothing here converts one into the other or keeps them consistent.
         */
        private String gis;
        /**
         * Boxed, so compare two ids with equals: == on Integer compares object identity and is
         * only reliable inside the small-value cache, e.g. two Integer.valueOf(1000) results are
         * usually different objects and == gives false.
         */
        private Integer id;
        /**
         * Kept as text rather than boolean; any yes/no reading of isMonitor or isMyFlag has to be
         * decided by comparing the stored String, and an unset field is null.
         */
        private String isMonitor;
        private String isMyFlag;
        /**
         * Coordinates are Strings here but Double in GisJsonDTO; Double.parseDouble(getLat())
         * throws NullPointerException when lat is unset and NumberFormatException for text that is
         * not a number.
         */
        private String lat;
        private String lng;
        private Integer managerId;
        private String managerName;
        private String name;
        /**
         * Text, not a number, so leading zeros survive: "007" stays "007", whereas
         * Integer.parseInt("007") gives 7 and would lose them.
         */
        private String number;
        /**
         * Primitive int, unlike the other ids, so a row built without it reads 0 and cannot be
         * told apart from a stored 0; it can never hold null.
         */
        private int parentPlotId;//父地块id
        private Integer parkId;
        private String parkType;
        /**
         * Stored exactly as given; no URL syntax check or encoding happens here.
         */
        private String picUrl;
        /**
         * Primitive double, so an unset area reads 0.0 and can't be told apart from a real zero;
         * it is binary floating point, so summing areas can drift, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double plotArea;
        private String province;
        private String provinceId;
        /**
         * A String, not a number, so arithmetic on the ratio needs parsing first, and an unset
         * ratio is null.
         */
        private String ratio;
        private String street;
        private Integer streetId;
        /**
         * Ordered list of latitude/longitude points; a List keeps insertion order, so the points
         * come back from getGisJson in the order they were put in.
         */
        private List<GisJsonDTO> gisJson;
        /**
         * The three device lists are independent of each other and of the equipmentMapVo object,
         * and each stays null until its setter is called.
         */
        private List<GreenhouseVoListDTO> greenhouseVoList;
        private List<MonitorListDTO> monitorList;
        private List<WeatherStationVoListDTO> weatherStationVoList;

        public String getArea() {
            return area;
        }

        public Integer getAreaId() {
            return areaId;
        }

        public Integer getBaseId() {
            return baseId;
        }

        public String getCity() {
            return city;
        }

        public String getCityId() {
            return cityId;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDescription() {
            return description;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGis() {
            return gis;
        }

        public Integer getId() {
            return id;
        }

        public String getIsMonitor() {
            return isMonitor;
        }

        public String getIsMyFlag() {
            return isMyFlag;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public Integer getManagerId() {
            return managerId;
        }

        public String getManagerName() {
            return managerName;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public Integer getParkId() {
            return parkId;
        }

        public String getParkType() {
            return parkType;
        }

        public String getPicUrl() {
            return picUrl;
        }

        /**
         * Returns 0.0 both when plotArea was never set and when it was set to zero.
         */
        public double getPlotArea() {
            return plotArea;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getRatio() {
            return ratio;
        }

        public String getStreet() {
            return street;
        }

        public Integer getStreetId() {
            return streetId;
        }

        /**
         * Returns the live list held by this row; edits through it change the row, and a caller
         * wanting an independent list must copy it, e.g. new ArrayList<>(row.getGisJson()), which
         * throws NullPointerException if the field is null.
         */
        public List<GisJsonDTO> getGisJson() {
            return gisJson;
        }

        /**
         * Returns the live list or null, and an empty list and an unset one are different results,
         * so callers that only test isEmpty() fail on the null case.
         */
        public List<GreenhouseVoListDTO> getGreenhouseVoList() {
            return greenhouseVoList;
        }

        public List<MonitorListDTO> getMonitorList() {
            return monitorList;
        }

        public List<WeatherStationVoListDTO> getWeatherStationVoList() {
            return weatherStationVoList;
        }

        /**
         * May return null; nothing creates a default ActionPlanVoDTO when the field is unset.
         */
        public ActionPlanVoDTO getActionPlanVo() {
            return actionPlanVo;
        }

        public EquipmentMapVo getEquipmentMapVo() {
            return equipmentMapVo;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaId(Integer areaId) {
            this.areaId = areaId;
        }

        public void setBaseId(Integer baseId) {
            this.baseId = baseId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGis(String gis) {
            this.gis = gis;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsMonitor(String isMonitor) {
            this.isMonitor = isMonitor;
        }

        public void setIsMyFlag(String isMyFlag) {
            this.isMyFlag = isMyFlag;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setManagerId(Integer managerId) {
            this.managerId = managerId;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setParkId(Integer parkId) {
            this.parkId = parkId;
        }

        public void setParkType(String parkType) {
            this.parkType = parkType;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        /**
         * Accepts any double, including negatives and NaN, with no range check; a stored NaN makes
         * later comparisons such as area > 0 false.
         */
        public void setPlotArea(double plotArea) {
            this.plotArea = plotArea;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setStreetId(Integer streetId) {
            this.streetId = streetId;
        }

        /**
         * Like the other list setters of this row, stores the given reference without copying, so
         * the row and the caller share the same list afterwards.
         */
        public void setGisJson(List<GisJsonDTO> gisJson) {
            this.gisJson = gisJson;
        }

        public void setGreenhouseVoList(List<GreenhouseVoListDTO> greenhouseVoList) {
            this.greenhouseVoList = greenhouseVoList;
        }

        public void setMonitorList(List<MonitorListDTO> monitorList) {
            this.monitorList = monitorList;
        }

        public void setWeatherStationVoList(List<WeatherStationVoListDTO> weatherStationVoList) {
            this.weatherStationVoList = weatherStationVoList;
        }

        /**
         * Stores the reference, so later changes to that ActionPlanVoDTO object show through this
         * row, and one plan object set on two rows is shared by both.
         */
        public void setActionPlanVo(ActionPlanVoDTO actionPlanVo) {
            this.actionPlanVo = actionPlanVo;
        }

        public void setEquipmentMapVo(EquipmentMapVo equipmentMapVo) {
            this.equipmentMapVo = equipmentMapVo;
        }

        /**
         * A row built without setParentPlotId returns 0 here, so callers cannot tell a missing
         * value from a stored 0.
         */
        public int getParentPlotId() {
            return parentPlotId;
        }

        /**
         * Takes a primitive int; calling it with a null Integer unboxes at the call site and
         * throws NullPointerException before the method runs.
         */
        public void setParentPlotId(int parentPlotId) {
            this.parentPlotId = parentPlotId;
        }

        // 环境设备 id
        public static class EquipmentMapVo {
            /**
             * Fields form one group per measured quantity (air humidity, air temperature, CO2,
             * light intensity, soil humidity), each with a Channel, an identifier and a Number
             * field, all Strings; numeric use needs parsing, and an unset field is null.
             */
            private String airHumidityChannel;
            private String airHumidityId;
            private String airHumidityNumber;
            private String airTemperatureChannel;
            private String airTemperatureNumber;
            /**
             * Air temperature has airTemperatureUnitId where the other four groups have a plain
             * ...Id field, so code that builds accessor names per quantity has to handle this
             * group separately.
             */
            private String airTemperatureUnitId;
            /**
             * The CO2 channel, id and number are separate Strings with nothing keeping them
             * consistent; setting co2Id does not change co2Channel or co2Number.
             */
            private String co2Channel;
            private String co2Id;
            private String co2Number;
            private String lightIntensityChannel;
            private String lightIntensityId;
            private String lightIntensityNumber;
            private String soilHumidityChannel;
            private String soilHumidityId;
            private String soilHumidityNumber;

            public String getAirHumidityChannel() {
                return airHumidityChannel;
            }

            public String getAirHumidityId() {
                return airHumidityId;
            }

            public String getAirHumidityNumber() {
                return airHumidityNumber;
            }

            public String getAirTemperatureChannel() {
                return airTemperatureChannel;
            }

            public String getAirTemperatureNumber() {
                return airTemperatureNumber;
            }

            public String getAirTemperatureUnitId() {
                return airTemperatureUnitId;
            }

            public String getCo2Channel() {
                return co2Channel;
            }

            /**
             * Returns null until setCo2Id is called, like each getter in this class, since no
             * field has an initial value.
             */
            public String getCo2Id() {
                return co2Id;
            }

            public String getCo2Number() {
                return co2Number;
            }

            public String getLightIntensityChannel() {
                return lightIntensityChannel;
            }

            public String getLightIntensityId() {
                return lightIntensityId;
            }

            public String getLightIntensityNumber() {
                return lightIntensityNumber;
            }

            public String getSoilHumidityChannel() {
                return soilHumidityChannel;
            }

            public String getSoilHumidityId() {
                return soilHumidityId;
            }

            public String getSoilHumidityNumber() {
                return soilHumidityNumber;
            }

            public void setAirHumidityChannel(String airHumidityChannel) {
                this.airHumidityChannel = airHumidityChannel;
            }

            public void setAirHumidityId(String airHumidityId) {
                this.airHumidityId = airHumidityId;
            }

            public void setAirHumidityNumber(String airHumidityNumber) {
                this.airHumidityNumber = airHumidityNumber;
            }

            public void setAirTemperatureChannel(String airTemperatureChannel) {
                this.airTemperatureChannel = airTemperatureChannel;
            }

            public void setAirTemperatureNumber(String airTemperatureNumber) {
                this.airTemperatureNumber = airTemperatureNumber;
            }

            public void setAirTemperatureUnitId(String airTemperatureUnitId) {
                this.airTemperatureUnitId = airTemperatureUnitId;
            }

            public void setCo2Channel(String co2Channel) {
                this.co2Channel = co2Channel;
            }

            public void setCo2Id(String co2Id) {
                this.co2Id = co2Id;
            }

            public void setCo2Number(String co2Number) {
                this.co2Number = co2Number;
            }

            public void setLightIntensityChannel(String lightIntensityChannel) {
                this.lightIntensityChannel = lightIntensityChannel;
            }

            public void setLightIntensityId(String lightIntensityId) {
                this.lightIntensityId = lightIntensityId;
            }

            public void setLightIntensityNumber(String lightIntensityNumber) {
                this.lightIntensityNumber = lightIntensityNumber;
            }

            public void setSoilHumidityChannel(String soilHumidityChannel) {
                this.soilHumidityChannel = soilHumidityChannel;
            }

            public void setSoilHumidityId(String soilHumidityId) {
                this.soilHumidityId = soilHumidityId;
            }

            public void setSoilHumidityNumber(String soilHumidityNumber) {
                this.soilHumidityNumber = soilHumidityNumber;
            }
        }

        // 方案跟进
        public static class ActionPlanVoDTO {

            /**
             * All times in the plan record are Strings stored as given, so no order between
             * startTime, endTime and planEndTime is checked.
             */
            private String batch;
            /**
             * A stored String, not computed from planEndTime or the current time, so it only
             * changes when setCountdown is called.
             */
            private String countdown;
            private String createBy;
            private String createTime;
            private String delFlag;
            private String endTime;
            /**
             * The plan's own id, separate from plotId; an unset id is null.
             */
            private Integer id;
            private String name;
            private String number;
            private String planEndTime;
            private String plant;
            /**
             * A second plotArea, independent of RowsDTO.plotArea; both default to 0.0 and nothing
             * copies one into the other.
             */
            private double plotArea;
            /**
             * Nothing ties plotId to the id of the enclosing row: a row with id 5 can hold a plan
             * whose plotId is 7, and plotName is likewise not checked against the row's name.
             */
            private Integer plotId;
            private String plotName;
            private String remark;
            private String startTime;
            /**
             * Free text; nothing here restricts it to a fixed set of values.
             */
            private String status;
            private String updateBy;
            private String updateTime;

            public String getBatch() {
                return batch;
            }

            public String getCountdown() {
                return countdown;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getEndTime() {
                return endTime;
            }

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getPlanEndTime() {
                return planEndTime;
            }

            public String getPlant() {
                return plant;
            }

            public double getPlotArea() {
                return plotArea;
            }

            public Integer getPlotId() {
                return plotId;
            }

            public String getPlotName() {
                return plotName;
            }

            public String getRemark() {
                return remark;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getStatus() {
                return status;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setBatch(String batch) {
                this.batch = batch;
            }

            public void setCountdown(String countdown) {
                this.countdown = countdown;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setPlanEndTime(String planEndTime) {
                this.planEndTime = planEndTime;
            }

            public void setPlant(String plant) {
                this.plant = plant;
            }

            public void setPlotArea(double plotArea) {
                this.plotArea = plotArea;
            }

            public void setPlotId(Integer plotId) {
                this.plotId = plotId;
            }

            public void setPlotName(String plotName) {
                this.plotName = plotName;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        //gis信息信息
        public static class GisJsonDTO {

            /**
             * Boxed Double, so a point missing a coordinate holds null; double lat =
             * p.getLatitude(); throws NullPointerException in that case.
             */
            private Double latitude;
            /**
             * No range check: a longitude of 500.0 or a latitude of -200.0 is stored as is, and
             * NaN is accepted too.
             */
            private Double longitude;

            public Double getLatitude() {
                return latitude;
            }

            public Double getLongitude() {
                return longitude;
            }

            /**
             * Latitude and longitude have separate setters, so a point can exist with only one of
             * them set and the other still null.
             */
            public void setLatitude(Double latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(Double longitude) {
                this.longitude = longitude;
            }
        }

        //大棚列表信息
        public static class GreenhouseVoListDTO {

            /**
             * Readings are kept as text in value, Flag and Unit groups; comparing them as Strings
             * orders by characters, e.g. "10.0".compareTo("9.5") is negative because '1' sorts
             * before '9', so parse before comparing numbers.
             */
            private String airHumidity;
            private String airHumidityFlag;
            private String airHumidityUnit;
            private String airTemperature;
            /**
             * Flags are separate Strings that are never derived from the value here; setting
             * airTemperature leaves airTemperatureFlag unchanged.
             */
            private String airTemperatureFlag;
            private String airTemperatureUnit;
            /**
             * String here, while RowsDTO.baseId is Integer, so joining a greenhouse to its row
             * needs a conversion such as String.valueOf(row.getBaseId()), which yields the text
             * "null" when the row's baseId is unset.
             */
            private String baseId;
            private String co2;
            private String co2Flag;
            private String co2Unit;
            private String conductivity;
            private String conductivityFlag;
            private String conductivityUnit;
            private String delFlag;
            /**
             * digitalPressure, kalium, liquidLevel, nitrogen, oxygen, phosphorus and
             * waterTemperature have only a value and a Unit field, no Flag, so code looping over
             * flags must skip them.
             */
            private String digitalPressure;
            private String digitalPressureUnit;
            /**
             * equipmentManufactorId and manufactorId are two separate Integer fields and nothing
             * keeps them equal; WeatherStationVoListDTO declares both as String.
             */
            private Integer equipmentManufactorId;
            private String equipmentType;
            private Integer id;
            /**
             * isControl and isOnline are text, not boolean; the meaning of a value must come from
             * comparing the String, and unset means null.
             */
            private String isControl;
            private String isOnline;
            private String kalium;
            private String kaliumUnit;
            private String lightIntensity;
            private String lightIntensityFlag;
            private String lightIntensityUnit;
            private String liquidLevel;
            private String liquidLevelUnit;
            private Integer manufactorId;
            private String name;
            private String nitrogen;
            private String nitrogenUnit;
            private String number;
            private String oxygen;
            private String oxygenUnit;
            private Integer parkId;
            private String ph;
            private String phFlag;
            private String phUnit;
            private String phosphorus;
            private String phosphorusUnit;
            private String picPath;
            /**
             * plotId is stored independently of the enclosing row's id, so a greenhouse listed
             * under one row may carry a different plotId.
             */
            private Integer plotId;
            /**
             * A single recordTime covers all readings in this object; there is no per-reading time
             * field.
             */
            private String recordTime;
            /**
             * reserve1 to reserve5 pair with reserveUnit1 to reserveUnit5 by their digit; the
             * pairing exists only in the names, so moving one field of a pair without the other
             * breaks the match.
             */
            private String reserve1;
            private String reserve2;
            private String reserve3;
            private String reserve4;
            private String reserve5;
            private String reserveUnit1;
            private String reserveUnit2;
            private String reserveUnit3;
            private String reserveUnit4;
            private String reserveUnit5;
            private String soilHumidity;
            private String soilHumidityFlag;
            private String soilHumidityUnit;
            private String soilTemperature;
            private String soilTemperatureFlag;
            private String soilTemperatureUnit;
            /**
             * A separate String from isOnline; nothing here derives one from the other.
             */
            private String status;
            private String url;
            private String waterTemperature;
            private String waterTemperatureUnit;

            public String getAirHumidity() {
                return airHumidity;
            }

            public String getAirHumidityFlag() {
                return airHumidityFlag;
            }

            public String getAirHumidityUnit() {
                return airHumidityUnit;
            }

            public String getAirTemperature() {
                return airTemperature;
            }

            public String getAirTemperatureFlag() {
                return airTemperatureFlag;
            }

            public String getAirTemperatureUnit() {
                return airTemperatureUnit;
            }

            public String getBaseId() {
                return baseId;
            }

            public String getCo2() {
                return co2;
            }

            public String getCo2Flag() {
                return co2Flag;
            }

            public String getCo2Unit() {
                return co2Unit;
            }

            public String getConductivity() {
                return conductivity;
            }

            public String getConductivityFlag() {
                return conductivityFlag;
            }

            public String getConductivityUnit() {
                return conductivityUnit;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getDigitalPressure() {
                return digitalPressure;
            }

            public String getDigitalPressureUnit() {
                return digitalPressureUnit;
            }

            public Integer getEquipmentManufactorId() {
                return equipmentManufactorId;
            }

            public String getEquipmentType() {
                return equipmentType;
            }

            public Integer getId() {
                return id;
            }

            public String getIsControl() {
                return isControl;
            }

            public String getIsOnline() {
                return isOnline;
            }

            public String getKalium() {
                return kalium;
            }

            public String getKaliumUnit() {
                return kaliumUnit;
            }

            public String getLightIntensity() {
                return lightIntensity;
            }

            public String getLightIntensityFlag() {
                return lightIntensityFlag;
            }

            public String getLightIntensityUnit() {
                return lightIntensityUnit;
            }

            public String getLiquidLevel() {
                return liquidLevel;
            }

            public String getLiquidLevelUnit() {
                return liquidLevelUnit;
            }

            public Integer getManufactorId() {
                return manufactorId;
            }

            public String getName() {
                return name;
            }

            public String getNitrogen() {
                return nitrogen;
            }

            public String getNitrogenUnit() {
                return nitrogenUnit;
            }

            public String getNumber() {
                return number;
            }

            public String getOxygen() {
                return oxygen;
            }

            public String getOxygenUnit() {
                return oxygenUnit;
            }

            public Integer getParkId() {
                return parkId;
            }

            public String getPh() {
                return ph;
            }

            public String getPhFlag() {
                return phFlag;
            }

            public String getPhUnit() {
                return phUnit;
            }

            public String getPhosphorus() {
                return phosphorus;
            }

            public String getPhosphorusUnit() {
                return phosphorusUnit;
            }

            public String getPicPath() {
                return picPath;
            }

            public Integer getPlotId() {
                return plotId;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public String getReserve1() {
                return reserve1;
            }

            public String getReserve2() {
                return reserve2;
            }

            public String getReserve3() {
                return reserve3;
            }

            public String getReserve4() {
                return reserve4;
            }

            public String getReserve5() {
                return reserve5;
            }

            public String getReserveUnit1() {
                return reserveUnit1;
            }

            public String getReserveUnit2() {
                return reserveUnit2;
            }

            public String getReserveUnit3() {
                return reserveUnit3;
            }

            public String getReserveUnit4() {
                return reserveUnit4;
            }

            public String getReserveUnit5() {
                return reserveUnit5;
            }

            public String getSoilHumidity() {
                return soilHumidity;
            }

            public String getSoilHumidityFlag() {
                return soilHumidityFlag;
            }

            public String getSoilHumidityUnit() {
                return soilHumidityUnit;
            }

            public String getSoilTemperature() {
                return soilTemperature;
            }

            public String getSoilTemperatureFlag() {
                return soilTemperatureFlag;
            }

            public String getSoilTemperatureUnit() {
                return soilTemperatureUnit;
            }

            public String getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            public String getWaterTemperature() {
                return waterTemperature;
            }

            public String getWaterTemperatureUnit() {
                return waterTemperatureUnit;
            }

            /**
             * Stores the text as given with no numeric or unit check, so any String, including one
             * that is not a number, is accepted.
             */
            public void setAirHumidity(String airHumidity) {
                this.airHumidity = airHumidity;
            }

            public void setAirHumidityFlag(String airHumidityFlag) {
                this.airHumidityFlag = airHumidityFlag;
            }

            public void setAirHumidityUnit(String airHumidityUnit) {
                this.airHumidityUnit = airHumidityUnit;
            }

            public void setAirTemperature(String airTemperature) {
                this.airTemperature = airTemperature;
            }

            public void setAirTemperatureFlag(String airTemperatureFlag) {
                this.airTemperatureFlag = airTemperatureFlag;
            }

            public void setAirTemperatureUnit(String airTemperatureUnit) {
                this.airTemperatureUnit = airTemperatureUnit;
            }

            public void setBaseId(String baseId) {
                this.baseId = baseId;
            }

            public void setCo2(String co2) {
                this.co2 = co2;
            }

            public void setCo2Flag(String co2Flag) {
                this.co2Flag = co2Flag;
            }

            public void setCo2Unit(String co2Unit) {
                this.co2Unit = co2Unit;
            }

            public void setConductivity(String conductivity) {
                this.conductivity = conductivity;
            }

            public void setConductivityFlag(String conductivityFlag) {
                this.conductivityFlag = conductivityFlag;
            }

            public void setConductivityUnit(String conductivityUnit) {
                this.conductivityUnit = conductivityUnit;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setDigitalPressure(String digitalPressure) {
                this.digitalPressure = digitalPressure;
            }

            public void setDigitalPressureUnit(String digitalPressureUnit) {
                this.digitalPressureUnit = digitalPressureUnit;
            }

            public void setEquipmentManufactorId(Integer equipmentManufactorId) {
                this.equipmentManufactorId = equipmentManufactorId;
            }

            public void setEquipmentType(String equipmentType) {
                this.equipmentType = equipmentType;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIsControl(String isControl) {
                this.isControl = isControl;
            }

            public void setIsOnline(String isOnline) {
                this.isOnline = isOnline;
            }

            public void setKalium(String kalium) {
                this.kalium = kalium;
            }

            public void setKaliumUnit(String kaliumUnit) {
                this.kaliumUnit = kaliumUnit;
            }

            public void setLightIntensity(String lightIntensity) {
                this.lightIntensity = lightIntensity;
            }

            public void setLightIntensityFlag(String lightIntensityFlag) {
                this.lightIntensityFlag = lightIntensityFlag;
            }

            public void setLightIntensityUnit(String lightIntensityUnit) {
                this.lightIntensityUnit = lightIntensityUnit;
            }

            public void setLiquidLevel(String liquidLevel) {
                this.liquidLevel = liquidLevel;
            }

            public void setLiquidLevelUnit(String liquidLevelUnit) {
                this.liquidLevelUnit = liquidLevelUnit;
            }

            public void setManufactorId(Integer manufactorId) {
                this.manufactorId = manufactorId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNitrogen(String nitrogen) {
                this.nitrogen = nitrogen;
            }

            public void setNitrogenUnit(String nitrogenUnit) {
                this.nitrogenUnit = nitrogenUnit;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setOxygen(String oxygen) {
                this.oxygen = oxygen;
            }

            public void setOxygenUnit(String oxygenUnit) {
                this.oxygenUnit = oxygenUnit;
            }

            public void setParkId(Integer parkId) {
                this.parkId = parkId;
            }

            public void setPh(String ph) {
                this.ph = ph;
            }

            public void setPhFlag(String phFlag) {
                this.phFlag = phFlag;
            }

            public void setPhUnit(String phUnit) {
                this.phUnit = phUnit;
            }

            public void setPhosphorus(String phosphorus) {
                this.phosphorus = phosphorus;
            }

            public void setPhosphorusUnit(String phosphorusUnit) {
                this.phosphorusUnit = phosphorusUnit;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public void setPlotId(Integer plotId) {
                this.plotId = plotId;
            }

            public void setRecordTime(String recordTime) {
                this.recordTime = recordTime;
            }

            public void setReserve1(String reserve1) {
                this.reserve1 = reserve1;
            }

            public void setReserve2(String reserve2) {
                this.reserve2 = reserve2;
            }

            public void setReserve3(String reserve3) {
                this.reserve3 = reserve3;
            }

            public void setReserve4(String reserve4) {
                this.reserve4 = reserve4;
            }

            public void setReserve5(String reserve5) {
                this.reserve5 = reserve5;
            }

            public void setReserveUnit1(String reserveUnit1) {
                this.reserveUnit1 = reserveUnit1;
            }

            public void setReserveUnit2(String reserveUnit2) {
                this.reserveUnit2 = reserveUnit2;
            }

            public void setReserveUnit3(String reserveUnit3) {
                this.reserveUnit3 = reserveUnit3;
            }

            public void setReserveUnit4(String reserveUnit4) {
                this.reserveUnit4 = reserveUnit4;
            }

            public void setReserveUnit5(String reserveUnit5) {
                this.reserveUnit5 = reserveUnit5;
            }

            public void setSoilHumidity(String soilHumidity) {
                this.soilHumidity = soilHumidity;
            }

            public void setSoilHumidityFlag(String soilHumidityFlag) {
                this.soilHumidityFlag = soilHumidityFlag;
            }

            public void setSoilHumidityUnit(String soilHumidityUnit) {
                this.soilHumidityUnit = soilHumidityUnit;
            }

            public void setSoilTemperature(String soilTemperature) {
                this.soilTemperature = soilTemperature;
            }

            public void setSoilTemperatureFlag(String soilTemperatureFlag) {
                this.soilTemperatureFlag = soilTemperatureFlag;
            }

            public void setSoilTemperatureUnit(String soilTemperatureUnit) {
                this.soilTemperatureUnit = soilTemperatureUnit;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWaterTemperature(String waterTemperature) {
                this.waterTemperature = waterTemperature;
            }

            public void setWaterTemperatureUnit(String waterTemperatureUnit) {
                this.waterTemperatureUnit = waterTemperatureUnit;
            }
        }

        //监控列表信息
        public static class MonitorListDTO {

            /**
             * baseId is Integer here, unlike the greenhouse and weather records, and this record
             * holds no reading values, only identity, audit and link fields.
             */
            private Integer baseId;
            /**
             * createBy, createTime, updateBy and updateTime are plain Strings that nothing here
             * fills in; setting another field does not touch updateTime.
             */
            private String createBy;
            private String createTime;
            private String delFlag;
            private String equipmentType;
            private Integer id;
            private String isControl;
            private String isOnline;
            /**
             * Integer, matching GreenhouseVoListDTO but not WeatherStationVoListDTO, where
             * manufactorId is a String.
             */
            private Integer manufactorId;
            private String name;
            private String number;
            private Integer parkId;
            private String picPath;
            private Integer plotId;
            private String remark;
            private String status;
            private String updateBy;
            private String updateTime;
            /**
             * url and picPath are separate Strings stored without any check.
             */
            private String url;

            public Integer getBaseId() {
                return baseId;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getEquipmentType() {
                return equipmentType;
            }

            public Integer getId() {
                return id;
            }

            public String getIsControl() {
                return isControl;
            }

            public String getIsOnline() {
                return isOnline;
            }

            public Integer getManufactorId() {
                return manufactorId;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public Integer getParkId() {
                return parkId;
            }

            public String getPicPath() {
                return picPath;
            }

            public Integer getPlotId() {
                return plotId;
            }

            public String getRemark() {
                return remark;
            }

            public String getStatus() {
                return status;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUrl() {
                return url;
            }

            public void setBaseId(Integer baseId) {
                this.baseId = baseId;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setEquipmentType(String equipmentType) {
                this.equipmentType = equipmentType;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIsControl(String isControl) {
                this.isControl = isControl;
            }

            public void setIsOnline(String isOnline) {
                this.isOnline = isOnline;
            }

            public void setManufactorId(Integer manufactorId) {
                this.manufactorId = manufactorId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setParkId(Integer parkId) {
                this.parkId = parkId;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public void setPlotId(Integer plotId) {
                this.plotId = plotId;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        //气象站列表信息
        public static class WeatherStationVoListDTO {

            /**
             * Readings follow the same value, Flag and Unit grouping as the greenhouse record, all
             * as Strings; pm and rainfall have a Unit but no Flag.
             */
            private String atmosphere;
            private String atmosphereFlag;
            private String atmosphereUnit;
            /**
             * String baseId, like the greenhouse record and unlike RowsDTO and MonitorListDTO,
             * where it is Integer.
             */
            private String baseId;
            private String co2;
            private String co2Flag;
            private String co2Unit;
            private String delFlag;
            /**
             * equipmentManufactorId and manufactorId are Strings here, so matching them against
             * the Integer fields of other records needs conversion, and Integer.valueOf on text
             * that is not a number throws NumberFormatException.
             */
            private String equipmentManufactorId;
            private String equipmentType;
            private String humidity;
            private String humidityFlag;
            private String humidityUnit;
            private Integer id;
            private String isControl;
            private String isOnline;
            private String lightIntensity;
            private String lightIntensityFlag;
            private String lightIntensityUnit;
            private String manufactorId;
            private String name;
            private String number;
            private Integer parkId;
            private String picPath;
            private Integer plotId;
            private String pm;
            private String pmUnit;
            private String rainfall;
            private String rainfallUnit;
            /**
             * One recordTime for the whole station record, as in the greenhouse record, so
             * readings carry no time of their own.
             */
            private String recordTime;
            /**
             * Same five reserve and reserveUnit pairs as the greenhouse record, matched only by
             * the digit in their names.
             */
            private String reserve1;
            private String reserve2;
            private String reserve3;
            private String reserve4;
            private String reserve5;
            private String reserveUnit1;
            private String reserveUnit2;
            private String reserveUnit3;
            private String reserveUnit4;
            private String reserveUnit5;
            private String status;
            /**
             * temperature and humidity here have no air prefix, unlike the greenhouse record, so
             * code mapping both records needs separate field lists.
             */
            private String temperature;
            private String temperatureFlag;
            private String temperatureUnit;
            private String url;
            /**
             * windDirection, windDirectionDescription and windDirectionUnit are independent
             * Strings; setting the direction does not fill in the description.
             */
            private String windDirection;
            private String windDirectionDescription;
            private String windDirectionUnit;
            /**
             * windLevel has no Unit or Flag field, while windSpeed has windSpeedUnit; nothing
             * derives the level from the speed.
             */
            private String windLevel;
            private String windSpeed;
            private String windSpeedUnit;

            public String getAtmosphere() {
                return atmosphere;
            }

            public String getAtmosphereFlag() {
                return atmosphereFlag;
            }

            public String getAtmosphereUnit() {
                return atmosphereUnit;
            }

            public String getBaseId() {
                return baseId;
            }

            public String getCo2() {
                return co2;
            }

            public String getCo2Flag() {
                return co2Flag;
            }

            public String getCo2Unit() {
                return co2Unit;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getEquipmentManufactorId() {
                return equipmentManufactorId;
            }

            public String getEquipmentType() {
                return equipmentType;
            }

            public String getHumidity() {
                return humidity;
            }

            public String getHumidityFlag() {
                return humidityFlag;
            }

            public String getHumidityUnit() {
                return humidityUnit;
            }

            public Integer getId() {
                return id;
            }

            public String getIsControl() {
                return isControl;
            }

            public String getIsOnline() {
                return isOnline;
            }

            public String getLightIntensity() {
                return lightIntensity;
            }

            public String getLightIntensityFlag() {
                return lightIntensityFlag;
            }

            public String getLightIntensityUnit() {
                return lightIntensityUnit;
            }

            /**
             * Returns a String, unlike getManufactorId in the greenhouse and monitor records,
             * which return Integer.
             */
            public String getManufactorId() {
                return manufactorId;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public Integer getParkId() {
                return parkId;
            }

            public String getPicPath() {
                return picPath;
            }

            /**
             * Integer that may be null and is not checked against the enclosing row's id.
             */
            public Integer getPlotId() {
                return plotId;
            }

            public String getPm() {
                return pm;
            }

            public String getPmUnit() {
                return pmUnit;
            }

            public String getRainfall() {
                return rainfall;
            }

            public String getRainfallUnit() {
                return rainfallUnit;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public String getReserve1() {
                return reserve1;
            }

            public String getReserve2() {
                return reserve2;
            }

            public String getReserve3() {
                return reserve3;
            }

            public String getReserve4() {
                return reserve4;
            }

            public String getReserve5() {
                return reserve5;
            }

            public String getReserveUnit1() {
                return reserveUnit1;
            }

            public String getReserveUnit2() {
                return reserveUnit2;
            }

            public String getReserveUnit3() {
                return reserveUnit3;
            }

            public String getReserveUnit4() {
                return reserveUnit4;
            }

            public String getReserveUnit5() {
                return reserveUnit5;
            }

            public String getStatus() {
                return status;
            }

            public String getTemperature() {
                return temperature;
            }

            public String getTemperatureFlag() {
                return temperatureFlag;
            }

            public String getTemperatureUnit() {
                return temperatureUnit;
            }

            public String getUrl() {
                return url;
            }

            public String getWindDirection() {
                return windDirection;
            }

            public String getWindDirectionDescription() {
                return windDirectionDescription;
            }

            public String getWindDirectionUnit() {
                return windDirectionUnit;
            }

            public String getWindLevel() {
                return windLevel;
            }

            public String getWindSpeed() {
                return windSpeed;
            }

            public String getWindSpeedUnit() {
                return windSpeedUnit;
            }

            public void setAtmosphere(String atmosphere) {
                this.atmosphere = atmosphere;
            }

            public void setAtmosphereFlag(String atmosphereFlag) {
                this.atmosphereFlag = atmosphereFlag;
            }

            public void setAtmosphereUnit(String atmosphereUnit) {
                this.atmosphereUnit = atmosphereUnit;
            }

            public void setBaseId(String baseId) {
                this.baseId = baseId;
            }

            public void setCo2(String co2) {
                this.co2 = co2;
            }

            public void setCo2Flag(String co2Flag) {
                this.co2Flag = co2Flag;
            }

            public void setCo2Unit(String co2Unit) {
                this.co2Unit = co2Unit;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setEquipmentManufactorId(String equipmentManufactorId) {
                this.equipmentManufactorId = equipmentManufactorId;
            }

            public void setEquipmentType(String equipmentType) {
                this.equipmentType = equipmentType;
            }

            public void setHumidity(String humidity) {
                this.humidity = humidity;
            }

            public void setHumidityFlag(String humidityFlag) {
                this.humidityFlag = humidityFlag;
            }

            public void setHumidityUnit(String humidityUnit) {
                this.humidityUnit = humidityUnit;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setIsControl(String isControl) {
                this.isControl = isControl;
            }

            public void setIsOnline(String isOnline) {
                this.isOnline = isOnline;
            }

            public void setLightIntensity(String lightIntensity) {
                this.lightIntensity = lightIntensity;
            }

            public void setLightIntensityFlag(String lightIntensityFlag) {
                this.lightIntensityFlag = lightIntensityFlag;
            }

            public void setLightIntensityUnit(String lightIntensityUnit) {
                this.lightIntensityUnit = lightIntensityUnit;
            }

            public void setManufactorId(String manufactorId) {
                this.manufactorId = manufactorId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            /**
             * Integer, the same type as RowsDTO.parkId, so Objects.equals can match a station to a
             * row without conversion.
             */
            public void setParkId(Integer parkId) {
                this.parkId = parkId;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public void setPlotId(Integer plotId) {
                this.plotId = plotId;
            }

            public void setPm(String pm) {
                this.pm = pm;
            }

            public void setPmUnit(String pmUnit) {
                this.pmUnit = pmUnit;
            }

            public void setRainfall(String rainfall) {
                this.rainfall = rainfall;
            }

            public void setRainfallUnit(String rainfallUnit) {
                this.rainfallUnit = rainfallUnit;
            }

            public void setRecordTime(String recordTime) {
                this.recordTime = recordTime;
            }

            public void setReserve1(String reserve1) {
                this.reserve1 = reserve1;
            }

            public void setReserve2(String reserve2) {
                this.reserve2 = reserve2;
            }

            public void setReserve3(String reserve3) {
                this.reserve3 = reserve3;
            }

            public void setReserve4(String reserve4) {
                this.reserve4 = reserve4;
            }

            public void setReserve5(String reserve5) {
                this.reserve5 = reserve5;
            }

            public void setReserveUnit1(String reserveUnit1) {
                this.reserveUnit1 = reserveUnit1;
            }

            public void setReserveUnit2(String reserveUnit2) {
                this.reserveUnit2 = reserveUnit2;
            }

            public void setReserveUnit3(String reserveUnit3) {
                this.reserveUnit3 = reserveUnit3;
            }

            public void setReserveUnit4(String reserveUnit4) {
                this.reserveUnit4 = reserveUnit4;
            }

            public void setReserveUnit5(String reserveUnit5) {
                this.reserveUnit5 = reserveUnit5;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }

            public void setTemperatureFlag(String temperatureFlag) {
                this.temperatureFlag = temperatureFlag;
            }

            public void setTemperatureUnit(String temperatureUnit) {
                this.temperatureUnit = temperatureUnit;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWindDirection(String windDirection) {
                this.windDirection = windDirection;
            }

            public void setWindDirectionDescription(String windDirectionDescription) {
                this.windDirectionDescription = windDirectionDescription;
            }

            public void setWindDirectionUnit(String windDirectionUnit) {
                this.windDirectionUnit = windDirectionUnit;
            }

            public void setWindLevel(String windLevel) {
                this.windLevel = windLevel;
            }

            /**
             * Stores the text only; windSpeedUnit has to be set through its own setter to keep
             * value and unit together.
             */
            public void setWindSpeed(String windSpeed) {
                this.windSpeed = windSpeed;
            }

            /**
             * Accepts null, which puts the unit back to its unset state; nothing checks it against
             * windSpeed.
             */
            public void setWindSpeedUnit(String windSpeedUnit) {
                this.windSpeedUnit = windSpeedUnit;
            }
        }
    }
}
