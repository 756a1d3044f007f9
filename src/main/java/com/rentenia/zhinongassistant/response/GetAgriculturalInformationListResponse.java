/*
 * Holds one reply carrying a status code, a message, a total and a list of article rows, each
 * reached through plain getters and setters that check nothing. The nested row type can also be
 * written into an Android Parcel and rebuilt from one. writeToParcel puts its 21 fields into the
 * parcel in a fixed order, and CREATOR passes the parcel to the protected constructor, which reads
 * them back in that same order. The outer object and its rows share nothing beyond the list
 * reference.
 */
package com.rentenia.zhinongassistant.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the agricultural information list.
 */
public class GetAgriculturalInformationListResponse {

    /**
     * Boxed Integer, so it stays null when never set, and unboxing it to int in that case throws
     * NullPointerException.
     */
    private Integer code;
    private String msg;
    /**
     * Set on its own and never computed from rows, so it can differ from rows.size().
     */
    private Integer total;
    /**
     * Null until set. getRows returns this same reference rather than a copy, so changes made
     * through it show in this object.
     */
    private List<RowsDTO> rows;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getTotal() {
        return total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * One article row. It goes to the details screen as the "item" extra, hence Parcelable.
     * imgPath is the list's cover picture; imgUrl is the article picture the details screen loads.
     */
    public static class RowsDTO implements Parcelable {

        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String id;
        private String title;
        private String source;
        private String url;
        private String content;
        private String author;
        private String imgUrl;
        private String videoUrl;
        /**
         * The only field of the row that is not a String, and it is boxed, so it is the only one
         * written with writeValue instead of writeString.
         */
        private Integer viewCount;
        private String label;
        private String type;
        private String status;
        private String remarks;
        private String displayFlag;
        private String delFlag;
        private String imgPath;

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getAuthor() {
            return author;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        /**
         * May return null, for instance after a parcel round trip of a row whose count was never
         * set.
         */
        public Integer getViewCount() {
            return viewCount;
        }

        public String getLabel() {
            return label;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getDisplayFlag() {
            return displayFlag;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setViewCount(Integer viewCount) {
            this.viewCount = viewCount;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setDisplayFlag(String displayFlag) {
            this.displayFlag = displayFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        /**
         * Leaves all 21 fields null until setters fill them one at a time.
         */
        public RowsDTO() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. A parcel keeps no field
         * names, so moving or adding a line here without the same change there shifts every later
         * field into the wrong slot.
         */
        protected RowsDTO(Parcel in) {
            this.createBy = in.readString();
            this.createTime = in.readString();
            this.updateBy = in.readString();
            this.updateTime = in.readString();
            this.remark = in.readString();
            this.id = in.readString();
            this.title = in.readString();
            this.source = in.readString();
            this.url = in.readString();
            this.content = in.readString();
            this.author = in.readString();
            this.imgUrl = in.readString();
            this.videoUrl = in.readString();
            // readValue first reads the type tag that writeValue wrote before the value, so a null
            // viewCount comes back as null. The cast holds because only an Integer or null is
            // written in this slot.
            this.viewCount = (Integer) in.readValue(Integer.class.getClassLoader());
            this.label = in.readString();
            this.type = in.readString();
            this.status = in.readString();
            this.remarks = in.readString();
            this.displayFlag = in.readString();
            this.delFlag = in.readString();
            this.imgPath = in.readString();
        }

        @Override
        public int describeContents() {
            // Zero says the parcel holds no file descriptors; every field is a String or an
            // Integer.
            return 0;
        }

        /**
         * Writes the fields in the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so an unset String field is written as null and readString
            // reads it back as null.
            dest.writeString(this.createBy);
            dest.writeString(this.createTime);
            dest.writeString(this.updateBy);
            dest.writeString(this.updateTime);
            dest.writeString(this.remark);
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.source);
            dest.writeString(this.url);
            dest.writeString(this.content);
            dest.writeString(this.author);
            dest.writeString(this.imgUrl);
            dest.writeString(this.videoUrl);
            // writeValue is used rather than writeInt because writeInt needs an int, and unboxing
            // a null viewCount would throw NullPointerException.
            dest.writeValue(this.viewCount);
            dest.writeString(this.label);
            dest.writeString(this.type);
            dest.writeString(this.status);
            dest.writeString(this.remarks);
            dest.writeString(this.displayFlag);
            dest.writeString(this.delFlag);
            dest.writeString(this.imgPath);
        }

        /**
         * Android looks up this public static CREATOR field to rebuild a row; createFromParcel
         * hands the parcel to the protected constructor.
         */
        public static final Creator<RowsDTO> CREATOR = new Creator<RowsDTO>() {
            @Override
            public RowsDTO createFromParcel(Parcel source) {
                return new RowsDTO(source);
            }

            @Override
            public RowsDTO[] newArray(int size) {
                // Returns an array of the given size with every slot null.
                return new RowsDTO[size];
            }
        };
    }
}
