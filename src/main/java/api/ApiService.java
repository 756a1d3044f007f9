/*
 * Declares the platform's HTTP endpoints for Retrofit, which ApiClient turns into a working
 * implementation, one request per method. Most methods return RxJava Observables that send their
 * request when subscribed. The two Call methods are sent only when the caller executes or enqueues
 * them. Arguments become query strings, path segments, JSON bodies or the Authorization header.
 * Two paths are declared twice, as overloads that add query parameters to the same request.
 */
package api;

import com.rentenia.zhinongassistant.request.DeleteMessageByTypeRequest;
import com.rentenia.zhinongassistant.request.LoginRequest;
import com.rentenia.zhinongassistant.request.VerificationCodeRequest;
import com.rentenia.zhinongassistant.response.AgriculturalInformationDetailsResponse;
import com.rentenia.zhinongassistant.response.FarmPlotListResponse;
import com.rentenia.zhinongassistant.response.FarmRalnoVanResponse;
import com.rentenia.zhinongassistant.response.GetAgriculturalInformationListResponse;
import com.rentenia.zhinongassistant.response.GetBannerListResponse;
import com.rentenia.zhinongassistant.response.GetEquipmentAlarmResponse;
import com.rentenia.zhinongassistant.response.GetEquipmentCountByTypeResponse;
import com.rentenia.zhinongassistant.response.GetInfoResponse;
import com.rentenia.zhinongassistant.response.GetMessageByTypeResponse;
import com.rentenia.zhinongassistant.response.GetParkListResponse;
import com.rentenia.zhinongassistant.response.LoginResponse;
import com.rentenia.zhinongassistant.response.MarketPriceListResponse;
import com.rentenia.zhinongassistant.response.MessageCountResponse;
import com.rentenia.zhinongassistant.response.MessageListResponse;
import com.rentenia.zhinongassistant.response.ParkDetailsResponse;
import com.rentenia.zhinongassistant.response.ProvinceResponse;
import com.rentenia.zhinongassistant.response.TopResponse;
import com.rentenia.zhinongassistant.response.VarietyListResponse;
import com.rentenia.zhinongassistant.response.VersionUpdateResponse;
import com.rentenia.zhinongassistant.response.VideoControlResponse;
import com.rentenia.zhinongassistant.response.VideoUrlListResponse;
import com.rentenia.zhinongassistant.response.Weather24HoursResponse;
import com.rentenia.zhinongassistant.response.WeatherRealTimeResponse;
import com.rentenia.zhinongassistant.response.WeatherWeekResponse;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The farm platform's REST calls. Paths are relative to the base URL set in ApiClient; the login
 * token goes in the Authorization header. API.md describes every reply.
 */
public interface ApiService {

    // ---- account ----

    @POST("app/login")
    Observable<LoginResponse> login(@Body LoginRequest request);

    /**
     * The code request body is serialised to JSON by the Gson converter set in ApiClient.
     */
    @POST("app/sms/login")
    Observable<LoginResponse> checkVerificationCode(@Body VerificationCodeRequest request);

    /**
     * The phone goes in the query string of a POST with no body; the reply reuses the login
     * response type.
     */
    @POST("app/sms/code")
    Observable<LoginResponse> sendVerificationCode(@Query("phone") String phone);

    /**
     * Sends the code that resetPassword later needs in its code parameter.
     */
    @POST("app/password/code")
    Observable<LoginResponse> sendResetCode(@Query("phone") String phone);

    /**
     * Account, new password and code all travel as query parameters.
     */
    @POST("app/password/reset")
    Observable<LoginResponse> resetPassword(@Query("username") String account, @Query("password") String newPassword, @Query("code") String code);

    /**
     * Every call with a token parameter sends that string unchanged as the Authorization header.
     */
    @GET("app/user/info")
    Observable<GetInfoResponse> getInfo(@Header("Authorization") String token);

    /**
     * Logout and account cancellation differ only in path; both carry just the token.
     */
    @POST("app/logout")
    Observable<LoginResponse> logout(@Header("Authorization") String token);

    @POST("app/user/cancel")
    Observable<LoginResponse> cancelAccount(@Header("Authorization") String token);

    /**
     * The version reply is read by the caller to decide on an update.
     */
    @GET("app/version")
    Observable<VersionUpdateResponse> getVersion(@Header("Authorization") String token);

    /**
     * The full URL replaces the base URL, and streaming hands over the body without reading it all
     * into memory, which suits a large file.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadApk(@Url String url);

    // ---- parks, plots and devices ----

    @GET("app/park/list")
    Observable<GetParkListResponse> getParkList(@Header("Authorization") String token, @Query("userId") int userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The id fills the path segment, so a park id of 7 requests app/park/7.
     */
    @GET("app/park/{id}")
    Observable<ParkDetailsResponse> getParkDetails(@Header("Authorization") String token, @Path("id") String id);

    /**
     * Plots are filtered by user, name and parent plot, paged by pageNum and pageSize.
     */
    @GET("app/plot/list")
    Observable<FarmPlotListResponse> getFarmPlotList(@Header("Authorization") String token, @Query("userId") int userId, @Query("name") String name, @Query("parentPlotId") String parentPlotId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The same list as above; the map screen also sends delFlag.
     */
    @GET("app/plot/list")
    Observable<FarmPlotListResponse> getFarmPlotList(@Header("Authorization") String token, @Query("userId") int userId, @Query("name") String name, @Query("parentPlotId") String parentPlotId, @Query("delFlag") String delFlag, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The plot id is a string here, substituted into the path.
     */
    @GET("app/plot/{id}")
    Observable<FarmRalnoVanResponse> getFarmRalnoVan(@Header("Authorization") String token, @Path("id") String plotId);

    /**
     * Device counts per type for one plot, addressed by the plot id in the path.
     */
    @GET("app/plot/{id}/equipment/count")
    Observable<GetEquipmentCountByTypeResponse> getEquipmentCountByType(@Header("Authorization") String token, @Path("id") String plotId);

    /**
     * Alarms are filtered by park and plot ids and paged like the lists.
     */
    @GET("app/equipment/alarm/list")
    Observable<GetEquipmentAlarmResponse> getEquipmentAlarm(@Header("Authorization") String token, @Query("parkId") String parkId, @Query("plotId") String plotId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Unlike the other plot calls, plotId is an int and travels as a query parameter.
     */
    @GET("app/video/list")
    Observable<VideoUrlListResponse> getVideoUrlList(@Header("Authorization") String token, @Query("plotId") int plotId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Camera PTZ command: type "0" turns (command 0 up, 1 down, 2 left, 3 right), type "1" zooms
     * (command 0 in, 1 out).
     */
    @POST("app/video/control")
    Observable<VideoControlResponse> submitOperation(@Header("Authorization") String token, @Query("number") String number, @Query("channelNo") String channelNo, @Query("type") String type, @Query("command") String command);

    // ---- weather ----

    @GET("app/weather/realtime")
    Observable<WeatherRealTimeResponse> getWeatherRealTime(@Header("Authorization") String token, @Query("parkId") int parkId);

    /**
     * Returns the JSON array directly, with no wrapper holding a code.
     */
    @GET("app/weather/hours")
    Observable<List<Weather24HoursResponse>> getWeather24Hours(@Header("Authorization") String token, @Query("parkId") int parkId);

    /**
     * Also a bare array, one entry per day.
     */
    @GET("app/weather/week")
    Observable<List<WeatherWeekResponse>> getWeatherWeek(@Header("Authorization") String token, @Query("parkId") int parkId);

    // ---- messages ----

    @GET("app/message/count")
    Observable<MessageCountResponse> getMessageCount(@Header("Authorization") String token);

    /**
     * Message groups by type, for the token's account.
     */
    @GET("app/message/types")
    Observable<GetMessageByTypeResponse> getMessageByType(@Header("Authorization") String token);

    /**
     * Paging comes before the type and status filters in this signature.
     */
    @GET("app/message/list")
    Observable<MessageListResponse> getMessageList(@Header("Authorization") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") String type, @Query("status") String status);

    /**
     * The message id is a long placed in the path.
     */
    @POST("app/message/delete/{id}")
    Observable<TopResponse> deleteMessage(@Header("Authorization") String token, @Path("id") long id);

    /**
     * Deletion by type sends a JSON body instead of query parameters.
     */
    @POST("app/message/delete/type")
    Observable<TopResponse> deleteMessageByType(@Header("Authorization") String token, @Body DeleteMessageByTypeRequest request);

    /**
     * Pinning and muting a message type both pass the type and a flag string as query parameters.
     */
    @POST("app/message/top")
    Observable<TopResponse> setTop(@Header("Authorization") String token, @Query("type") String type, @Query("isTop") String isTop);

    @POST("app/message/disturb")
    Observable<TopResponse> setDisturb(@Header("Authorization") String token, @Query("type") String type, @Query("isDisturb") String isDisturb);

    // ---- agricultural information ----

    @GET("app/banner/list")
    Observable<GetBannerListResponse> getBannerList(@Header("Authorization") String token);

    /**
     * Both Information screens call this; an empty type or title asks for no narrowing by that
     * field.
     */
    @GET("app/information/list")
    Observable<GetAgriculturalInformationListResponse> getAgriculturalInformationList(@Header("Authorization") String token, @Query("type") String type, @Query("title") String title, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The information id is sent as a string query parameter.
     */
    @GET("app/information/detail")
    Observable<AgriculturalInformationDetailsResponse> getAgriculturalInformationDetails(@Header("Authorization") String token, @Query("id") String id);

    /**
     * Posting here records one view and returns the details reply type.
     */
    @POST("app/information/view")
    Observable<AgriculturalInformationDetailsResponse> addViewCount(@Header("Authorization") String token, @Query("id") String id);

    /**
     * Any absolute URL can be fetched; the raw body is returned for the caller to decode.
     */
    @GET
    Call<ResponseBody> downloadImage(@Url String url);

    // ---- market prices ----

    @GET("app/market/price/list")
    Observable<MarketPriceListResponse> getMarketPrices(@Header("Authorization") String token, @Query("provinceCode") String provinceCode, @Query("varietyname") String varietyname, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The same list as above, narrowed to one variety type and a market keyword.
     */
    @GET("app/market/price/list")
    Observable<MarketPriceListResponse> getMarketPrices(@Header("Authorization") String token, @Query("provinceCode") String provinceCode, @Query("type") String type, @Query("varietyname") String varietyname, @Query("marketname") String marketname, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Provinces give the provinceCode used by getMarketPrices.
     */
    @GET("app/market/province/list")
    Observable<ProvinceResponse> getProvinceList(@Header("Authorization") String token);

    /**
     * Varieties supply names for the varietyname filter.
     */
    @GET("app/market/variety/list")
    Observable<VarietyListResponse> getVarietyList(@Header("Authorization") String token);
}
