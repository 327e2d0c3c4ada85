/*
 * Maps a response holding a list of device records from JSON via Gson into msg, status and the
 * records themselves. Each record has an id, a deviceId, an fcmtoken value and a creation date.
 * All values stay strings, and the getters and setters store and return them unchanged with no
 * validation.
 */
package com.jalnotor.dreamt.dream11prediction.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDetail {
    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
    private List<Result> result;
    @SerializedName("status")
    private String status;

    /**
     * Not Parcelable, so unlike the match records it cannot be put into an Intent as an extra; any
     * JSON key that is absent leaves its field null.
     */
    public static class Result {
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("fcmtoken")
        private String fcmtoken;
        @SerializedName("id")
        private String id;

        public String getCreateDate() {
            return this.createDate;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public String getFcmtoken() {
            return this.fcmtoken;
        }

        public String getId() {
            return this.id;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setFcmtoken(String fcmtoken) {
            this.fcmtoken = fcmtoken;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Returns null rather than an empty list when the response had no "result" key.
     */
    public List<Result> getResult() {
        return this.result;
    }

    public String getStatus() {
        return this.status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
