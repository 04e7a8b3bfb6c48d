/*
 * Declares a Retrofit call that form-encodes the eight payment fields into a POST body and sends
 * it to a path given on each call. The returned Call does nothing until it is executed or
 * enqueued.
 */
package com.caldalia.school.caldalia.payments;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface Api {


    @FormUrlEncoded
    @POST("{path}")
    Call<Checksum> getChecksum(
            @Path("path") String path,
            @Field("MID") String MID,
            @Field("ORDER_ID") String ORDER_ID,
            @Field("CUST_ID") String CUST_ID,
            @Field("CHANNEL_ID") String CHANNEL_ID,
            @Field("TXN_AMOUNT") String TXN_AMOUNT,
            @Field("WEBSITE") String WEBSITE,
            @Field("CALLBACK_URL") String CALLBACK_URL,
            @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID

    );

}
