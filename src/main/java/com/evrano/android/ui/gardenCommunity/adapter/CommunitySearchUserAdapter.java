/*
 * Shows community user search results, one row per ContactResult, with a name and a profile image.
 * A row shows the full name when it contains the search text and the user name otherwise. When a
 * contact has no profile image, getView asks the account API for one and tags the request with the
 * row position. onSuccessImage stores the returned URL on that contact and redraws the list, so
 * the next bind loads the image.
 */
package com.evrano.android.ui.gardenCommunity.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.data.evranoPlus.community.ContactResult;
import com.evrano.android.data.misc.RequestData;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.RequestType;
import com.evrano.android.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunitySearchUserAdapter extends ArrayAdapter<ContactResult> {


    private Context mContext;

    private List<ContactResult> contactResultList = new ArrayList<>();
    View view;
    ContactResult contactResult;
    String searchText = "";

    /**
     * The list reference is stored, not copied; onSuccessImage writes image URLs back into the
     * same entries.
     */
    public CommunitySearchUserAdapter(Context context, List<ContactResult> list, String searchText) {
        super(context, 0, list);
        mContext = context;
        contactResultList = list;
        this.searchText = searchText;
    }

    @Override
    public int getCount() {
        return contactResultList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        view = convertView;

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_generic_user, parent, false);
        }

        contactResult = contactResultList.get(position);
        Log.d("TAG", "getView:searchText " + searchText);

        TextView textViewName = view.findViewById(R.id.textView_recyclerItem_generic_user_name);
        // The match ignores case: a search for "ann" shows the full name "Anna Berg". An empty
        // search text always falls back to the user name.
        if (!searchText.equals("") && contactResult.getFullName().toLowerCase().contains(searchText.toLowerCase())) {
            textViewName.setText(contactResult.getFullName());
        } else {
            textViewName.setText(contactResult.getUserName());
        }


        ImageView imageViewProfile = view.findViewById(R.id.imageView_recyclerItem_generic_user_image);
        UiUtils.loadProfileImageUsingGlide(mContext, contactResult.getProfileImage(), imageViewProfile);

        if (contactResult.getProfileImage() == null) {
            String url = APP_URL.ACCOUNT_API + "otherprofilImg/" + contactResult.getUserId();
            RequestData requestData = new RequestData(RequestType.UserInfo);
            // The row position travels with the request so the reply can find the same list entry
            // again.
            requestData.setAnyValue(position);
            RequestQueueSingleton.getInstance(mContext).typedRequest(url, this::onSuccessImage,
                    null, EntryImage[].class, requestData);
        }
        return view;
    }


    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Only the first image in the response is used, and its source path is appended to the base
     * route. notifyDataSetChanged then rebinds the rows. Because this contact's image is no longer
     * null, getView sends no further request for it.
     */
    public void onSuccessImage(EntryImage[] response, RequestData requestData) {
        String fullImageUrl = APP_URL.BASE_ROUTE + response[0].getSrcAttr();
        contactResultList.get(requestData.getAnyValue()).setProfileImage(fullImageUrl);
        notifyDataSetChanged();
    }
}
