/*
 * Retrofit GET call for library books, passing a JSON string as query parameter model.
 */
package com.caldalia.school.caldalia.library;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LibService {

    @GET("getmobile/GetLibBooks")
    Call<Lib_Response> getLibService(@Query("model") String json);
}
