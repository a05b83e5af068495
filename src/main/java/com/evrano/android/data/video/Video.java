package com.evrano.android.data.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A garden video. YTLink is the video's link (YouTube or a direct file); the constructor makes one
 * from a link and a title.
 */
public class Video {
    /**
     * Public because Kotlin callers read it as the field YTLink; the getter getYTLink() reads as ytLink there.
     */
    @SerializedName("YTLink")
    @Expose
    public String YTLink;
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("VideoId")
    @Expose
    private int videoId;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("SubTitle")
    @Expose
    private String subTitle;
    @SerializedName("Date")
    @Expose
    private String date;
    @SerializedName("VideoType")
    @Expose
    private String videoType;
    @SerializedName("VideoName")
    @Expose
    private String videoName;
    @SerializedName("VideoURL")
    @Expose
    private String videoURL;
    @SerializedName("IsFavorite")
    @Expose
    private boolean isFavorite;

    public Video(String ytLink, String title) {
        this.YTLink = ytLink;
        this.title = title;
    }

    public Integer getId() {
        return id;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDate() {
        return date;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public boolean getIsFavorite() {
        return isFavorite;
    }

    public String getYTLink() {
        return YTLink;
    }
}
