/*
 * Mirrors the JSON reply as a code, a message and one nested DataDTO. It holds no logic, only
 * getters and setters, so whatever the parser finds is stored as it comes. The article fields stay
 * raw strings, apart from the boxed viewCount.
 */
package com.rentenia.zhinongassistant.response;

/**
 * Reply of the article detail and view-count calls: one article in data.
 */
public class AgriculturalInformationDetailsResponse {

    /**
     * Boxed, so a reply without code leaves it null, and comparing it with an int would then unbox
     * null and throw.
     */
    private Integer code;
    private String msg;
    /**
     * Null when the reply carries no data object.
     */
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * One article. viewCount is the count after the call.
     */
    public static class DataDTO {

        /**
         * The four audit fields are kept as raw strings; nothing here parses the times.
         */
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        /**
         * Kept as a String rather than a number.
         */
        private String id;
        private String title;
        private String source;
        private String url;
        /**
         * content, author and the three link fields are independent, and each is null when the
         * reply omits it.
         */
        private String content;
        private String author;
        private String imgUrl;
        private String videoUrl;
        /**
         * Boxed like code: it is null when absent, so it must be checked before being unboxed or
         * shown as a number.
         */
        private Integer viewCount;
        /**
         * label, type, status, displayFlag and delFlag arrive as strings, so any check against
         * them compares strings, not numbers.
         */
        private String label;
        private String type;
        private String status;
        /**
         * remarks is separate from remark above; each is filled from its own JSON key of the same
         * name.
         */
        private String remarks;
        private String displayFlag;
        private String delFlag;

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
    }
}
