package adapter;

/**
 * One reading line under a plot marker on the park map: the text ("name：空气温度24℃") and its
 * 过高/过低 flag.
 */
public final class AlarmItem {
    public final String content;
    /**
     * Text of the flag, such as 过高 or 过低, kept apart from content.
     */
    public final String flag;

    public AlarmItem(String content, String flag) {
        this.content = content;
        this.flag = flag;
    }
}
