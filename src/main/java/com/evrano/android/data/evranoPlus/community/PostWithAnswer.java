/*
 * Bundles one Post, its answers and the author's profile images as Gson parses them; the post and
 * the answer list can be replaced through setters, while the profile image list is read-only.
 */
package com.evrano.android.data.evranoPlus.community;

import com.evrano.android.data.evranoPlus.EntryImage;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A community question with its answers and its author's profile image.
 */
public class PostWithAnswer {
    @SerializedName("Post")
    @Expose
    private Post post;
    /**
     * Null when the key is missing; an empty JSON array gives an empty list instead.
     */
    @SerializedName("CommunityAnswerList")
    @Expose
    private List<CommunityAnswer> communityAnswerList;
    @SerializedName("AuthorProfileImageList")
    @Expose
    private List<EntryImage> authorProfileImageList;

    public Post getPost() {
        return post;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public List<CommunityAnswer> getCommunityAnswerList() {
        return communityAnswerList;
    }

    public void setCommunityAnswerList(List<CommunityAnswer> communityAnswerList) {
        this.communityAnswerList = communityAnswerList;
    }

    public List<EntryImage> getAuthorProfileImageList() {
        return authorProfileImageList;
    }
}
