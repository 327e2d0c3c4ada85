/*
 * Delegates the network check to ConnectivityNetwork.isConnected and returns its result unchanged.
 */
package com.jalnotor.dreamt.dream11prediction.utils;

import android.content.Context;

public class Utils {
    public static boolean checkNetconnectornot(Context context) {
    return ConnectivityNetwork.isConnected(context);
}

}
