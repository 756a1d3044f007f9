/*
 * Retrofit callback that reads the body of a successful response fully into memory and stores the
 * bytes in the activity's imageBytes field. An unsuccessful response or a failed call leaves
 * imageBytes untouched.
 */
package agri.ui;

import com.rentenia.zhinongassistant.main.zhinongservice.AgriculturalInformationDetailsActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DetailCallback implements Callback<ResponseBody> {

    public final AgriculturalInformationDetailsActivity activity;

    public DetailCallback(AgriculturalInformationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // Reading the body can throw an IOException. In that case imageBytes keeps whatever
            // value it had before.
            if (response.isSuccessful()) {
                activity.imageBytes = response.body().bytes();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }
}
