/*
 * Wraps a search hit that pairs one Post with the list of its CommunityAnswer objects; both are
 * filled only by Gson and are null when their key is absent.
 */
package com.evrano.android.data.evranoPlus.community;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A community post found by the global search, with its answers.
 */
public class Comments {
    @SerializedName("CommunityPostViewModel")
    @Expose
    private Post communityPostViewModel;
    @SerializedName("CommunityAnswerList")
    @Expose
    private List<CommunityAnswer> communityAnswerList;

    public Post getCommunityPostViewModel() {
        return communityPostViewModel;
    }

    public List<CommunityAnswer> getCommunityAnswerList() {
        return communityAnswerList;
    }
}
