package event;

/**
 * Asks the message screens to reload.
 */
public class RefreshEvent {
}
