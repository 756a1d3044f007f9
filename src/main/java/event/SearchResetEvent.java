package event;

/**
 * Tells the market price lists to drop their keyword filters.
 */
public class SearchResetEvent {
}
