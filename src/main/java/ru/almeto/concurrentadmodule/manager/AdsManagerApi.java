package ru.almeto.concurrentadmodule.manager;

import androidx.annotation.Keep;

import la.d_2;

import na.f_2;
import na.t_2;

@Keep
public interface AdsManagerApi {

    /**
     * The parameter is named languageCode but is sent under the key "region".
     */
    @f_2("/api/ads")
    d_2<AdRate[]> getRates(@t_2("region") String languageCode);

}
