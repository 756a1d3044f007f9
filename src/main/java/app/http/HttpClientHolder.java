/*
 * Holds one public, static and writable reference to an OkHttp Internal instance.
 */
package app.http;

import okhttp3.internal.Internal;

public abstract class HttpClientHolder {
    public static Internal httpClient;
}
