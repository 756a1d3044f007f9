package app.http;

import okhttp3.u_2$a;

public abstract class HttpClientHolder {
    /**
     * Shared static slot with no synchronization; whoever writes it last wins.
     */
    public static u_2$a httpClient;
}
