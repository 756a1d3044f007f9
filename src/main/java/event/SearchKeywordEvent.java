package event;

/**
 * Tells the market price lists to filter by variety and area keywords.
 */
public class SearchKeywordEvent {
    /**
     * Final; each new search is posted as a new event.
     */
    public final String keyword;
    public final String areaKeyword;

    public SearchKeywordEvent(String keyword, String areaKeyword) {
        this.keyword = keyword;
        this.areaKeyword = areaKeyword;
    }
}
