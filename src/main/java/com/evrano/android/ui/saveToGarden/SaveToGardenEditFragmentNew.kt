/*
 * Edits how many of one plant a user keeps in garden, pot and room, adds a note, picks which of
 * their plant lists hold it, and then saves it. When the view is built, two independent GET
 * requests run: one returns the user's lists, shown as items in a Groupie grid, and one returns
 * the current counts and note. Either may answer first. Plus, minus and checkbox clicks keep each
 * count field, its TextView and its checkbox in step, and they set listChecked, which enables
 * saving. Saving sends one JSON body, by POST for a new plant or PUT for an existing one. Success
 * or failure then hides the progress bar and goes back.
 */
package com.evrano.android.ui.saveToGarden

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.VolleyError
import com.evrano.android.R
import com.evrano.android.data.misc.RequestData
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.data.saveToGarden.PlantList
import com.evrano.android.ui.MainActivity
import com.evrano.android.ui.plantScan.PlantScanViewModel
import com.evrano.android.ui.plusSubscription.PlusSubscriptionDialog
import com.evrano.android.ui.saveToGarden.recyclerItem.SaveToGardenListItem
import com.evrano.android.utils.APP_URL
import com.evrano.android.utils.NetworkUtils
import com.evrano.android.utils.PreferencesUtility
import com.evrano.android.utils.RequestQueueSingleton
import com.evrano.android.utils.RequestType
import com.evrano.android.utils.UiUtils
import com.google.android.material.checkbox.MaterialCheckBox
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

import org.json.JSONArray
import org.json.JSONObject

import java.util.Arrays

class SaveToGardenEditFragmentNew : Fragment(),SaveToGardenRecyclerAdapter.OnItemClickListener,View.OnClickListener {
    /**
     * Gates the save button and sets its tint. Any count or checkbox change sets it to true, as
     * does a selected list. Only the adapter callback OnItemClickListener can set it back to
     * false.
     */
    private var listChecked = false
    var alertDialog: AlertDialog? = null
    private lateinit var groupAdapter: GroupieAdapter
    private lateinit var layoutManager: GridLayoutManager
    private var mContext: Context? = null
    private var headerNamePlantToSave: TextView? = null
    /**
     * True sends a POST to addplantnew with PlantId and UserLists. False sends a PUT to
     * editplantcount/<plantId> with listIds.
     */
    private var newPlantFlag = false
    private var recycleViewGardenList: RecyclerView? = null
    private var btnAddToGardenBtn: Button? = null
    private var progressBar: ProgressBar? = null
    private var checkBoxGardenPlant: MaterialCheckBox? = null
    private var checkBoxPotPlant: MaterialCheckBox? = null
    private var checkBoxRoomPlant: MaterialCheckBox? = null
    private var isTypeGardenSelected = false
    private var isTypePotSelected = false
    private var isTypeRoomSelected = false
    /**
     * Stays null until the lists response arrives. After that it wraps the response array with a
     * fixed size, so entries can be replaced with set but never added or removed.
     */
    private var plantLists: MutableList<PlantList>? = null

    private var plantScanViewModel: PlantScanViewModel? = null
    private var plantSavedFrom: String? = null
    private var tvCountTopPlant: TextView? = null
    private var tvCountGardenPlant: TextView? = null
    private var tvCountRoomPlant: TextView? = null

    private var ivPlusGardenPlant: ImageView? = null
    private var ivMinusGardenPlant: ImageView? = null

    private var ivPlusPotPlant: ImageView? = null
    private var ivMinusPotPlant: ImageView? = null

    private var ivPlusRoomPlant: ImageView? = null
    private var ivMinusRoomPlant: ImageView? = null

    private var editTextNote: EditText? = null
    private var textViewCancel: TextView? = null
    /**
     * Each count is mirrored in its TextView. The request body reads the TextView text rather than
     * these ints, so every change must update both.
     */
    private var gardenPlantCount = 0
    private var potPlantCount = 0
    private var roomPlantCount = 0
    private var plantId: String? = null
    private var selectedLists = 0



    private var plantCount = 0
    /**
     * The single Section in the grid adapter. onSuccess clears it and refills it on each lists
     * response.
     */
    private var updateWithPayloadSection: Section? = null

    private var plantName: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments bundle is optional. Without it, plantId stays null and the request URLs
        // end in the text "null".
        if (arguments != null){
            plantId = requireArguments().getString(PLANT_ID_ARG)
            plantName = requireArguments().getString(PLANT_NAME_ARG)
            plantSavedFrom = requireArguments().getString(PLANT_SAVED_FROM)
            newPlantFlag = requireArguments().getBoolean(NEW_PLANT_FLAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_save_to_garden_new, container, false)
        // init must run before the two requests because populateAdapter creates the Section and
        // the views that their callbacks fill.
        init(view)
        getUserLists()
        getPlantTypeCount()
        return view
    }






    private fun getPlantTypeCount() {
        val url: String = APP_URL.USER_PLANT_API + "?plantId=" + plantId
        val queue = RequestQueueSingleton.getInstance(context)
        // No error listener is passed, so a failed request leaves the counts at 0 and the
        // checkboxes unchecked.
        queue.stringRequest(url, Request.Method.GET, {
            if (it != null) {
                onSuccessGetUserPlantById(it)
            }
        }, null, null)
    }

    private fun onSuccessGetUserPlantById(response: String) {
        try {
            // The response is a JSON array. Each element overwrites the same count fields, so with
            // several elements the last one decides what is shown.
            val jsonPlantTypeArray = JSONArray(response)
            for (i in 0 until jsonPlantTypeArray.length()) {
                val jsonObject = jsonPlantTypeArray.getJSONObject(i)
                val jsonPlantJsonObject = jsonObject.optJSONObject("UserPlant")
                // A missing UserPlant object or a missing count key falls back to 0.
                potPlantCount = jsonPlantJsonObject?.optInt("CountPot", 0) ?: 0
                gardenPlantCount = jsonPlantJsonObject?.optInt("CountGarden", 0) ?: 0
                roomPlantCount = jsonPlantJsonObject?.optInt("CountRoom", 0) ?: 0
                // getString throws when Notes is absent. The catch below then skips the checkbox,
                // count-text and note updates for that element, even though the count fields were
                // already set.
                val notes = jsonPlantJsonObject?.getString("Notes")
                // Only the checkboxes are ticked here; the isType*Selected flags are left as they
                // were.
                if (potPlantCount>0) {
                    checkBoxPotPlant?.isChecked = true
                }
                if (gardenPlantCount>0) {
                    checkBoxGardenPlant?.isChecked = true
                }
                if (roomPlantCount>0) {
                    checkBoxRoomPlant?.isChecked = true
                }

                tvCountGardenPlant?.text = gardenPlantCount.toString()
                tvCountTopPlant?.text = potPlantCount.toString()
                tvCountRoomPlant?.text = roomPlantCount.toString()

                // The literal text "null" is treated as no note, so the note field keeps its hint.
                if (notes != null && notes!="null") {
                    editTextNote?.setText(notes)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
    }
    private fun getUserLists() {
        val url = APP_URL.USER_PLANT_BY_ID + plantId
        val queue = RequestQueueSingleton.getInstance(requireContext())
        // The response is deserialized straight into an Array<PlantList>. The error listener is
        // null, so on failure plantLists stays null and saving sends no list ids.
        queue.typedRequest<Array<PlantList>>(
            url,
            { response: Array<PlantList>, requestData: RequestData ->
                // Handle successful response
                onSuccess(response, requestData)
            },
            null,
            Array<PlantList>::class.java,
            RequestData(RequestType.PflanzenSucheModel)
        )
    }
    fun init(view: View) {
        headerNamePlantToSave = view.findViewById(R.id.text_view_save_to_garden_header)
        recycleViewGardenList = view.findViewById(R.id.recyclerView_save_to_garden_list)
        btnAddToGardenBtn = view.findViewById(R.id.button_save_to_garden_add)
        progressBar = view.findViewById(R.id.progressBar_saveToGarden)
        textViewCancel = view.findViewById(R.id.textView_save_to_garden_cancel)
        editTextNote = view.findViewById(R.id.editText_save_to_garden_note)

        ivPlusGardenPlant = view.findViewById(R.id.imageView_save_to_garden_plant_type_garden_plus)
        ivMinusGardenPlant = view.findViewById(R.id.imageView_save_to_garden_plant_type_garden_minus)

        ivPlusPotPlant = view.findViewById(R.id.imageView_save_to_garden_plant_type_top_plus)
        ivMinusPotPlant = view.findViewById(R.id.imageView_save_to_garden_plant_type_top_minus)

        ivPlusRoomPlant = view.findViewById(R.id.imageView_save_to_garden_plant_type_room_plus)
        ivMinusRoomPlant = view.findViewById(R.id.imageView_save_to_garden_plant_type_room_minus)

        tvCountGardenPlant = view.findViewById(R.id.textView_save_to_garden_plant_type_garden_count)
        tvCountTopPlant = view.findViewById(R.id.textView_save_to_garden_plant_type_top_count)
        tvCountRoomPlant = view.findViewById(R.id.textView_save_to_garden_plant_type_room_count)

        checkBoxGardenPlant = view.findViewById(R.id.checkBox_save_to_garden_plant_type_garden)
        checkBoxPotPlant = view.findViewById(R.id.checkBox_save_to_garden_plant_type_top)
        checkBoxRoomPlant = view.findViewById(R.id.checkBox_save_to_garden_plant_type_room)


        // The fragment handles clicks for every button, plus/minus icon and checkbox itself, in
        // onClick by view id.
        btnAddToGardenBtn?.setOnClickListener(this)

        ivPlusGardenPlant?.setOnClickListener(this)
        ivMinusGardenPlant?.setOnClickListener(this)

        ivPlusPotPlant?.setOnClickListener(this)
        ivMinusPotPlant?.setOnClickListener(this)

        ivPlusRoomPlant?.setOnClickListener(this)
        ivMinusRoomPlant?.setOnClickListener(this)

        checkBoxGardenPlant?.setOnClickListener(this)
        checkBoxPotPlant?.setOnClickListener(this)
        checkBoxRoomPlant?.setOnClickListener(this)
        // Scoped to the activity, so the same PlantScanViewModel instance is shared with the other
        // fragments of that activity. saveSuccess writes the saved plant into it.
        plantScanViewModel = ViewModelProvider(requireActivity()).get(PlantScanViewModel::class.java)
        headerNamePlantToSave?.text =  "$plantName ${resources.getString(R.string.all_saveToGardenHeaderText)}"
        PreferencesUtility.getUserMainGarden(requireContext())
        populateAdapter()
        textViewCancel?.setOnClickListener { activity?.onBackPressed() }
        // The info dialog appears once per install. The preference is set as soon as the dialog is
        // shown, not when it is dismissed.
        if (!PreferencesUtility.isShowedGardenListInfoDialog(requireContext())) {
            buildLoadingDialog(requireContext())
            alertDialog?.show()
            PreferencesUtility.setShowedGardenListInfoDialog(requireContext(),true)
        }
    }

    fun populateAdapter() {
        groupAdapter = GroupieAdapter()
        groupAdapter.setOnItemClickListener(null)
        groupAdapter.setOnItemLongClickListener(null)
        // With 12 spans and the adapter's spanSizeLookup, each grid item picks its own width in
        // twelfths of a row.
        groupAdapter.spanCount = 12
        layoutManager = GridLayoutManager(context, groupAdapter.spanCount)
        layoutManager.setSpanSizeLookup(groupAdapter.spanSizeLookup)
        recycleViewGardenList?.setLayoutManager(layoutManager)
        // If the RecyclerView is missing from the layout, the adapter and Section still exist, but
        // nothing is displayed.
        if (recycleViewGardenList != null){
            recycleViewGardenList?.adapter = groupAdapter
        }
        updateWithPayloadSection = Section()
        groupAdapter.add(updateWithPayloadSection!!)
    }
    private fun onSuccess(response: Array<PlantList>, requestData: RequestData) {
        // The response can arrive after the fragment has left. requireContext below would then
        // throw, so the method returns first.
        if (!isAdded) return
        plantLists = Arrays.asList(*response)
        Log.d(TAG, "onSuccess:  ${plantLists?.size}")
        // Clearing first means a repeated response replaces the items instead of appending to
        // them.
        updateWithPayloadSection?.clear()

        // With 3 lists the Section holds 4 items: one for each list and, for i == 2, a second item
        // for the third list with the new-item flag set. An empty array adds no item, not even the
        // add-new one.
        for(i in 0 until plantLists!!.size){
            if(updateWithPayloadSection!=null){
                updateWithPayloadSection!!.add(SaveToGardenListItem(
                    requireContext(),
                    plantLists!![i],
                    false,
                    false,
                    onItemClickListener
                ))
            }
            // the last list additionally gets an "add new list" item
            if(i == plantLists!!.size-1){
                if(updateWithPayloadSection!=null){
                    updateWithPayloadSection!!.add(SaveToGardenListItem(
                        requireContext(),
                        plantLists!![i],
                        false,
                        true,
                        onItemClickListener
                    ))
                }
            }
        }
    }

    /**
     * Callback given to each SaveToGardenListItem. It stores the item's changed PlantList back at
     * its position and updates the save button tint.
     */
    private val onItemClickListener: SaveToGardenListItem.OnItemClickListener =
        object : SaveToGardenListItem.OnItemClickListener {
            override fun onItemClick(
                plantList: PlantList,
                position: Int,
                isAddNewItem: Boolean
            ) {
                Log.d(TAG, "onItemClick: ${plantList.listSelected} $position")
                // The position must be a valid index into plantLists. Because the list has a fixed
                // size, set replaces an entry in place.
                plantLists?.set(position, plantList)
                // This scan can only set listChecked to true; deselecting every list here does not
                // reset it.
                for (list in plantLists!!) {
                    if (list.listSelected) {
                        listChecked = true
                        break
                    }
                }
                if (listChecked) {
                    btnAddToGardenBtn?.backgroundTintList = resources.getColorStateList(R.color.button_all_confirm)
                } else {
                    btnAddToGardenBtn?.backgroundTintList = resources.getColorStateList(R.color.button_all_sendClosePlusMinus)
                }
            }

            override fun onAddNewItemClick() {

                val bundle = Bundle()
                // Passes a string resource id as the fragment-name argument to the list-editing
                // destination.
                bundle.putInt(ARG_FRAGMENT_NAME, R.string.all_saveToGarden)
                UiUtils.navigateToFragment(
                    R.id.nav_controller_my_garden_edit_user_garden_list,
                    activity,
                    false,
                    bundle,
                    requireContext(),
                    NetworkUtils.isNetworkConnected(requireContext())
                )

            }
        }


    /**
     * Clicks on checkboxes arrive after the box has already toggled, so isChecked holds the new
     * state. All type branches set listChecked, so changing a count alone enables saving.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.imageView_save_to_garden_plant_type_garden_minus -> {
                // Minus never goes below 0. For example, a count of 1 becomes 0, the box is
                // unchecked and the type is deselected. A count of 0 stays 0 and the box is
                // unchecked again.
                if (gardenPlantCount > 0) {
                    gardenPlantCount--
                    tvCountGardenPlant?.text = gardenPlantCount.toString()
                }
                if (gardenPlantCount == 0) {
                    checkBoxGardenPlant?.isChecked = false
                    isTypeGardenSelected = false
                }
                listChecked = true
            }

            R.id.imageView_save_to_garden_plant_type_garden_plus -> {
                // Plus has no upper bound. Going from 0 to 1 ticks the box if it was clear.
                gardenPlantCount++
                tvCountGardenPlant?.text = gardenPlantCount.toString()
                if (gardenPlantCount > 0 &&!checkBoxGardenPlant?.isChecked!!) {
                    checkBoxGardenPlant?.isChecked = true
                    isTypeGardenSelected = true
                }
                listChecked = true
            }

            R.id.imageView_save_to_garden_plant_type_room_minus -> {
                if (roomPlantCount > 0) {
                    roomPlantCount--
                    tvCountRoomPlant?.text = roomPlantCount.toString()
                }
                if (roomPlantCount == 0) {
                    checkBoxRoomPlant?.isChecked = false
                    isTypeRoomSelected = false
                }
                listChecked = true
            }

            R.id.imageView_save_to_garden_plant_type_room_plus -> {
                roomPlantCount++
                tvCountRoomPlant?.text = roomPlantCount.toString()
                if (roomPlantCount > 0 &&!checkBoxRoomPlant?.isChecked!!) {
                    checkBoxRoomPlant?.isChecked = true
                    isTypeRoomSelected = true
                }
                listChecked = true
            }

            R.id.imageView_save_to_garden_plant_type_top_minus -> {
                if (potPlantCount > 0) {
                    potPlantCount--
                    tvCountTopPlant?.text = potPlantCount.toString()
                }
                if (potPlantCount == 0) {
                    checkBoxPotPlant?.isChecked = false
                    isTypePotSelected = false
                }
                listChecked = true
            }

            R.id.imageView_save_to_garden_plant_type_top_plus -> {
                potPlantCount++
                tvCountTopPlant?.text = potPlantCount.toString()

                if (potPlantCount > 0) {
                    if (!checkBoxPotPlant?.isChecked!!) {
                        checkBoxPotPlant?.isChecked = true
                        isTypePotSelected = true
                    }
                }
                listChecked = true
            }
            R.id.button_save_to_garden_add -> {
                // Without a list choice or a count change, an alert is shown and no request is
                // sent.
                if (listChecked) {
                    savePlantTypeRequest()
                } else {
                    UiUtils.displayAlertDialog(requireContext(), "Bitte wähle eine Liste aus!")
                }
            }
            R.id.checkBox_save_to_garden_plant_type_garden -> {
                // Ticking the box gives the type at least 1 plant, keeping any higher count.
                // Unticking it sets the count to 0.
                val checked = checkBoxGardenPlant?.isChecked!!
                if (checked) {
                    isTypeGardenSelected = true
                    if (gardenPlantCount == 0) {
                        gardenPlantCount++
                        tvCountGardenPlant?.text = gardenPlantCount.toString()
                    }
                } else {
                    isTypeGardenSelected = false
                    gardenPlantCount = 0
                    tvCountGardenPlant?.text = "0"
                }
                listChecked = true
            }

            R.id.checkBox_save_to_garden_plant_type_top -> {
                if (checkBoxPotPlant?.isChecked!!) {
                    isTypePotSelected = true
                    if (potPlantCount == 0) {
                        potPlantCount++
                        tvCountTopPlant?.text = potPlantCount.toString()
                    }
                } else {
                    isTypePotSelected = false
                    potPlantCount = 0
                    tvCountTopPlant?.text = "0"
                }
                listChecked = true
            }

            R.id.checkBox_save_to_garden_plant_type_room -> {
                if (checkBoxRoomPlant?.isChecked!!) {
                    isTypeRoomSelected = true
                    if (roomPlantCount == 0) {
                        roomPlantCount++
                        tvCountRoomPlant?.text = roomPlantCount.toString()
                    }
                } else {
                    isTypeRoomSelected = false
                    roomPlantCount = 0
                    tvCountRoomPlant?.text = "0"
                }
                listChecked = true
            }
        }
        // Runs after every click, including ids not handled above, so the tint always matches
        // listChecked.
        if (listChecked) {
            btnAddToGardenBtn?.backgroundTintList = resources.getColorStateList(R.color.button_all_confirm)
        } else {
            btnAddToGardenBtn?.backgroundTintList = resources.getColorStateList(R.color.button_all_sendClosePlusMinus)
        }
    }






    /**
     * Error listener for the save request. A 401 status opens the non-cancelable Plus subscription
     * sheet. Any other status shows the status code and the error text.
     */
    private fun saveError(error: VolleyError) {
        Log.d("Response", error.toString())
        // The toasts and the dialog need a visible fragment. The cleanup after this block runs in
        // every case.
        if (isVisible) {
            Toast.makeText(
                activity,
                resources.getString(R.string.all_changesCouldNotBeSaved),
                Toast.LENGTH_SHORT
            ).show()
            if (error.networkResponse?.statusCode == 401) {
                val plusSubscriptionDialog = PlusSubscriptionDialog()
                plusSubscriptionDialog.show(
                    requireActivity().supportFragmentManager,
                    "ModalBottomSheet"
                )
                plusSubscriptionDialog.isCancelable = false
            } else {
                Toast.makeText(
                    activity,
                    "Fehler status code: " + error.networkResponse?.statusCode + error,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // Goes back even after an error. The cast needs mContext to be a MainActivity.
        progressBar!!.visibility = View.GONE
        (mContext as MainActivity?)!!.onBackPressed()
    }

    /**
     * Success listener for the save request. It always shows a toast when attached, hides
     * progress, goes back and refreshes the action bar counters.
     */
    private fun saveSuccess(response: String) {
        Log.d("Response", "Response: $response")
        if (isAdded) {
            // Only saves that start from a plant scan update the shared view model and mark the
            // plant as a favourite.
            if (plantSavedFrom != null && plantSavedFrom == "plant_scan") {

                val plant = Plant()
                // plantId must be numeric here; otherwise toInt throws NumberFormatException.
                plant.id = plantId!!.toInt()
                plant.nameGerman = plantName
                plantScanViewModel?.setPlantSavedToGarden(plant)
                plantScanViewModel?.addToUserPlantList(plantName!!)

                val url = "${APP_URL.PLANT_SEARCH}setFavourite/${plantId}?source=1&setFavourite=true"
                val queue = RequestQueueSingleton.getInstance(requireContext())
                // A separate, fire-and-forget POST. Its result is only logged, and failure has no
                // error listener.
                queue.stringRequest(url, Request.Method.POST, { response: String -> onChangedFavourite(response) } , null,null)

            }
        }
        if(isAdded) Toast.makeText(requireContext(),R.string.plantSearch_saved_to_garden,Toast.LENGTH_SHORT).run {  show() }
        progressBar!!.visibility = View.GONE
        // Throws IllegalStateException if onAttach never stored a context, before any navigation
        // happens.
        checkNotNull(mContext) { "Fragment $this not attached to a context." }
        (mContext as MainActivity).onBackPressed()
        (mContext as MainActivity).updateActionBarCounters()
    }

    /**
     * Success callback of the favourite request; it only logs the response.
     */
    private fun onChangedFavourite(response: String?) {
        Log.d("TAG", "onChangedFavourite: $response")
    }

    private fun savePlantTypeRequest() {
        // For example, an existing plant with id 42 gives USER_PLANT_API + "editplantcount/42",
        // sent by PUT, while a new plant goes to USER_PLANT_API + "addplantnew", sent by POST.
        val addPlantRequestUrl: String = when {
            newPlantFlag -> APP_URL.USER_PLANT_API+"addplantnew"
            else -> APP_URL.USER_PLANT_API+"editplantcount/"+plantId
        }
        val selectedListsJSONArray = JSONArray()
        // Only lists whose listSelected is true are sent. Without the list response, a new plant
        // goes into no list and an existing plant keeps its lists.
        for (selectedPlantList in plantLists.orEmpty()) {
            if (selectedPlantList.listSelected) {
                selectedListsJSONArray.put(selectedPlantList.id)
            }
        }

        val addPlantRequestJsonObject = JSONObject()
        addPlantRequestJsonObject.put("InitialAgeInDays", 0)
        // Counts are sent as strings taken from the TextViews, such as "2", not as JSON numbers.
        addPlantRequestJsonObject.put("CountPot", tvCountTopPlant?.text.toString())
        addPlantRequestJsonObject.put("CountGarden", tvCountGardenPlant?.text.toString())
        addPlantRequestJsonObject.put("CountRoom", tvCountRoomPlant?.text.toString())
        addPlantRequestJsonObject.put("Note", editTextNote?.text.toString())
        // An existing plant sends listIds only once the lists have loaded. A new plant always
        // sends PlantId and UserLists, and UserLists may be empty.
        if (!newPlantFlag) {
            if (plantLists != null) addPlantRequestJsonObject.put("listIds", selectedListsJSONArray)
        }else{
            addPlantRequestJsonObject.put("PlantId", plantId)
            addPlantRequestJsonObject.put("UserLists", selectedListsJSONArray)
        }
        val requestMethod: Int = when {
            newPlantFlag -> Request.Method.POST
            else -> Request.Method.PUT
        }
        try {
            println("/addplantnew: $addPlantRequestJsonObject")
            // The request runs asynchronously. saveSuccess or saveError later hides the progress
            // bar that is shown below.
            RequestQueueSingleton.getInstance(requireContext()).stringRequest(addPlantRequestUrl, requestMethod, this::saveSuccess, this::saveError, addPlantRequestJsonObject)
        } catch (e: Exception) {
            // If building the request throws, only a toast appears, and the progress bar is still
            // made visible below.
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show()
        }
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Adapter click callback. For the list checkbox it toggles that list's listSelected and then
     * recomputes listChecked from scratch, so deselecting every list can turn it false. It does
     * not update the button tint.
     */
    override fun OnItemClickListener(view: View, position: Int) {
        when (view.id) {
            R.id.checkBox_save_to_garden_list_name -> {
                listChecked = false
                val selected = plantLists!![position].listSelected
                plantLists!![position].listSelected = !selected
                for (list in plantLists!!) {
                    if (list.listSelected) {
                        listChecked = true
                        break
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This context is kept for saveSuccess and saveError, which cast it to MainActivity.
        // Nothing in this class clears it.
        mContext = context
    }
    private fun buildLoadingDialog(context: Context) {
        // builds the one-time info dialog about garden lists
        val alertDialogBuilder = AlertDialog.Builder(context as Activity)
        val inflater = context.layoutInflater
        val popUpDialog = inflater.inflate(R.layout.popup_dialog_generic, null)
        val title = popUpDialog.findViewById<TextView>(R.id.textView_dialog_generic_title)
        val content = popUpDialog.findViewById<TextView>(R.id.textView_dialog_generic_content)
        val button = popUpDialog.findViewById<Button>(R.id.button_dialog_generic)
        title.text = "Listen"
        content.setText(R.string.plantScan_save_to_garden_list_tips)
        // The dialog is set non-cancelable below, so this button is the only way to close it.
        button.setOnClickListener { alertDialog?.dismiss() }
        alertDialogBuilder.setView(popUpDialog)
        alertDialog = alertDialogBuilder.create()
        alertDialog?.setCancelable(false)
        alertDialog?.setCancelable(false)
        // A transparent window background lets the inflated layout draw its own shape.
        alertDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    /**
     * Argument keys that callers put into the bundle which onCreate reads. ARG_FRAGMENT_NAME is
     * used only for the navigation to list editing.
     */
    companion object {
        private const val TAG = "SaveToGardenFragment"
        const val PLANT_ID_ARG = "PLANT_ID"
        const val PLANT_NAME_ARG = "PLANT_NAME"
        const val PLANT_SAVED_FROM ="PLANT_SAVED_FROM"
        private const val ARG_FRAGMENT_NAME = "FRAGMENT_NAME"
        const val NEW_PLANT_FLAG ="USER_PLANT_ADD_NEW"
    }
}
