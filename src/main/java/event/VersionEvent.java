package event;

import com.rentenia.zhinongassistant.response.VersionUpdateResponse;

/**
 * Posted (sticky) with the server's latest version; screens show a new-version dot.
 */
public class VersionEvent {
    /**
     * Sticky, so a screen that subscribes later still gets the last posted data.
     */
    public VersionUpdateResponse.DataDTO data;
}
