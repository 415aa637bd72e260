/*
 * Retrofit service that deletes a push alias, either by a full URL with an Authorization header or
 * by a relative path.
 */
package com.renrilin.health.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface JpushRequest {

    /**
     * Deletes at the caller's full URL, sending the given Authorization header value.
     */
    @DELETE
    Call<ResponseBody> deleteAlias(@Url String url,@Header("Authorization") String Authorization);

    /**
     * Deletes at v3/aliases/{alias_value}, resolved against the base URL, with no Authorization
     * header.
     */
    @DELETE("v3/aliases/{alias_value}")
    Call<ResponseBody> deleteXinAlias(@Path("alias_value") String alias_value);
}
