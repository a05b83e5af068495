/*
 * Binds one plant card of the user's garden: the image, Latin name and common name. Taps on the
 * image, either name or the options control all go to one listener. The image URL uses the first
 * image's view-size variant if there is one, otherwise its source attribute, and both are prefixed
 * with the internal base route. adjustFavourite wires a toggle that flips a local flag, swaps the
 * icon and posts the new state to the server. onChangedFavourite then shows a toast and copies the
 * flag into the plant model. The context must be both an Activity and a ViewModelStoreOwner.
 */
package com.evrano.android.ui.myGarden.recyclerItems;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.android.volley.Request;
import com.evrano.android.R;
import com.evrano.android.data.myGarden.MyGarden;
import com.evrano.android.databinding.ItemGardenSimpleCardBinding;
import com.evrano.android.databinding.ItemGenericGridImageBinding;
import com.evrano.android.ui.myGarden.MyGardenPersistDataViewModel;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.RequestQueueSingleton;
import com.evrano.android.utils.StringUtils;
import com.evrano.android.utils.UiUtils;
import com.evrano.android.viewModelData.BadgesIconVM;
import com.xwray.groupie.databinding.BindableItem;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class GardenSimpleCardItem extends BindableItem<ItemGardenSimpleCardBinding > {
    private static final String ARG_MY_GARDEN_TODO = "MY_GARDEN_TODO";

    private Context context;
    private Activity activity;

    public static final String FAVORITE = "FAVORITE";

    private static final String TAG = "MyGarden GardenCardItem: ";

    private MyGarden myGarden;
    private MyGardenPersistDataViewModel persistDataViewModel;

    private List<BadgesIconVM> EcoBadgesList = BadgesIconVM.EcoBadges;

    private List<BadgesIconVM> plantBadgesList;


    /**
     * Starts false whatever the plant model holds, so the first tap always sends true.
     */
    private boolean isFavourite = false;

    private static final String POISONOUS = "bedingt giftig";
    private static final String HEAVILY_POISONOUS = "stark giftig";

    // binding instance of layout this class represent
    private ItemGardenSimpleCardBinding vBinding;

    // references
    private LinearLayout containerBio; // bio container
    private View childViewBio;

    // plant click listener
    public interface OnGardenSimpleCardListener {
        /**
         * Every call in bind passes null for viewBindingList.
         */
        void onClick(MyGarden myGarden, ItemGardenSimpleCardBinding viewBinding, ItemGenericGridImageBinding viewBindingList, View view, int position);
    }
    private GardenSimpleCardItem.OnGardenSimpleCardListener onPlantClickListener;


    public GardenSimpleCardItem(long id, Context context, MyGarden myGarden, OnGardenSimpleCardListener onPlantClickListener) {
        // The id is passed to Groupie as this item's id.
        super(id);

        this.onPlantClickListener = onPlantClickListener;

        this.myGarden = myGarden;
        this.context = context;
        // Throws ClassCastException if the context is not an Activity.
        activity = (Activity) context;

        getExtras().put("inset_type", "inset");

        persistDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MyGardenPersistDataViewModel.class);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void bind(@NonNull ItemGardenSimpleCardBinding vBinding, int position) {
        this.vBinding = vBinding;

        // Precondition: the user plant has at least one image, or get(0) throws
        // IndexOutOfBoundsException. The x4 path is used only when getImageSizeView() is non-null.
        String imageUrl = myGarden.getUserPlant().getImages().get(0).getImageSizeView() != null ?
            APP_URL.BASE_ROUTE_INTERN + myGarden.getUserPlant().getImages().get(0).getImageSizeView().getX4() : APP_URL.BASE_ROUTE_INTERN + myGarden.getUserPlant().getImages().get(0).getSrcAttr();

        UiUtils.loadImageUsingGlide(context , imageUrl,
            vBinding.imageViewMyGardenPlantItemPlantImage);

        vBinding.tvMyGardenPlantNameLatin.setText(StringUtils.formatHtmlKTags(myGarden.getUserPlant().getNameLatin()));
        vBinding.tvMyGardenPlantName.setText(myGarden.getUserPlant().getName());


        // click - image or details list
        vBinding.imageViewMyGardenPlantItemPlantImage.setOnClickListener(v -> {
            onPlantClickListener.onClick(myGarden, vBinding, null, vBinding.imageViewMyGardenPlantItemPlantImage, position);
        });

        // click - image or details list
        vBinding.tvMyGardenPlantName.setOnClickListener(v -> {
            // Name taps report the image view as their source, so the listener cannot tell them
            // apart from image taps; only the options tap reports its own view.
            onPlantClickListener.onClick(myGarden, vBinding, null, vBinding.imageViewMyGardenPlantItemPlantImage, position);
        });

        // click - image or details list
        vBinding.tvMyGardenPlantNameLatin.setOnClickListener(v -> {
            onPlantClickListener.onClick(myGarden, vBinding, null, vBinding.imageViewMyGardenPlantItemPlantImage, position);
        });

        // three dots
        vBinding.textviewMyGardenPlantOptions.setOnClickListener(v -> {
            onPlantClickListener.onClick(myGarden, vBinding, null, vBinding.textviewMyGardenPlantOptions, position);
        });
    }

    private void adjustFavourite(ItemGardenSimpleCardBinding vBinding) {
        vBinding.favouriteIcon.setOnClickListener(v -> {
            // The flag and icon change before the request, so the URL carries the new value. For
            // example, on the first tap with plant id 17 the URL ends in
            // "setFavourite/17?source=2&setFavourite=true".
            if (isFavourite) {
                vBinding.favouriteIcon.setImageResource(R.drawable.favoriten_off);
                isFavourite = false;
            } else {
                vBinding.favouriteIcon.setImageResource(R.drawable.favoriten_on);
                isFavourite = true;
            }

            // call server
            String url = APP_URL.PLANT_SEARCH + "setFavourite/" + myGarden.getUserPlant().getPlantId() + "?source=2&setFavourite=" + isFavourite;
            // onChangedFavourite is the response callback; the other three arguments are passed as
            // null.
            RequestQueueSingleton.getInstance(context).stringRequest(url, Request.Method.POST, this::onChangedFavourite, null, null);
        });
    }

    private void onChangedFavourite(String result) {
        Log.d("TAG", "onChangedFavourite: " + result);
        // Reads the flag when the response arrives, not the value that was sent, so a second tap
        // before the reply changes what is toasted and stored.
        if (isFavourite) {
            Toast.makeText(context, context.getString(R.string.my_evrano_added_as_favourite), Toast.LENGTH_SHORT).show();
            myGarden.getUserPlant().setFavourite(true);
        } else {
            Toast.makeText(context, context.getString(R.string.my_evrano_removed_from_favourite), Toast.LENGTH_SHORT).show();
            myGarden.getUserPlant().setFavourite(false);
        }
    }

    // get item layout
    @Override
    public int getLayout() {
        // Groupie also uses this layout id as the view type.
        return R.layout.item_garden_simple_card;
    }
}
