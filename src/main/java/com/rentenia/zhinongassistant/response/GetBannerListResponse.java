/*
 * Holds a reply with a status code, a message and a list of banner rows, each row being only an
 * image path, a jump flag and a url with getters and setters.
 */
package com.rentenia.zhinongassistant.response;

import java.util.List;

/**
 * Banner rows of the service tab.
 */
public class GetBannerListResponse {

    private Integer code;
    private String msg;
    private List<RowsDTO> rows;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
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

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * One banner. jumpFlag "0": url is an article id; "1": url is a web page.
     */
    public static class RowsDTO {

        private String imgPath;
        /**
         * Kept as text, so a check must compare strings, as in "0".equals(jumpFlag). Calling
         * equals on the literal also copes with a null flag.
         */
        private String jumpFlag;
        private String url;

        public String getImgPath() {
            return imgPath;
        }

        public String getJumpFlag() {
            return jumpFlag;
        }

        public String getUrl() {
            return url;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setJumpFlag(String jumpFlag) {
            this.jumpFlag = jumpFlag;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
