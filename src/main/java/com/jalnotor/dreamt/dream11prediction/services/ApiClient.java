/*
 * Lazily creates one Retrofit instance and gives that same instance to every later caller. It is
 * backed by an OkHttp client with 25-second connect, write and read timeouts, and it parses
 * responses with Gson.
 */
package com.jalnotor.dreamt.dream11prediction.services;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static final int TIMEOUT = 25;
    private static Retrofit retrofit = null;

    public static Retrofit getClient(String baseUrl) {

        // Only the first call's baseUrl is used; later calls return the cached instance whatever
        // URL they pass.
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
