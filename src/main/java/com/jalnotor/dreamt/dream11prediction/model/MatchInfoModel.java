/*
 * Maps a match-list response from JSON via Gson into a message, a status and a list of match
 * records, each field taken from the key in its SerializedName annotation. Each match record is
 * also Parcelable, so a whole record can be put into an Intent and rebuilt elsewhere. For that to
 * work, writeToParcel and the Parcel constructor must handle the same 23 strings in the same
 * order. Plain getters and setters give access to every field without checks.
 */
package com.jalnotor.dreamt.dream11prediction.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchInfoModel {
    /**
     * Gson fills these by key; a key missing from the response leaves its field null, so getResult
     * can return null rather than an empty list.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("result")
    private List<Result> result;
    @SerializedName("status")
    private String status;

    /**
     * One match with its teams, images and text fields, all kept as strings exactly as received,
     * including the creation date and the publish flag.
     */
    public static class Result implements Parcelable {
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("dream11teamimageUrl")
        private String dream11teamimageUrl;
        @SerializedName("dream11teamimageUrlthumb")
        private String dream11teamimageUrlthumb;
        @SerializedName("id")
        private String id;
        @SerializedName("impplayerteam1")
        private String impplayerteam1;
        @SerializedName("impplayerteam2")
        private String impplayerteam2;
        /**
         * Four JSON keys differ from their field names: is_publish, match_desc, s_team1Name and
         * s_team2Name. Renaming the Java field keeps mapping intact, while changing an annotation
         * value stops that key from being read.
         */
        @SerializedName("is_publish")
        private String isPublish;
        @SerializedName("match_desc")
        private String matchDesc;
        @SerializedName("matchStarttime")
        private String matchStarttime;
        @SerializedName("matchTitle")
        private String matchTitle;
        @SerializedName("riskyplayer")
        private String riskyplayer;
        @SerializedName("s_team1Name")
        private String sTeam1Name;
        @SerializedName("s_team2Name")
        private String sTeam2Name;
        @SerializedName("team1Image")
        private String team1Image;
        @SerializedName("team1Name")
        private String team1Name;
        @SerializedName("team1News")
        private String team1News;
        @SerializedName("team1player")
        private String team1player;
        @SerializedName("team1squard")
        private String team1squard;
        @SerializedName("team2Image")
        private String team2Image;
        @SerializedName("team2Name")
        private String team2Name;
        @SerializedName("team2News")
        private String team2News;
        @SerializedName("team2player")
        private String team2player;
        @SerializedName("team2squard")
        private String team2squard;

        /**
         * Rebuilds a record by reading strings in exactly the order writeToParcel writes them,
         * since a parcel stores values without names. If the team1Name read were dropped,
         * team2Name would receive the value written for team1Name, and every later field would
         * shift by one. A null written by writeString comes back as null. Because this is the only
         * constructor, Gson creates Result objects without calling any constructor, so no field
         * initializers would run.
         */
        protected Result(Parcel in) {
            id = in.readString();
            matchTitle = in.readString();
            matchDesc = in.readString();
            team1Name = in.readString();
            team2Name = in.readString();
            sTeam1Name = in.readString();
            sTeam2Name = in.readString();
            matchStarttime = in.readString();
            team1Image = in.readString();
            team2Image = in.readString();
            team1player = in.readString();
            team2player = in.readString();
            riskyplayer = in.readString();
            impplayerteam1 = in.readString();
            impplayerteam2 = in.readString();
            team1News = in.readString();
            team2News = in.readString();
            dream11teamimageUrl = in.readString();
            dream11teamimageUrlthumb = in.readString();
            team1squard = in.readString();
            team2squard = in.readString();
            isPublish = in.readString();
            createDate = in.readString();
        }

        /**
         * Writes all 23 fields as strings, and flags is not consulted. Adding a field means adding
         * a write here and a read at the same position in the constructor.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(id);
            out.writeString(matchTitle);
            out.writeString(matchDesc);
            out.writeString(team1Name);
            out.writeString(team2Name);
            out.writeString(sTeam1Name);
            out.writeString(sTeam2Name);
            out.writeString(matchStarttime);
            out.writeString(team1Image);
            out.writeString(team2Image);
            out.writeString(team1player);
            out.writeString(team2player);
            out.writeString(riskyplayer);
            out.writeString(impplayerteam1);
            out.writeString(impplayerteam2);
            out.writeString(team1News);
            out.writeString(team2News);
            out.writeString(dream11teamimageUrl);
            out.writeString(dream11teamimageUrlthumb);
            out.writeString(team1squard);
            out.writeString(team2squard);
            out.writeString(isPublish);
            out.writeString(createDate);
        }


        /**
         * Getters return stored values unchanged; any may be null when its key was absent from the
         * JSON or a null was parcelled.
         */
        public String getCreateDate() {
            return this.createDate;
        }

        public String getDream11teamimageUrl() {
            return this.dream11teamimageUrl;
        }

        public String getDream11teamimageUrlthumb() {
            return this.dream11teamimageUrlthumb;
        }

        public String getId() {
            return this.id;
        }

        public String getImpplayerteam1() {
            return this.impplayerteam1;
        }

        public String getImpplayerteam2() {
            return this.impplayerteam2;
        }

        public String getIsPublish() {
            return this.isPublish;
        }

        public String getMatchDesc() {
            return this.matchDesc;
        }

        /**
         * MatchListadapter compares this text with "match in progress" to decide whether to hide
         * the clock icon, and otherwise shows it as is; it is never parsed as a time.
         */
        public String getMatchStarttime() {
            return this.matchStarttime;
        }

        public String getMatchTitle() {
            return this.matchTitle;
        }

        public String getRiskyplayer() {
            return this.riskyplayer;
        }

        public String getSTeam1Name() {
            return this.sTeam1Name;
        }

        public String getSTeam2Name() {
            return this.sTeam2Name;
        }

        /**
         * MatchListadapter hands both team image values to Glide directly, whereas MoreTeamAdapter
         * prefixes BASEURL to the image path from MoreteamModel.
         */
        public String getTeam1Image() {
            return this.team1Image;
        }

        public String getTeam1Name() {
            return this.team1Name;
        }

        public String getTeam1News() {
            return this.team1News;
        }

        public String getTeam1player() {
            return this.team1player;
        }

        public String getTeam1squard() {
            return this.team1squard;
        }

        public String getTeam2Image() {
            return this.team2Image;
        }

        public String getTeam2Name() {
            return this.team2Name;
        }

        public String getTeam2News() {
            return this.team2News;
        }

        public String getTeam2player() {
            return this.team2player;
        }

        public String getTeam2squard() {
            return this.team2squard;
        }

        /**
         * Setters store the argument as given with no validation; null is accepted and later
         * parcels as null.
         */
        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDream11teamimageUrl(String dream11teamimageUrl) {
            this.dream11teamimageUrl = dream11teamimageUrl;
        }

        public void setDream11teamimageUrlthumb(String dream11teamimageUrlthumb) {
            this.dream11teamimageUrlthumb = dream11teamimageUrlthumb;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImpplayerteam1(String impplayerteam1) {
            this.impplayerteam1 = impplayerteam1;
        }

        public void setImpplayerteam2(String impplayerteam2) {
            this.impplayerteam2 = impplayerteam2;
        }

        public void setIsPublish(String isPublish) {
            this.isPublish = isPublish;
        }

        public void setMatchDesc(String matchDesc) {
            this.matchDesc = matchDesc;
        }

        public void setMatchStarttime(String matchStarttime) {
            this.matchStarttime = matchStarttime;
        }

        public void setMatchTitle(String matchTitle) {
            this.matchTitle = matchTitle;
        }

        public void setRiskyplayer(String riskyplayer) {
            this.riskyplayer = riskyplayer;
        }

        public void setSTeam1Name(String sTeam1Name) {
            this.sTeam1Name = sTeam1Name;
        }

        public void setSTeam2Name(String sTeam2Name) {
            this.sTeam2Name = sTeam2Name;
        }

        public void setTeam1Image(String team1Image) {
            this.team1Image = team1Image;
        }

        public void setTeam1Name(String team1Name) {
            this.team1Name = team1Name;
        }

        public void setTeam1News(String team1News) {
            this.team1News = team1News;
        }

        public void setTeam1player(String team1player) {
            this.team1player = team1player;
        }

        public void setTeam1squard(String team1squard) {
            this.team1squard = team1squard;
        }

        public void setTeam2Image(String team2Image) {
            this.team2Image = team2Image;
        }

        public void setTeam2Name(String team2Name) {
            this.team2Name = team2Name;
        }

        public void setTeam2News(String team2News) {
            this.team2News = team2News;
        }

        public void setTeam2player(String team2player) {
            this.team2player = team2player;
        }

        public void setTeam2squard(String team2squard) {
            this.team2squard = team2squard;
        }

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Factory Android uses to rebuild records. createFromParcel delegates to the Parcel
         * constructor, and newArray returns an array of the requested size with every slot null.
         */
        static class ResultCreator implements Parcelable.Creator<Result> {

            public Result createFromParcel(Parcel parcel) {
                return new Result(parcel);
            }

            public Result[] newArray(int i) {
                return new Result[i];
            }
        }

        /**
         * Android finds this factory by the exact public static field name CREATOR when
         * unparcelling, so the name and modifiers must stay.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();
    }

    /**
     * Status and message are kept as raw strings; nothing here interprets them.
     */
    public String getMsg() {
        return this.msg;
    }

    /**
     * Returns the list Gson built, or null if the response had no "result" key.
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
