/*
 * Shows community post search results as single text rows, one row per PostWithAnswer in the list
 * given to the constructor. getCount and getView both read that list. Each bound row checks its
 * question against the current search text. setSearchText only replaces the stored text, and rows
 * show the new text the next time they are bound.
 */
package com.evrano.android.ui.gardenCommunity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.community.PostWithAnswer;

import java.util.ArrayList;
import java.util.List;

public class CommunitySearchPostAdapter extends ArrayAdapter<PostWithAnswer> {


    private Context mContext;

    private List<PostWithAnswer> postList = new ArrayList<>();
    View view;
    PostWithAnswer post;
    String searchText = "";

    /**
     * The list reference is stored, not copied, so later changes to the caller's list change what
     * getCount and getView see.
     */
    public CommunitySearchPostAdapter(Context context, List<PostWithAnswer> list, String searchText) {
        super(context, 0, list);
        mContext = context;
        postList = list;
        this.searchText = searchText;
    }

    @Override
    public int getCount() {
        return postList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        view = convertView;

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_generic_list_text_row, parent, false);
        }

        post = postList.get(position);
        Log.d("TAG", "getView:searchText " + searchText);


        TextView textViewName = view.findViewById(R.id.textView_recyclerItem_generic_text_row);
        // With an empty search text, or no match, the row text is left empty. A matching
        // question is shown in lower case.
        textViewName.setText("");
        if (!searchText.equals("")) {
            // The match ignores case because both sides are lower-cased first: a search for "Rose"
            // matches the question "Wild roses".
            if (post.getPost().getQuestionText().toLowerCase().contains(searchText.toLowerCase())) {
                textViewName.setText(post.getPost().getQuestionText().toLowerCase());
            }

        }
        return view;
    }


    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their text until they are
     * bound again.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

}
