package ru.almeto.concurrentadmodule.manager;

import androidx.annotation.Keep;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

@Keep
public interface AdsManagerApi {

    /**
     * The parameter is named languageCode but is sent under the key "region".
     */
    @GET("/api/ads")
    Call<AdRate[]> getRates(@Query("region") String languageCode);

}
