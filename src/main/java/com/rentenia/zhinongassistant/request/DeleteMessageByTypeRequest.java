/*
 * Holds a single field, type, which is set before the object is sent as the request body.
 */
package com.rentenia.zhinongassistant.request;

/**
 * Body of the delete-all-of-one-type call.
 */
public class DeleteMessageByTypeRequest {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
