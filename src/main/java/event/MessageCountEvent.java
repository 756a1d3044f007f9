package event;

import com.rentenia.zhinongassistant.response.MessageCountResponse;

/**
 * Posted when the unread-message count has been fetched; screens update their message badge.
 */
public class MessageCountEvent {
    /**
     * Public and mutable; null until set, so check it before reading count.
     */
    public MessageCountResponse.DataDTO data;
}
