/*
 * Models a server reply made of a numeric code, a message string and one DataDTO payload. That
 * payload nests a single ActionPlanVoDTO, a single EquipmentMapVo, and lists of GisJsonDTO
 * coordinate pairs, WeatherStationVoListDTO readings, GreenhouseVoListDTO readings and
 * MonitorListDTO devices. The envelope is a plain holder, while DataDTO and every nested type
 * implement Parcelable so the payload can be flattened into an Android Parcel and rebuilt. Each
 * Parcelable type writes its fields in one fixed order in writeToParcel, and both its Parcel
 * constructor (reached through CREATOR) and readFromParcel read them back in that same order.
 * DataDTO embeds its children's streams inside its own through writeTypedList and writeParcelable,
 * so the layouts of the six child types form one combined byte sequence.
 */
package com.rentenia.zhinongassistant.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Outer envelope. It does not implement Parcelable, so only the DataDTO returned by getData can be
 * parcelled, and code that needs to pass the whole reply has to carry code and msg separately. It
 * has only the implicit constructor, so every field starts null until a setter fills it.
 */
public class FarmRalnoVanResponse {
  /**
   * Boxed so that an absent value stays null rather than defaulting to 0; getCode returns that
   * null unchanged.
   */
  private Integer code;
  /**
   * Holds the entire payload. It is null until setData is called, so callers of getData must check
   * it before dereferencing.
   */
  private DataDTO data;
  /**
   * Message text stored exactly as set; it may be null.
   */
  private String msg;

  /**
   * Comparing the result with an int literal using == unboxes it, which throws
   * NullPointerException when code was never set. A null check first, or Objects.equals, avoids
   * that.
   */
  public Integer getCode() {
    return code;
  }

  /**
   * Returns the stored DataDTO itself, not a copy, so changes made through the returned object are
   * seen by every holder of this response.
   */
  public DataDTO getData() {
    return data;
  }

  public String getMsg() {
    return msg;
  }

  /**
   * The setters in this file store the argument without checks, so null or any other value is kept
   * exactly as given.
   */
  public void setCode(Integer code) {
    this.code = code;
  }

  public void setData(DataDTO data) {
    this.data = data;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  /**
   * Payload record. All of its fields are reference types and start null, and nothing in the class
   * fills defaults, so readers of any getter must allow for null. Its Parcel layout is thirty
   * entries long, one per field in declaration order. writeToParcel, readFromParcel and the Parcel
   * constructor must all list those fields in the same sequence.
   */
  public static class DataDTO implements Parcelable {
    /**
     * Integer ids in this class go through writeValue and readValue, which store a type tag ahead
     * of the number. A null id therefore round-trips as null instead of failing on unboxing.
     */
    private Integer id;
    private String number;
    private String description;
    private String parkType;
    private String name;
    /**
     * baseId, parkId and managerId use the same tagged Integer encoding as id. managerName is a
     * separate string, and nothing here keeps it in step with managerId.
     */
    private Integer baseId;
    private Integer parkId;
    private Integer managerId;
    private String managerName;
    /**
     * Region levels are held as id/name string pairs for province, city, area and street. These
     * ids are Strings, not Integers, so they travel through writeString and keep leading zeros or
     * non-digit characters exactly as received.
     */
    private String provinceId;
    private String province;
    private String cityId;
    private String city;
    private String areaId;
    private String area;
    private String streetId;
    private String street;
    /**
     * lng, lat and plotArea are boxed Doubles written with writeValue, so each can be null
     * independently; a null lng does not affect lat.
     */
    private Double lng;
    private Double lat;
    private Double plotArea;
    private String picUrl;
    /**
     * The gis string and the gisJson list are stored and parcelled independently, and nothing in
     * this class derives one from the other. A caller that changes one must update the other
     * itself if the two are meant to agree.
     */
    private String gis;
    /**
     * Written with writeTypedList and rebuilt with GisJsonDTO.CREATOR. List order is preserved,
     * and a null list comes back null rather than empty.
     */
    private List<GisJsonDTO> gisJson;
    /**
     * Kept as a raw string; this class attaches no meaning to its value.
     */
    private String delFlag;
    /**
     * Single nested object parcelled with writeParcelable, which records its class name. The
     * receiving side needs a class loader that can see ActionPlanVoDTO to resolve that name again.
     */
    private ActionPlanVoDTO actionPlanVo;
    private String endTime;
    /**
     * The three device lists all use writeTypedList and createTypedArrayList, which write the
     * element count and then each element's own fields. The element types' write and read orders
     * therefore become part of this record's layout.
     */
    private List<WeatherStationVoListDTO> weatherStationVoList;
    private List<GreenhouseVoListDTO> greenhouseVoList;
    private List<MonitorListDTO> monitorList;
    /**
     * Also parcelled with writeParcelable and read back through its own class loader; a null value
     * survives as null.
     */
    private EquipmentMapVo equipmentMapVo;

    public ActionPlanVoDTO getActionPlanVo() {
      return actionPlanVo;
    }

    public String getArea() {
      return area;
    }

    public String getAreaId() {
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

    public EquipmentMapVo getEquipmentMapVo() {
      return equipmentMapVo;
    }

    public String getGis() {
      return gis;
    }

    /**
     * The list getters return the stored list instance itself. Adding or removing elements through
     * the result changes this DataDTO, and the next writeToParcel writes the modified list.
     */
    public List<GisJsonDTO> getGisJson() {
      return gisJson;
    }

    public List<GreenhouseVoListDTO> getGreenhouseVoList() {
      return greenhouseVoList;
    }

    public Integer getId() {
      return id;
    }

    public Double getLat() {
      return lat;
    }

    public Double getLng() {
      return lng;
    }

    public Integer getManagerId() {
      return managerId;
    }

    public String getManagerName() {
      return managerName;
    }

    public List<MonitorListDTO> getMonitorList() {
      return monitorList;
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

    public Double getPlotArea() {
      return plotArea;
    }

    public String getProvince() {
      return province;
    }

    public String getProvinceId() {
      return provinceId;
    }

    public String getStreet() {
      return street;
    }

    public String getStreetId() {
      return streetId;
    }

    public List<WeatherStationVoListDTO> getWeatherStationVoList() {
      return weatherStationVoList;
    }

    /**
     * Setters replace the reference without copying or validation. If the caller keeps mutating a
     * list it passed in, this object sees those later changes.
     */
    public void setActionPlanVo(ActionPlanVoDTO actionPlanVo) {
      this.actionPlanVo = actionPlanVo;
    }

    public void setArea(String area) {
      this.area = area;
    }

    public void setAreaId(String areaId) {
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

    public void setEquipmentMapVo(EquipmentMapVo equipmentMapVo) {
      this.equipmentMapVo = equipmentMapVo;
    }

    public void setGis(String gis) {
      this.gis = gis;
    }

    public void setGisJson(List<GisJsonDTO> gisJson) {
      this.gisJson = gisJson;
    }

    public void setGreenhouseVoList(List<GreenhouseVoListDTO> greenhouseVoList) {
      this.greenhouseVoList = greenhouseVoList;
    }

    public void setId(Integer id) {
      this.id = id;
    }

    public void setLat(Double lat) {
      this.lat = lat;
    }

    public void setLng(Double lng) {
      this.lng = lng;
    }

    public void setManagerId(Integer managerId) {
      this.managerId = managerId;
    }

    public void setManagerName(String managerName) {
      this.managerName = managerName;
    }

    public void setMonitorList(List<MonitorListDTO> monitorList) {
      this.monitorList = monitorList;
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

    public void setPlotArea(Double plotArea) {
      this.plotArea = plotArea;
    }

    public void setProvince(String province) {
      this.province = province;
    }

    public void setProvinceId(String provinceId) {
      this.provinceId = provinceId;
    }

    public void setStreet(String street) {
      this.street = street;
    }

    public void setStreetId(String streetId) {
      this.streetId = streetId;
    }

    public void setWeatherStationVoList(
        List<WeatherStationVoListDTO> weatherStationVoList) {
      this.weatherStationVoList = weatherStationVoList;
    }

    /**
     * Returns 0 because no field holds a file descriptor. Every nested type in this file returns
     * the same value.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Writes thirty entries in declaration order. A Parcel stores values by position only, with no
     * field names. Inserting, removing or reordering a line here without the matching change in
     * readFromParcel and DataDTO(Parcel) shifts every later read. For example, an extra
     * writeString after id would make number receive that extra string and leave every following
     * field one slot off.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      // writeValue writes an Integer tag followed by the int, or a null tag when id is null.
      // readValue later returns an Integer or null to match, which is why the read side casts
      // instead of calling readInt.
      dest.writeValue(this.id);
      // writeString handles null by writing a length marker of -1, and readString returns null for
      // it, so String fields need no null check before writing.
      dest.writeString(this.number);
      dest.writeString(this.description);
      dest.writeString(this.parkType);
      dest.writeString(this.name);
      dest.writeValue(this.baseId);
      dest.writeValue(this.parkId);
      dest.writeValue(this.managerId);
      dest.writeString(this.managerName);
      dest.writeString(this.provinceId);
      dest.writeString(this.province);
      dest.writeString(this.cityId);
      dest.writeString(this.city);
      dest.writeString(this.areaId);
      dest.writeString(this.area);
      dest.writeString(this.streetId);
      dest.writeString(this.street);
      dest.writeValue(this.lng);
      dest.writeValue(this.lat);
      dest.writeValue(this.plotArea);
      dest.writeString(this.picUrl);
      dest.writeString(this.gis);
      // For a list of three points, this writes the count 3 and then, for each point, a non-null
      // marker followed by its latitude and longitude. A null list writes -1 in place of a count.
      dest.writeTypedList(this.gisJson);
      dest.writeString(this.delFlag);
      // writeParcelable writes the class name of actionPlanVo before its fields, or a null name
      // when the field is null. It forwards flags to ActionPlanVoDTO.writeToParcel.
      dest.writeParcelable(this.actionPlanVo, flags);
      dest.writeString(this.endTime);
      // Each device list is written the same way as gisJson. Every WeatherStationVoListDTO,
      // GreenhouseVoListDTO and MonitorListDTO element contributes its marker plus fifty-one,
      // sixty-four and nineteen entries respectively.
      dest.writeTypedList(this.weatherStationVoList);
      dest.writeTypedList(this.greenhouseVoList);
      dest.writeTypedList(this.monitorList);
      dest.writeParcelable(this.equipmentMapVo, flags);
    }

    /**
     * Refills an existing instance from a Parcel positioned at the start of a DataDTO record,
     * overwriting every field and replacing the lists with newly built ones. It repeats the Parcel
     * constructor line for line, so a layout change has to be made in three places: here, the
     * constructor and writeToParcel.
     */
    public void readFromParcel(Parcel source) {
      // Integer.class.getClassLoader() is null because Integer comes from the bootstrap loader.
      // readValue needs no loader to decode a boxed Integer or Double tag, so the null loader is
      // enough here.
      this.id = (Integer) source.readValue(Integer.class.getClassLoader());
      this.number = source.readString();
      this.description = source.readString();
      this.parkType = source.readString();
      this.name = source.readString();
      this.baseId = (Integer) source.readValue(Integer.class.getClassLoader());
      this.parkId = (Integer) source.readValue(Integer.class.getClassLoader());
      this.managerId = (Integer) source.readValue(Integer.class.getClassLoader());
      this.managerName = source.readString();
      this.provinceId = source.readString();
      this.province = source.readString();
      this.cityId = source.readString();
      this.city = source.readString();
      this.areaId = source.readString();
      this.area = source.readString();
      this.streetId = source.readString();
      this.street = source.readString();
      // Double values are read through readValue and cast. A null written by writeValue comes back
      // as null, so lng, lat and plotArea do not fail here on missing data.
      this.lng = (Double) source.readValue(Double.class.getClassLoader());
      this.lat = (Double) source.readValue(Double.class.getClassLoader());
      this.plotArea = (Double) source.readValue(Double.class.getClassLoader());
      this.picUrl = source.readString();
      this.gis = source.readString();
      // createTypedArrayList reads the count written by writeTypedList and returns null for -1.
      // Otherwise it builds an ArrayList, calling GisJsonDTO.CREATOR for each non-null marker; a
      // zero count gives an empty list.
      this.gisJson = source.createTypedArrayList(GisJsonDTO.CREATOR);
      this.delFlag = source.readString();
      // readParcelable reads the class name written by writeParcelable, resolves it through the
      // supplied loader and then uses that class's CREATOR. ActionPlanVoDTO's own loader is passed
      // so that the app class can be found by name.
      this.actionPlanVo = source.readParcelable(ActionPlanVoDTO.class.getClassLoader());
      this.endTime = source.readString();
      this.weatherStationVoList = source.createTypedArrayList(WeatherStationVoListDTO.CREATOR);
      this.greenhouseVoList = source.createTypedArrayList(GreenhouseVoListDTO.CREATOR);
      this.monitorList = source.createTypedArrayList(MonitorListDTO.CREATOR);
      // Last entry of the record. After it, the Parcel position sits right after this DataDTO,
      // which matters to any code that reads further values from the same Parcel.
      this.equipmentMapVo = source.readParcelable(EquipmentMapVo.class.getClassLoader());
    }

    /**
     * Leaves all thirty fields null; objects built this way are filled through the setters or
     * through readFromParcel.
     */
    public DataDTO() {
    }

    /**
     * Used by CREATOR.createFromParcel. It reads the same thirty entries as readFromParcel, in the
     * same order, and assumes the Parcel is positioned exactly where a matching writeToParcel
     * started.
     */
    public DataDTO(Parcel in) {
      this.id = (Integer) in.readValue(Integer.class.getClassLoader());
      this.number = in.readString();
      this.description = in.readString();
      this.parkType = in.readString();
      this.name = in.readString();
      this.baseId = (Integer) in.readValue(Integer.class.getClassLoader());
      this.parkId = (Integer) in.readValue(Integer.class.getClassLoader());
      this.managerId = (Integer) in.readValue(Integer.class.getClassLoader());
      this.managerName = in.readString();
      this.provinceId = in.readString();
      this.province = in.readString();
      this.cityId = in.readString();
      this.city = in.readString();
      this.areaId = in.readString();
      this.area = in.readString();
      this.streetId = in.readString();
      this.street = in.readString();
      this.lng = (Double) in.readValue(Double.class.getClassLoader());
      this.lat = (Double) in.readValue(Double.class.getClassLoader());
      this.plotArea = (Double) in.readValue(Double.class.getClassLoader());
      this.picUrl = in.readString();
      this.gis = in.readString();
      this.gisJson = in.createTypedArrayList(GisJsonDTO.CREATOR);
      this.delFlag = in.readString();
      this.actionPlanVo = in.readParcelable(ActionPlanVoDTO.class.getClassLoader());
      this.endTime = in.readString();
      this.weatherStationVoList = in.createTypedArrayList(WeatherStationVoListDTO.CREATOR);
      this.greenhouseVoList = in.createTypedArrayList(GreenhouseVoListDTO.CREATOR);
      this.monitorList = in.createTypedArrayList(MonitorListDTO.CREATOR);
      this.equipmentMapVo = in.readParcelable(EquipmentMapVo.class.getClassLoader());
    }

    /**
     * Android finds this field by reflection under the exact name CREATOR when it unparcels by
     * class name. Renaming it, removing it or making it non-static breaks readParcelable for
     * DataDTO.
     */
    public static final Parcelable.Creator<DataDTO> CREATOR =
        new Parcelable.Creator<DataDTO>() {
          // Delegates to the Parcel constructor, so a newly created DataDTO and one refilled
          // through readFromParcel end up with the same field values from the same bytes.
          @Override public DataDTO createFromParcel(Parcel source) {
            return new DataDTO(source);
          }

          // Allocates an array of nulls of the requested length for Parcel's array readers; it
          // does not create any elements.
          @Override public DataDTO[] newArray(int size) {
            return new DataDTO[size];
          }
        };

    /**
     * Device record holding audit fields, identifiers, status text and a url string. Its Parcel
     * layout is nineteen entries in declaration order, written by writeToParcel and read back
     * identically by readFromParcel and MonitorListDTO(Parcel). It is reached through DataDTO's
     * monitorList, so its entries sit inside DataDTO's stream after the greenhouse list.
     */
    public static class MonitorListDTO implements Parcelable {
      /**
       * Creation and update times are kept as raw strings. Nothing in this class parses or
       * compares them, so their format is whatever the setter or the Parcel supplied.
       */
      private String createBy;
      private String createTime;
      private String updateBy;
      private String updateTime;
      private String remark;
      private Integer id;
      private String number;
      private String name;
      private String equipmentType;
      private String picPath;
      private String status;
      private String url;
      /**
       * baseId is an Integer here and in DataDTO but a String in GreenhouseVoListDTO and
       * WeatherStationVoListDTO, so each class uses the matching writeValue or writeString call.
       * Changing its type means changing the write site and both read sites together.
       */
      private Integer baseId;
      private Integer parkId;
      private Integer plotId;
      private String manufactorId;
      /**
       * isOnline, isControl and delFlag are Strings rather than booleans, so any test on them is a
       * string comparison made by callers.
       */
      private String isOnline;
      private String isControl;
      private String delFlag;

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

      public void setManufactorId(String manufactorId) {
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

      /**
       * None of the nineteen fields holds a file descriptor, so this returns 0.
       */
      @Override
      public int describeContents() {
        return 0;
      }

      /**
       * Writes nineteen entries. The four Integers (id, baseId, parkId, plotId) go through
       * writeValue so they may be null, and the fifteen Strings go through writeString. flags is
       * not used because there are no nested Parcelables.
       */
      @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.updateBy);
        dest.writeString(this.updateTime);
        dest.writeString(this.remark);
        dest.writeValue(this.id);
        dest.writeString(this.number);
        dest.writeString(this.name);
        dest.writeString(this.equipmentType);
        dest.writeString(this.picPath);
        dest.writeString(this.status);
        dest.writeString(this.url);
        dest.writeValue(this.baseId);
        dest.writeValue(this.parkId);
        dest.writeValue(this.plotId);
        dest.writeString(this.manufactorId);
        dest.writeString(this.isOnline);
        dest.writeString(this.isControl);
        dest.writeString(this.delFlag);
      }

      /**
       * Mirrors the constructor below entry for entry and is used to refill an existing object,
       * overwriting every field.
       */
      public void readFromParcel(Parcel source) {
        this.createBy = source.readString();
        this.createTime = source.readString();
        this.updateBy = source.readString();
        this.updateTime = source.readString();
        this.remark = source.readString();
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.number = source.readString();
        this.name = source.readString();
        this.equipmentType = source.readString();
        this.picPath = source.readString();
        this.status = source.readString();
        this.url = source.readString();
        this.baseId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.parkId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.plotId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.manufactorId = source.readString();
        this.isOnline = source.readString();
        this.isControl = source.readString();
        this.delFlag = source.readString();
      }

      /**
       * Leaves every field null for callers that fill the object through setters.
       */
      public MonitorListDTO() {
      }

      /**
       * Invoked by CREATOR for each non-null element when DataDTO's createTypedArrayList rebuilds
       * monitorList. It must consume exactly nineteen entries, or the next element and DataDTO's
       * trailing equipmentMapVo will be read from the wrong position.
       */
      public MonitorListDTO(Parcel in) {
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.updateBy = in.readString();
        this.updateTime = in.readString();
        this.remark = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number = in.readString();
        this.name = in.readString();
        this.equipmentType = in.readString();
        this.picPath = in.readString();
        this.status = in.readString();
        this.url = in.readString();
        this.baseId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.parkId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.plotId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.manufactorId = in.readString();
        this.isOnline = in.readString();
        this.isControl = in.readString();
        this.delFlag = in.readString();
      }

      /**
       * Passed directly to createTypedArrayList by DataDTO, so no class name is written for these
       * elements. The field still has to keep this name and stay public static final for the
       * Parcelable contract.
       */
      public static final Parcelable.Creator<MonitorListDTO> CREATOR =
          new Parcelable.Creator<MonitorListDTO>() {
            @Override public MonitorListDTO createFromParcel(Parcel source) {
              return new MonitorListDTO(source);
            }

            @Override public MonitorListDTO[] newArray(int size) {
              return new MonitorListDTO[size];
            }
          };
    }

    /**
     * Single nested record with ids, names, a Double area and several time strings. Its layout is
     * nineteen entries. Because DataDTO writes it with writeParcelable, those entries are preceded
     * in the stream by the class name.
     */
    public static class ActionPlanVoDTO implements Parcelable {
      private String createBy;
      private String createTime;
      private String updateBy;
      private String updateTime;
      private String remark;
      private Integer id;
      private Integer plotId;
      private String plotName;
      /**
       * Boxed Double written with writeValue, so a missing area round-trips as null.
       */
      private Double plotArea;
      private String batch;
      /**
       * countdown, batch and plant are kept as text. Nothing here computes countdown from the time
       * fields, so it only changes through setCountdown or a Parcel read.
       */
      private String countdown;
      private String plant;
      private String number;
      private String name;
      private String status;
      /**
       * startTime, planEndTime and endTime are stored as raw strings with no parsing. DataDTO
       * keeps its own separate endTime, which is not linked to this one.
       */
      private String startTime;
      private String planEndTime;
      private String endTime;
      private String delFlag;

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

      public Double getPlotArea() {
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

      public void setPlotArea(Double plotArea) {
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

      @Override
      public int describeContents() {
        return 0;
      }

      /**
       * Writes nineteen entries: id and plotId as tagged Integers, plotArea as a tagged Double and
       * the sixteen Strings with writeString. Any reordering here must be repeated in
       * readFromParcel and ActionPlanVoDTO(Parcel).
       */
      @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createBy);
        dest.writeString(this.createTime);
        dest.writeString(this.updateBy);
        dest.writeString(this.updateTime);
        dest.writeString(this.remark);
        dest.writeValue(this.id);
        dest.writeValue(this.plotId);
        dest.writeString(this.plotName);
        // Uses writeValue rather than writeDouble so that a null area does not throw on unboxing.
        dest.writeValue(this.plotArea);
        dest.writeString(this.batch);
        dest.writeString(this.countdown);
        dest.writeString(this.plant);
        dest.writeString(this.number);
        dest.writeString(this.name);
        dest.writeString(this.status);
        dest.writeString(this.startTime);
        dest.writeString(this.planEndTime);
        dest.writeString(this.endTime);
        dest.writeString(this.delFlag);
      }

      /**
       * Follows the same order as the constructor below and overwrites every field of the current
       * instance.
       */
      public void readFromParcel(Parcel source) {
        this.createBy = source.readString();
        this.createTime = source.readString();
        this.updateBy = source.readString();
        this.updateTime = source.readString();
        this.remark = source.readString();
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.plotId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.plotName = source.readString();
        this.plotArea = (Double) source.readValue(Double.class.getClassLoader());
        this.batch = source.readString();
        this.countdown = source.readString();
        this.plant = source.readString();
        this.number = source.readString();
        this.name = source.readString();
        this.status = source.readString();
        this.startTime = source.readString();
        this.planEndTime = source.readString();
        this.endTime = source.readString();
        this.delFlag = source.readString();
      }

      public ActionPlanVoDTO() {
      }

      /**
       * Reached from DataDTO through readParcelable, which finds this class by the name written by
       * writeParcelable and then calls CREATOR.createFromParcel, landing here.
       */
      public ActionPlanVoDTO(Parcel in) {
        this.createBy = in.readString();
        this.createTime = in.readString();
        this.updateBy = in.readString();
        this.updateTime = in.readString();
        this.remark = in.readString();
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.plotId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.plotName = in.readString();
        this.plotArea = (Double) in.readValue(Double.class.getClassLoader());
        this.batch = in.readString();
        this.countdown = in.readString();
        this.plant = in.readString();
        this.number = in.readString();
        this.name = in.readString();
        this.status = in.readString();
        this.startTime = in.readString();
        this.planEndTime = in.readString();
        this.endTime = in.readString();
        this.delFlag = in.readString();
      }

      /**
       * Must stay public static final and named CREATOR. readParcelable looks it up by reflection
       * on the class named in the stream, unlike the list element types, which receive their
       * creator directly.
       */
      public static final Parcelable.Creator<ActionPlanVoDTO> CREATOR =
          new Parcelable.Creator<ActionPlanVoDTO>() {
            @Override public ActionPlanVoDTO createFromParcel(Parcel source) {
              return new ActionPlanVoDTO(source);
            }

            @Override public ActionPlanVoDTO[] newArray(int size) {
              return new ActionPlanVoDTO[size];
            }
          };
    }

    /**
     * One coordinate pair of the gisJson list. Its layout is just two tagged values: latitude,
     * then longitude.
     */
    public static class GisJsonDTO implements Parcelable {
      /**
       * Boxed Doubles, so either coordinate may be missing. No range check is applied, so values
       * outside -90..90 or -180..180 are stored as given.
       */
      private Double latitude;
      private Double longitude;

      public Double getLatitude() {
        return latitude;
      }

      public Double getLongitude() {
        return longitude;
      }

      public void setLatitude(Double latitude) {
        this.latitude = latitude;
      }

      public void setLongitude(Double longitude) {
        this.longitude = longitude;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      /**
       * For latitude 30.5 and a null longitude, this writes a Double tag with 30.5 and then a null
       * tag; reading gives back 30.5 and null. Swapping the two lines without swapping the reads
       * would silently exchange latitude and longitude, since both have the same type.
       */
      @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
      }

      /**
       * Reads latitude first, then longitude, matching writeToParcel, and overwrites both fields.
       */
      public void readFromParcel(Parcel source) {
        this.latitude = (Double) source.readValue(Double.class.getClassLoader());
        this.longitude = (Double) source.readValue(Double.class.getClassLoader());
      }

      public GisJsonDTO() {
      }

      /**
       * Called by GisJsonDTO.CREATOR for each non-null element while DataDTO rebuilds gisJson.
       */
      public GisJsonDTO(Parcel in) {
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
      }

      /**
       * Supplied directly to createTypedArrayList in DataDTO and in its readFromParcel.
       */
      public static final Parcelable.Creator<GisJsonDTO> CREATOR =
          new Parcelable.Creator<GisJsonDTO>() {
            @Override public GisJsonDTO createFromParcel(Parcel source) {
              return new GisJsonDTO(source);
            }

            @Override public GisJsonDTO[] newArray(int size) {
              return new GisJsonDTO[size];
            }
          };
    }

    /**
     * Device record made of identity fields followed by sensor readings. Each reading is a text
     * value plus a unit string and, for some readings, a flag string. Its layout has sixty-four
     * entries in declaration order, all Strings except id, parkId and plotId. DataDTO writes a
     * list of these with writeTypedList.
     */
    public static class GreenhouseVoListDTO implements Parcelable {
      private Integer id;
      private String number;
      private String name;
      private String equipmentType;
      private String picPath;
      private String status;
      private String url;
      /**
       * baseId is a String in this class, unlike the Integer baseId in DataDTO and MonitorListDTO.
       * It is written with writeString and read with readString, and copying a value between the
       * two kinds needs an explicit conversion.
       */
      private String baseId;
      private Integer parkId;
      private Integer plotId;
      private String manufactorId;
      private String isOnline;
      private String isControl;
      private String delFlag;
      /**
       * manufactorId and equipmentManufactorId are two separate strings, and nothing here links
       * one to the other.
       */
      private String equipmentManufactorId;
      /**
       * Readings come in value/Unit/Flag triples for air temperature, air humidity, soil
       * temperature, soil humidity, CO2, light intensity, conductivity and pH. The value is text,
       * so numeric use needs parsing by the caller, which must handle null or non-numeric input.
       */
      private String airTemperature;
      private String airTemperatureUnit;
      private String airTemperatureFlag;
      private String airHumidity;
      private String airHumidityUnit;
      private String airHumidityFlag;
      private String soilTemperature;
      private String soilTemperatureUnit;
      private String soilTemperatureFlag;
      private String soilHumidity;
      private String soilHumidityUnit;
      private String soilHumidityFlag;
      private String co2;
      private String co2Unit;
      private String co2Flag;
      private String lightIntensity;
      private String lightIntensityUnit;
      private String lightIntensityFlag;
      private String conductivity;
      private String conductivityUnit;
      private String conductivityFlag;
      private String ph;
      private String phUnit;
      private String phFlag;
      /**
       * From nitrogen through digitalPressure, each reading has only a value and a Unit with no
       * Flag, so code that walks the readings generically cannot assume every one has a flag.
       */
      private String nitrogen;
      private String nitrogenUnit;
      private String phosphorus;
      private String phosphorusUnit;
      private String kalium;
      private String kaliumUnit;
      private String waterTemperature;
      private String waterTemperatureUnit;
      private String liquidLevel;
      private String liquidLevelUnit;
      private String oxygen;
      private String oxygenUnit;
      private String digitalPressure;
      private String digitalPressureUnit;
      /**
       * Timestamp kept as raw text; it is not parsed or validated here.
       */
      private String recordTime;
      /**
       * Five reserve value/unit pairs numbered 1 to 5, parcelled as value then unit for each
       * number.
       */
      private String reserve1;
      private String reserveUnit1;
      private String reserve2;
      private String reserveUnit2;
      private String reserve3;
      private String reserveUnit3;
      private String reserve4;
      private String reserveUnit4;
      private String reserve5;
      private String reserveUnit5;

      /**
       * Getters return the stored strings directly, including null for anything not set or not
       * present in the Parcel.
       */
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

      public String getEquipmentManufactorId() {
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

      public String getManufactorId() {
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

      public void setEquipmentManufactorId(String equipmentManufactorId) {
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

      public void setManufactorId(String manufactorId) {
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

      @Override
      public int describeContents() {
        return 0;
      }

      /**
       * Writes sixty-four entries: id, parkId and plotId through writeValue, and everything else
       * through writeString, including baseId. This order defines the layout, so readFromParcel
       * and GreenhouseVoListDTO(Parcel) must follow it line for line.
       */
      @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.number);
        dest.writeString(this.name);
        dest.writeString(this.equipmentType);
        dest.writeString(this.picPath);
        dest.writeString(this.status);
        dest.writeString(this.url);
        // baseId is written as a string between url and parkId; the read side uses readString at
        // the same position.
        dest.writeString(this.baseId);
        dest.writeValue(this.parkId);
        dest.writeValue(this.plotId);
        dest.writeString(this.manufactorId);
        dest.writeString(this.isOnline);
        dest.writeString(this.isControl);
        dest.writeString(this.delFlag);
        dest.writeString(this.equipmentManufactorId);
        // Each reading is written as value, unit, then flag where one exists, keeping the grouping
        // of the field declarations; for example airTemperature, airTemperatureUnit,
        // airTemperatureFlag.
        dest.writeString(this.airTemperature);
        dest.writeString(this.airTemperatureUnit);
        dest.writeString(this.airTemperatureFlag);
        dest.writeString(this.airHumidity);
        dest.writeString(this.airHumidityUnit);
        dest.writeString(this.airHumidityFlag);
        dest.writeString(this.soilTemperature);
        dest.writeString(this.soilTemperatureUnit);
        dest.writeString(this.soilTemperatureFlag);
        dest.writeString(this.soilHumidity);
        dest.writeString(this.soilHumidityUnit);
        dest.writeString(this.soilHumidityFlag);
        dest.writeString(this.co2);
        dest.writeString(this.co2Unit);
        dest.writeString(this.co2Flag);
        dest.writeString(this.lightIntensity);
        dest.writeString(this.lightIntensityUnit);
        dest.writeString(this.lightIntensityFlag);
        dest.writeString(this.conductivity);
        dest.writeString(this.conductivityUnit);
        dest.writeString(this.conductivityFlag);
        dest.writeString(this.ph);
        dest.writeString(this.phUnit);
        dest.writeString(this.phFlag);
        dest.writeString(this.nitrogen);
        dest.writeString(this.nitrogenUnit);
        dest.writeString(this.phosphorus);
        dest.writeString(this.phosphorusUnit);
        dest.writeString(this.kalium);
        dest.writeString(this.kaliumUnit);
        dest.writeString(this.waterTemperature);
        dest.writeString(this.waterTemperatureUnit);
        dest.writeString(this.liquidLevel);
        dest.writeString(this.liquidLevelUnit);
        dest.writeString(this.oxygen);
        dest.writeString(this.oxygenUnit);
        dest.writeString(this.digitalPressure);
        dest.writeString(this.digitalPressureUnit);
        dest.writeString(this.recordTime);
        dest.writeString(this.reserve1);
        dest.writeString(this.reserveUnit1);
        dest.writeString(this.reserve2);
        dest.writeString(this.reserveUnit2);
        dest.writeString(this.reserve3);
        dest.writeString(this.reserveUnit3);
        dest.writeString(this.reserve4);
        dest.writeString(this.reserveUnit4);
        dest.writeString(this.reserve5);
        dest.writeString(this.reserveUnit5);
      }

      /**
       * Overwrites all sixty-four fields in write order. Any mismatch here, such as reading a flag
       * before its unit, swaps values between String fields without raising an error.
       */
      public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.number = source.readString();
        this.name = source.readString();
        this.equipmentType = source.readString();
        this.picPath = source.readString();
        this.status = source.readString();
        this.url = source.readString();
        // Uses readString at the baseId position, matching the String field and the writeString on
        // the write side.
        this.baseId = source.readString();
        this.parkId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.plotId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.manufactorId = source.readString();
        this.isOnline = source.readString();
        this.isControl = source.readString();
        this.delFlag = source.readString();
        this.equipmentManufactorId = source.readString();
        this.airTemperature = source.readString();
        this.airTemperatureUnit = source.readString();
        this.airTemperatureFlag = source.readString();
        this.airHumidity = source.readString();
        this.airHumidityUnit = source.readString();
        this.airHumidityFlag = source.readString();
        this.soilTemperature = source.readString();
        this.soilTemperatureUnit = source.readString();
        this.soilTemperatureFlag = source.readString();
        this.soilHumidity = source.readString();
        this.soilHumidityUnit = source.readString();
        this.soilHumidityFlag = source.readString();
        this.co2 = source.readString();
        this.co2Unit = source.readString();
        this.co2Flag = source.readString();
        this.lightIntensity = source.readString();
        this.lightIntensityUnit = source.readString();
        this.lightIntensityFlag = source.readString();
        this.conductivity = source.readString();
        this.conductivityUnit = source.readString();
        this.conductivityFlag = source.readString();
        this.ph = source.readString();
        this.phUnit = source.readString();
        this.phFlag = source.readString();
        this.nitrogen = source.readString();
        this.nitrogenUnit = source.readString();
        this.phosphorus = source.readString();
        this.phosphorusUnit = source.readString();
        this.kalium = source.readString();
        this.kaliumUnit = source.readString();
        this.waterTemperature = source.readString();
        this.waterTemperatureUnit = source.readString();
        this.liquidLevel = source.readString();
        this.liquidLevelUnit = source.readString();
        this.oxygen = source.readString();
        this.oxygenUnit = source.readString();
        this.digitalPressure = source.readString();
        this.digitalPressureUnit = source.readString();
        this.recordTime = source.readString();
        this.reserve1 = source.readString();
        this.reserveUnit1 = source.readString();
        this.reserve2 = source.readString();
        this.reserveUnit2 = source.readString();
        this.reserve3 = source.readString();
        this.reserveUnit3 = source.readString();
        this.reserve4 = source.readString();
        this.reserveUnit4 = source.readString();
        this.reserve5 = source.readString();
        this.reserveUnit5 = source.readString();
      }

      public GreenhouseVoListDTO() {
      }

      /**
       * Used by CREATOR for each non-null element of DataDTO's greenhouseVoList. It must read
       * exactly sixty-four entries so that the next element, or DataDTO's monitorList after the
       * last one, starts at the right position.
       */
      public GreenhouseVoListDTO(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number = in.readString();
        this.name = in.readString();
        this.equipmentType = in.readString();
        this.picPath = in.readString();
        this.status = in.readString();
        this.url = in.readString();
        this.baseId = in.readString();
        this.parkId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.plotId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.manufactorId = in.readString();
        this.isOnline = in.readString();
        this.isControl = in.readString();
        this.delFlag = in.readString();
        this.equipmentManufactorId = in.readString();
        this.airTemperature = in.readString();
        this.airTemperatureUnit = in.readString();
        this.airTemperatureFlag = in.readString();
        this.airHumidity = in.readString();
        this.airHumidityUnit = in.readString();
        this.airHumidityFlag = in.readString();
        this.soilTemperature = in.readString();
        this.soilTemperatureUnit = in.readString();
        this.soilTemperatureFlag = in.readString();
        this.soilHumidity = in.readString();
        this.soilHumidityUnit = in.readString();
        this.soilHumidityFlag = in.readString();
        this.co2 = in.readString();
        this.co2Unit = in.readString();
        this.co2Flag = in.readString();
        this.lightIntensity = in.readString();
        this.lightIntensityUnit = in.readString();
        this.lightIntensityFlag = in.readString();
        this.conductivity = in.readString();
        this.conductivityUnit = in.readString();
        this.conductivityFlag = in.readString();
        this.ph = in.readString();
        this.phUnit = in.readString();
        this.phFlag = in.readString();
        this.nitrogen = in.readString();
        this.nitrogenUnit = in.readString();
        this.phosphorus = in.readString();
        this.phosphorusUnit = in.readString();
        this.kalium = in.readString();
        this.kaliumUnit = in.readString();
        this.waterTemperature = in.readString();
        this.waterTemperatureUnit = in.readString();
        this.liquidLevel = in.readString();
        this.liquidLevelUnit = in.readString();
        this.oxygen = in.readString();
        this.oxygenUnit = in.readString();
        this.digitalPressure = in.readString();
        this.digitalPressureUnit = in.readString();
        this.recordTime = in.readString();
        this.reserve1 = in.readString();
        this.reserveUnit1 = in.readString();
        this.reserve2 = in.readString();
        this.reserveUnit2 = in.readString();
        this.reserve3 = in.readString();
        this.reserveUnit3 = in.readString();
        this.reserve4 = in.readString();
        this.reserveUnit4 = in.readString();
        this.reserve5 = in.readString();
        this.reserveUnit5 = in.readString();
      }

      /**
       * Passed directly to createTypedArrayList by DataDTO; it must remain the public static final
       * CREATOR field that Parcelable requires.
       */
      public static final Parcelable.Creator<GreenhouseVoListDTO> CREATOR =
          new Parcelable.Creator<GreenhouseVoListDTO>() {
            @Override public GreenhouseVoListDTO createFromParcel(Parcel source) {
              return new GreenhouseVoListDTO(source);
            }

            @Override public GreenhouseVoListDTO[] newArray(int size) {
              return new GreenhouseVoListDTO[size];
            }
          };
    }

    /**
     * Device record that shares its fifteen leading identity fields, in the same order, with
     * GreenhouseVoListDTO but carries a different set of readings. Its layout has fifty-one
     * entries in declaration order.
     */
    public static class WeatherStationVoListDTO implements Parcelable {
      private Integer id;
      private String number;
      private String name;
      private String equipmentType;
      private String picPath;
      private String status;
      private String url;
      /**
       * String baseId, as in GreenhouseVoListDTO, parcelled with writeString and readString.
       */
      private String baseId;
      private Integer parkId;
      private Integer plotId;
      private String manufactorId;
      private String isOnline;
      private String isControl;
      private String delFlag;
      private String equipmentManufactorId;
      /**
       * temperature, humidity, CO2, atmosphere and light intensity each carry a value/Unit/Flag
       * triple of strings.
       */
      private String temperature;
      private String temperatureUnit;
      private String temperatureFlag;
      private String humidity;
      private String humidityUnit;
      private String humidityFlag;
      private String co2;
      private String co2Unit;
      private String co2Flag;
      private String atmosphere;
      private String atmosphereUnit;
      private String atmosphereFlag;
      private String lightIntensity;
      private String lightIntensityUnit;
      private String lightIntensityFlag;
      /**
       * pm, windSpeed, windDirection and rainfall carry only a value and a Unit.
       */
      private String pm;
      private String pmUnit;
      private String windSpeed;
      private String windSpeedUnit;
      private String windDirection;
      private String windDirectionUnit;
      /**
       * windDirectionDescription and windLevel have neither unit nor flag. They sit between
       * windDirectionUnit and rainfall in the Parcel layout, and any change to the read order must
       * keep them there.
       */
      private String windDirectionDescription;
      private String windLevel;
      private String rainfall;
      private String rainfallUnit;
      private String recordTime;
      /**
       * Five reserve value/unit pairs after recordTime, parcelled as value then unit for each
       * number.
       */
      private String reserve1;
      private String reserveUnit1;
      private String reserve2;
      private String reserveUnit2;
      private String reserve3;
      private String reserveUnit3;
      private String reserve4;
      private String reserveUnit4;
      private String reserve5;
      private String reserveUnit5;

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

      public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
      }

      public void setWindSpeedUnit(String windSpeedUnit) {
        this.windSpeedUnit = windSpeedUnit;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      /**
       * Writes fifty-one entries: id, parkId and plotId via writeValue, all others via
       * writeString. readFromParcel and WeatherStationVoListDTO(Parcel) must follow this order
       * exactly.
       */
      @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.number);
        dest.writeString(this.name);
        dest.writeString(this.equipmentType);
        dest.writeString(this.picPath);
        dest.writeString(this.status);
        dest.writeString(this.url);
        dest.writeString(this.baseId);
        dest.writeValue(this.parkId);
        dest.writeValue(this.plotId);
        dest.writeString(this.manufactorId);
        dest.writeString(this.isOnline);
        dest.writeString(this.isControl);
        dest.writeString(this.delFlag);
        dest.writeString(this.equipmentManufactorId);
        dest.writeString(this.temperature);
        dest.writeString(this.temperatureUnit);
        dest.writeString(this.temperatureFlag);
        dest.writeString(this.humidity);
        dest.writeString(this.humidityUnit);
        dest.writeString(this.humidityFlag);
        dest.writeString(this.co2);
        dest.writeString(this.co2Unit);
        dest.writeString(this.co2Flag);
        dest.writeString(this.atmosphere);
        dest.writeString(this.atmosphereUnit);
        dest.writeString(this.atmosphereFlag);
        dest.writeString(this.lightIntensity);
        dest.writeString(this.lightIntensityUnit);
        dest.writeString(this.lightIntensityFlag);
        dest.writeString(this.pm);
        dest.writeString(this.pmUnit);
        dest.writeString(this.windSpeed);
        dest.writeString(this.windSpeedUnit);
        dest.writeString(this.windDirection);
        dest.writeString(this.windDirectionUnit);
        dest.writeString(this.windDirectionDescription);
        dest.writeString(this.windLevel);
        dest.writeString(this.rainfall);
        dest.writeString(this.rainfallUnit);
        dest.writeString(this.recordTime);
        dest.writeString(this.reserve1);
        dest.writeString(this.reserveUnit1);
        dest.writeString(this.reserve2);
        dest.writeString(this.reserveUnit2);
        dest.writeString(this.reserve3);
        dest.writeString(this.reserveUnit3);
        dest.writeString(this.reserve4);
        dest.writeString(this.reserveUnit4);
        dest.writeString(this.reserve5);
        dest.writeString(this.reserveUnit5);
      }

      /**
       * Overwrites every field in write order. Because all but three entries are Strings, a
       * misordered line here moves text into the wrong field without any exception.
       */
      public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.number = source.readString();
        this.name = source.readString();
        this.equipmentType = source.readString();
        this.picPath = source.readString();
        this.status = source.readString();
        this.url = source.readString();
        this.baseId = source.readString();
        this.parkId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.plotId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.manufactorId = source.readString();
        this.isOnline = source.readString();
        this.isControl = source.readString();
        this.delFlag = source.readString();
        this.equipmentManufactorId = source.readString();
        this.temperature = source.readString();
        this.temperatureUnit = source.readString();
        this.temperatureFlag = source.readString();
        this.humidity = source.readString();
        this.humidityUnit = source.readString();
        this.humidityFlag = source.readString();
        this.co2 = source.readString();
        this.co2Unit = source.readString();
        this.co2Flag = source.readString();
        this.atmosphere = source.readString();
        this.atmosphereUnit = source.readString();
        this.atmosphereFlag = source.readString();
        this.lightIntensity = source.readString();
        this.lightIntensityUnit = source.readString();
        this.lightIntensityFlag = source.readString();
        this.pm = source.readString();
        this.pmUnit = source.readString();
        this.windSpeed = source.readString();
        this.windSpeedUnit = source.readString();
        this.windDirection = source.readString();
        this.windDirectionUnit = source.readString();
        this.windDirectionDescription = source.readString();
        this.windLevel = source.readString();
        this.rainfall = source.readString();
        this.rainfallUnit = source.readString();
        this.recordTime = source.readString();
        this.reserve1 = source.readString();
        this.reserveUnit1 = source.readString();
        this.reserve2 = source.readString();
        this.reserveUnit2 = source.readString();
        this.reserve3 = source.readString();
        this.reserveUnit3 = source.readString();
        this.reserve4 = source.readString();
        this.reserveUnit4 = source.readString();
        this.reserve5 = source.readString();
        this.reserveUnit5 = source.readString();
      }

      public WeatherStationVoListDTO() {
      }

      /**
       * Called by CREATOR for each element of DataDTO's weatherStationVoList. Consuming more or
       * fewer than fifty-one entries would misplace the greenhouse list that DataDTO reads next.
       */
      public WeatherStationVoListDTO(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number = in.readString();
        this.name = in.readString();
        this.equipmentType = in.readString();
        this.picPath = in.readString();
        this.status = in.readString();
        this.url = in.readString();
        this.baseId = in.readString();
        this.parkId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.plotId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.manufactorId = in.readString();
        this.isOnline = in.readString();
        this.isControl = in.readString();
        this.delFlag = in.readString();
        this.equipmentManufactorId = in.readString();
        this.temperature = in.readString();
        this.temperatureUnit = in.readString();
        this.temperatureFlag = in.readString();
        this.humidity = in.readString();
        this.humidityUnit = in.readString();
        this.humidityFlag = in.readString();
        this.co2 = in.readString();
        this.co2Unit = in.readString();
        this.co2Flag = in.readString();
        this.atmosphere = in.readString();
        this.atmosphereUnit = in.readString();
        this.atmosphereFlag = in.readString();
        this.lightIntensity = in.readString();
        this.lightIntensityUnit = in.readString();
        this.lightIntensityFlag = in.readString();
        this.pm = in.readString();
        this.pmUnit = in.readString();
        this.windSpeed = in.readString();
        this.windSpeedUnit = in.readString();
        this.windDirection = in.readString();
        this.windDirectionUnit = in.readString();
        this.windDirectionDescription = in.readString();
        this.windLevel = in.readString();
        this.rainfall = in.readString();
        this.rainfallUnit = in.readString();
        this.recordTime = in.readString();
        this.reserve1 = in.readString();
        this.reserveUnit1 = in.readString();
        this.reserve2 = in.readString();
        this.reserveUnit2 = in.readString();
        this.reserve3 = in.readString();
        this.reserveUnit3 = in.readString();
        this.reserve4 = in.readString();
        this.reserveUnit4 = in.readString();
        this.reserve5 = in.readString();
        this.reserveUnit5 = in.readString();
      }

      /**
       * Passed directly to createTypedArrayList by DataDTO, so no class name precedes these
       * elements in the stream.
       */
      public static final Parcelable.Creator<WeatherStationVoListDTO> CREATOR =
          new Parcelable.Creator<WeatherStationVoListDTO>() {
            @Override public WeatherStationVoListDTO createFromParcel(Parcel source) {
              return new WeatherStationVoListDTO(source);
            }

            @Override public WeatherStationVoListDTO[] newArray(int size) {
              return new WeatherStationVoListDTO[size];
            }
          };
    }

    /**
     * Mapping record with one Id-style string, one Number and one Channel for each of air
     * temperature, air humidity, soil humidity, CO2 and light intensity: fifteen Strings in all.
     * DataDTO writes it with writeParcelable as its final entry, so these fields are the last part
     * of a DataDTO record.
     */
    public static class EquipmentMapVo implements Parcelable{
      /**
       * The air-temperature group uses the field airTemperatureUnitId where the other four groups
       * use a name ending in Id; its getter and setter follow that same name.
       */
      private String airTemperatureUnitId;
      private String airTemperatureNumber;
      private String airTemperatureChannel;
      private String airHumidityId;
      private String airHumidityNumber;
      private String airHumidityChannel;
      /**
       * There is no soil temperature group here, although GreenhouseVoListDTO carries soil
       * temperature readings.
       */
      private String soilHumidityId;
      private String soilHumidityNumber;
      private String soilHumidityChannel;
      private String co2Id;
      private String co2Number;
      private String co2Channel;
      private String lightIntensityId;
      private String lightIntensityNumber;
      private String lightIntensityChannel;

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

      @Override
      public int describeContents() {
        return 0;
      }

      /**
       * Writes the fifteen strings group by group, each as id, number, then channel. Null strings
       * are allowed and come back as null.
       */
      @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.airTemperatureUnitId);
        dest.writeString(this.airTemperatureNumber);
        dest.writeString(this.airTemperatureChannel);
        dest.writeString(this.airHumidityId);
        dest.writeString(this.airHumidityNumber);
        dest.writeString(this.airHumidityChannel);
        dest.writeString(this.soilHumidityId);
        dest.writeString(this.soilHumidityNumber);
        dest.writeString(this.soilHumidityChannel);
        dest.writeString(this.co2Id);
        dest.writeString(this.co2Number);
        dest.writeString(this.co2Channel);
        dest.writeString(this.lightIntensityId);
        dest.writeString(this.lightIntensityNumber);
        dest.writeString(this.lightIntensityChannel);
      }

      /**
       * Reads the same fifteen strings in the same group order, overwriting the current values.
       */
      public void readFromParcel(Parcel source) {
        this.airTemperatureUnitId = source.readString();
        this.airTemperatureNumber = source.readString();
        this.airTemperatureChannel = source.readString();
        this.airHumidityId = source.readString();
        this.airHumidityNumber = source.readString();
        this.airHumidityChannel = source.readString();
        this.soilHumidityId = source.readString();
        this.soilHumidityNumber = source.readString();
        this.soilHumidityChannel = source.readString();
        this.co2Id = source.readString();
        this.co2Number = source.readString();
        this.co2Channel = source.readString();
        this.lightIntensityId = source.readString();
        this.lightIntensityNumber = source.readString();
        this.lightIntensityChannel = source.readString();
      }

      public EquipmentMapVo() {
      }

      /**
       * Reached from DataDTO's readParcelable through CREATOR. Because this is DataDTO's last
       * entry, reading too few or too many strings here misplaces whatever follows the DataDTO in
       * the Parcel.
       */
      public EquipmentMapVo(Parcel in) {
        this.airTemperatureUnitId = in.readString();
        this.airTemperatureNumber = in.readString();
        this.airTemperatureChannel = in.readString();
        this.airHumidityId = in.readString();
        this.airHumidityNumber = in.readString();
        this.airHumidityChannel = in.readString();
        this.soilHumidityId = in.readString();
        this.soilHumidityNumber = in.readString();
        this.soilHumidityChannel = in.readString();
        this.co2Id = in.readString();
        this.co2Number = in.readString();
        this.co2Channel = in.readString();
        this.lightIntensityId = in.readString();
        this.lightIntensityNumber = in.readString();
        this.lightIntensityChannel = in.readString();
      }

      /**
       * Looked up by reflection under the exact name CREATOR when readParcelable resolves the
       * EquipmentMapVo class name written by writeParcelable.
       */
      public static final Parcelable.Creator<EquipmentMapVo> CREATOR =
          new Parcelable.Creator<EquipmentMapVo>() {
            @Override public EquipmentMapVo createFromParcel(Parcel source) {
              return new EquipmentMapVo(source);
            }

            @Override public EquipmentMapVo[] newArray(int size) {
              return new EquipmentMapVo[size];
            }
          };
    }
  }
}
