/*
 * Builds the ApiService proxy from the shared Retrofit client rooted at SharedPrefsUtils.BASEURL.
 */
package com.jalnotor.dreamt.dream11prediction.services;

import com.jalnotor.dreamt.dream11prediction.utils.SharedPrefsUtils;

public class Api {
    public static ApiService getAPIService(){
        return ApiClient.getClient(SharedPrefsUtils.BASEURL).create(ApiService.class);
    }
}
