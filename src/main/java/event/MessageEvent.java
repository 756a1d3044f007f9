package event;

/**
 * Carries the page address a web page asked the app to open next.
 */
public class MessageEvent {
    /**
     * A plain public field; set it before posting, since receivers read it as is.
     */
    public String content;
}
