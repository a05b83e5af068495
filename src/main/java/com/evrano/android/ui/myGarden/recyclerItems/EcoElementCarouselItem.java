/*
 * Builds one card of the eco element carousel. bind fills in the name, description and switch
 * state, and looks up an icon from the element name. It sends taps on the detail button and the
 * switch to the click listener, and the switch tap also stores the position in a view model tied
 * to the context. A touch listener on the text scroll view consumes each event, scrolls the text
 * itself by the finger's movement, and reports scroll start and stop through the scroll listener.
 * The more-details button is shown only for a fixed set of element names.
 */
package com.evrano.android.ui.myGarden.recyclerItems;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evrano.android.R;
import com.evrano.android.data.myGarden.Eco.EcoElement;
import com.evrano.android.databinding.RecyclerViewMyGardenEcoItemBinding;
import com.evrano.android.ui.myGarden.MyGardenPersistDataViewModel;
import com.xwray.groupie.databinding.BindableItem;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
@SuppressLint("ClickableViewAccessibility")
public class EcoElementCarouselItem extends BindableItem<RecyclerViewMyGardenEcoItemBinding> {

    /**
     * Used for resources and for the view model lookup, so it must also be a ViewModelStoreOwner,
     * or the cast in the constructor throws ClassCastException.
     */
    private Context context;
    /**
     * Comes from the context's ViewModelStore, so every item built with the same context shares
     * this one instance.
     */
    private MyGardenPersistDataViewModel persistDataViewModel;

    private EcoElement ecoElement;
    private OnEcoClickListener onEcoClickListener;
    private OnEcoScrollListener onEcoScrollListener;
    /**
     * Y of the last ACTION_DOWN or ACTION_MOVE in the text scroll view, in view pixels. It is
     * updated on every move event.
     */
    private int scrolledY = 0;


    public EcoElementCarouselItem(Context context, EcoElement ecoElement, OnEcoClickListener onEcoClickListener, OnEcoScrollListener onEcoScrollListener) {
        this.ecoElement = ecoElement;
        this.onEcoClickListener = onEcoClickListener;
        this.context = context;
        this.onEcoScrollListener = onEcoScrollListener;

        persistDataViewModel = new ViewModelProvider((ViewModelStoreOwner) context).get(MyGardenPersistDataViewModel.class);
    }

    // declare interface: OnEcoClickListener
    public interface OnEcoClickListener {
        /**
         * The view tells which control fired: either the more-details button or the switch. The
         * position is the adapter position given to bind.
         */
        void onClick(EcoElement ecoElement, RecyclerViewMyGardenEcoItemBinding viewBinding,  View view, int position);
    }

    public interface OnEcoScrollListener {
        /**
         * isScrolling is true for each move event and false on up or cancel; the view passed is
         * always the switch.
         */
        void onScroll(Boolean isScrolling, EcoElement ecoElement, RecyclerViewMyGardenEcoItemBinding viewBinding, View view, int position);

    }

    @Override
    public void bind(@NonNull RecyclerViewMyGardenEcoItemBinding viewBinding, int position) {

        Log.d("TAG", "eco element name: "+ecoElement.getName());

        viewBinding.textViewMyGardenEcoElementName.setText(ecoElement.getName());
        viewBinding.textViewMyGardenEcoElementDesc.setText(ecoElement.getDescription());
        viewBinding.switchMyGardenEcoElement.setChecked(ecoElement.getChecked());


        // getIdentifier returns 0 when no drawable has the derived name, and then the icon is not
        // set.
        int iconResId = getResId();

        if (iconResId != 0) {
            // The two-argument getDrawable with a null theme needs API 21, which matches the
            // LOLLIPOP requirement on the class.
            Drawable ivIcon = context.getResources().getDrawable(iconResId, null);
            viewBinding.imageViewEcoIcon.setImageDrawable(ivIcon);
        }

        //click: more details
        viewBinding.buttonMyGardenEcoMoreDetail.setOnClickListener(v -> {
            onEcoClickListener.onClick(ecoElement, viewBinding, viewBinding.buttonMyGardenEcoMoreDetail, position);
        });

        //switch
        viewBinding.switchMyGardenEcoElement.setOnClickListener(v -> {
            onEcoClickListener.onClick(ecoElement, viewBinding, viewBinding.switchMyGardenEcoElement, position);
            // Runs after the listener has been told, so the stored position follows the last
            // switch tapped.
            persistDataViewModel.setMyGardenEcoElementPosition(position);
        });

        //click: eco card view
        viewBinding.cvMyGardenEcoCarousel.setOnClickListener(v -> {
        });


        //show or hide button: Mehr erfahren
        switch (ecoElement.getName()) {
            // A String switch matches by exact, case-sensitive equality, so a name spelled any
            // other way falls to default and hides the button.
            case "Igelhaus und Co.":
            case "Vogelfutterstation":
            case "Vogelbrutkasten":
            case "Insektenhotel":
            case "Trockenmauer":
            case "Totholzhaufen":

            case "Fledermauskasten":
            case "Gartenteich":
            case "Ohrwurmhaus":

            case "Steinpyramide":
            case "Sandarium":

            case "Dachbegrünung":
            case "Kräuterrasen":
            case "Komposthaufen":
            case "Heimische Wildarten":

            case "Naturnahe Wege":
            case "Käferkeller":
            case "Großbaum":
            case "Regenwasser sammeln":

            case "Reduce Reuse Recycle":
                viewBinding.buttonMyGardenEcoMoreDetail.setVisibility(View.VISIBLE);
                break;
            default:
                // GONE rather than INVISIBLE, so the hidden button takes no space in the card.
                viewBinding.buttonMyGardenEcoMoreDetail.setVisibility(View.GONE);
        }


        // prevent item touch pass to carousel slider
        viewBinding.scrollViewText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.d("TAG", "bind: scrolling started y="+event.getY());
                   // Each move scrolls by the distance from the previous touch point. Down at y=200,
                   // then a move at y=150 scrolls by +50 and a next move at y=250 scrolls by -100.
                   scrolledY = (int) event.getY() ;
                }

                if(event.getAction() == MotionEvent.ACTION_MOVE) {
                    Log.d("TAG", "bind ACTION_MOVE: scrolling");
                    Log.d("TAG", "onTouch: y="+event.getY()+" "+scrolledY);

                    if(event.getY() < scrolledY) {
                        viewBinding.scrollViewText.smoothScrollBy(0, scrolledY-(int) event.getY());
                    } else {
                        viewBinding.scrollViewText.smoothScrollBy(0, scrolledY-(int) event.getY());
                    }
                    // Stored after the scroll, so the next move scrolls by its distance from this
                    // point, not from the original down point.
                    scrolledY = (int) event.getY();
                    // Fired for every move event, not once per gesture.
                    onEcoScrollListener.onScroll(true, ecoElement, viewBinding, viewBinding.switchMyGardenEcoElement, position);
                }


                // ACTION_UP and ACTION_CANCEL report false.
                if(event.getAction() == MotionEvent.ACTION_CANCEL
                        || event.getAction() == MotionEvent.ACTION_UP
                ) {
                    Log.d("TAG", "bind ACTION_CANCEL: scrolling stopped");
                    onEcoScrollListener.onScroll(false, ecoElement, viewBinding, viewBinding.switchMyGardenEcoElement, position);
                }

                // Returning true consumes every event, including the down, so the scroll view's
                // own scrolling never runs and the manual smoothScrollBy calls above are the only
                // scrolling.
                return true;
            }
        });


    }

    /**
     * Lowercases first so capital umlauts become lowercase before they are replaced. For example,
     * "Igelhaus und Co." becomes "igelhaus_und_co." and then "eco_igelhaus_und_co", and
     * "Dachbegrünung" becomes "eco_dachbegrunung". A null name throws here, before the switch in
     * bind.
     */
    private int getResId() {
        String name = ecoElement.getName().toLowerCase().replace(" ", "_").replace(".", "")
                .replace("ä","a").replace("ö","o").replace("ü","u").replace("ß","ss");
        return context.getResources().getIdentifier("eco_" +
                        name,
                "drawable", context.getApplicationInfo().packageName);
    }

    // get item layout
    @Override
    public int getLayout() {
        // Groupie also uses this layout id as the view type.
        return R.layout.recycler_view_my_garden_eco_item;
    }

}
