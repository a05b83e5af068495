/*
 * Holds one search hit as Gson parses it; every value is read-only, and the class does not parse
 * dates or URLs itself.
 */
package com.evrano.android.data.globalSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One hit of the global search: a plant, news or Instagram post, video, plant-doc or community
 * article. ArticleSource says which (GlobalSearchType).
 */
public class GlobalSearch {
    /**
     * There are two ids: "Id" is a primitive long that reads 0 when missing, while "ArticleId" is
     * a boxed Integer that reads null.
     */
    @SerializedName("Id")
    @Expose
    private long id;
    @SerializedName("ArticleId")
    @Expose
    private Integer articleId;
    @SerializedName("ArticleTitle")
    @Expose
    private String articleTitle;
    @SerializedName("ArticleDescription")
    @Expose
    private String articleDescription;
    /**
     * A primitive, so a hit without "ArticleSource" reads as 0.
     */
    @SerializedName("ArticleSource")
    @Expose
    private int articleSource;
    @SerializedName("ArticleUrl")
    @Expose
    private String articleUrl;
    @SerializedName("ArticleImageUrl")
    @Expose
    private String articleImageUrl;
    /**
     * Kept as the raw string from the JSON.
     */
    @SerializedName("ArticleCreationDate")
    @Expose
    private String articleCreationDate;

    public long getId() {
        return id;
    }

    public Integer getArticleId() {
        return articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleDescription() {
        return articleDescription;
    }

    public int getArticleSource() {
        return articleSource;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getArticleImageUrl() {
        return articleImageUrl;
    }

    public String getArticleCreationDate() {
        return articleCreationDate;
    }
}
