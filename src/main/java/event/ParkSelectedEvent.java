package event;

import com.rentenia.zhinongassistant.response.GetParkListResponse;

/**
 * Posted when the user picks another park.
 */
public class ParkSelectedEvent {
    /**
     * Holds a reference to the picked row, not a copy of its fields.
     */
    public GetParkListResponse.RowsDTO park;
}
