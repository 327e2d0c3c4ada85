/*
 * Maps a response of team-image entries from JSON via Gson into msg, status and a list of entries.
 * Each entry has an id, a matchId, a creation date and an image path. Unlike
 * MatchInfoModel.Result, these entries are not Parcelable. MoreTeamAdapter reads only the image
 * path, joining it onto SharedPrefsUtils.BASEURL.
 */
package com.jalnotor.dreamt.dream11prediction.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoreteamModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
    private List<Result> result;
    @SerializedName("status")
    private String status;

    /**
     * All values are kept as strings exactly as received; a key missing from the JSON leaves its
     * field null.
     */
    public static class Result {
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("dream11teamimageUrl")
        private String dream11teamimageUrl;
        @SerializedName("id")
        private String id;
        @SerializedName("matchId")
        private String matchId;

        public String getCreateDate() {
            return this.createDate;
        }

        /**
         * Holds a relative path rather than a full address, since MoreTeamAdapter prefixes it with
         * BASEURL before loading.
         */
        public String getDream11teamimageUrl() {
            return this.dream11teamimageUrl;
        }

        public String getId() {
            return this.id;
        }

        public String getMatchId() {
            return this.matchId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDream11teamimageUrl(String dream11teamimageUrl) {
            this.dream11teamimageUrl = dream11teamimageUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Null when the response had no "result" key.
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
