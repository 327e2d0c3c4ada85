/*
 * Declares three server endpoints as Retrofit calls. Paths resolve against the base URL, the POST
 * methods send their @Field values as a form-encoded body, and Gson parses each response into its
 * model type.
 */
package com.jalnotor.dreamt.dream11prediction.services;

import com.jalnotor.dreamt.dream11prediction.model.MatchInfoModel;
import com.jalnotor.dreamt.dream11prediction.model.MoreteamModel;
import com.jalnotor.dreamt.dream11prediction.model.UserDetail;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("api/addloginUser")
    Call<UserDetail> addUser(@Field("deviceId") String deviceId,
                             @Field("fcmToken")String fcmToken);

    @GET("api/getmatchInfo")
    Call<MatchInfoModel> getMatchinfo();

    @FormUrlEncoded
    @POST("api/getMoreteam")
    Call<MoreteamModel> getMoreTeam(@Field("matchId")String matchId);
}
