package ru.almeto.concurrentadmodule.manager;

import androidx.annotation.Keep;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

@Keep
public interface AdsManagerApi {

    /**
     * The caller passes the user's country code, or "en" when it is unknown.
     */
    @GET("/api/ads")
    Call<AdRate[]> getRates(@Query("region") String region);

}
