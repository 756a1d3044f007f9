package api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. The base URL is read from the system property
 * zhinong.api.url, so runs and tests can point it at another server.
 */
public final class ApiClient {

    public final ApiService apiService;

    private ApiClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("zhinong.api.url", "http://localhost:8029/"))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * INSTANCE is built the first time this holder is used; class initialisation makes that happen
     * once, even across threads.
     */
    public static final class ApiClientHolder {
        public static final ApiClient INSTANCE = new ApiClient();
    }
}
