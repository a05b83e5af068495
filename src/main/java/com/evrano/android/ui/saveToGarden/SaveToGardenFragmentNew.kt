/*
 * Lets the user pick one or more of their plant lists and a count for each plant type (garden,
 * pot, room), then sends all of it in one save request. Each resume fetches the user's lists for
 * the plant. onSuccess fills a single Groupie Section with one row per list, plus a trailing row
 * that opens the list-editing screen. Row clicks update plantLists and the listChecked flag, which
 * tints the add button and gates savePlantTypeRequest. onClick keeps each type's checkbox, count
 * and selected flag in step. saveSuccess or saveError then hides the progress bar and navigates
 * back.
 */
package com.evrano.android.ui.saveToGarden

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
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
import java.util.Arrays
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own click listener for the add button, the plus/minus icons and the type checkboxes
 * (onClick). It is also the adapter item listener through OnItemClickListener at the bottom of the
 * class.
 */
class SaveToGardenFragmentNew : Fragment(), SaveToGardenRecyclerAdapter.OnItemClickListener,
    View.OnClickListener {
    /**
     * Assigned in onSuccess from Arrays.asList, so the list is fixed-size: set(position, ...)
     * works, but adding or removing entries would throw. It stays null until the first response
     * arrives.
     */
    private var plantLists: MutableList<PlantList>? = null
    private var textViewCancel: TextView? = null
    private var mContext: Context? = null
    private var progressBar: ProgressBar? = null
    private var btnAddToGardenBtn: Button? = null
    private var recycleViewGardenList: RecyclerView? = null
    private var headerNamePlantToSave: TextView? = null
    /**
     * Comes from the arguments bundle and is used as a string in URLs. It is also parsed with
     * Integer.valueOf / toInt when saving, so a missing or non-numeric id throws
     * NumberFormatException at that point.
     */
    private var plantId: String? = null
    private var plantName: String? = ""
    /**
     * Only the value "plant_scan" makes saveSuccess update the scan view model and send the
     * favourite request.
     */
    private var plantSavedFrom: String? = null
    private var checkBoxGardenPlant: MaterialCheckBox? = null
    private var checkBoxPotPlant: MaterialCheckBox? = null
    private var checkBoxRoomPlant: MaterialCheckBox? = null


    private var ivPlusGardenPlant: ImageView? = null
    private var ivMinusGardenPlant: ImageView? = null
    private var ivPlusPotPlant: ImageView? = null
    private var ivMinusPotPlant: ImageView? = null
    private var ivPlusRoomPlant: ImageView? = null
    private var ivMinusRoomPlant: ImageView? = null
    private var tvCountGardenPlant: TextView? = null
    private var tvCountTopPlant: TextView? = null
    private var tvCountRoomPlant: TextView? = null
    private var editTextNote: EditText? = null

    /**
     * True while at least one entry in plantLists has listSelected set. It is recomputed from
     * scratch on every row click, and the add button refuses to save while it is false.
     */
    private var listChecked: Boolean = false
    private var selectedLists = 0

    /**
     * Each type flag tells savePlantTypeRequest whether to emit a JSON entry for that type.
     * onClick keeps each flag equal to its checkbox state.
     */
    private var isTypeGardenSelected: Boolean = false
    private var isTypePotSelected: Boolean = false
    private var isTypeRoomSelected: Boolean = false
    private var plantCount: Int = 0
    /**
     * Per-type counts. The minus handlers never let them go below 0, and the plus handlers have no
     * upper bound.
     */
    private var gardenPlantCount: Int = 0
    private var potPlantCount: Int = 0
    private var roomPlantCount: Int = 0


    private lateinit var groupAdapter: GroupieAdapter
    /**
     * The only group in groupAdapter. populateAdapter creates it, and each onSuccess refills it,
     * so populateAdapter must have run before the first response.
     */
    private var updateWithPayloadSection: Section? = null

    private var plantScanViewModel: PlantScanViewModel? = null

    private lateinit var layoutManager: GridLayoutManager

    /**
     * Holds the one-time list info dialog from buildLoadingDialog so that its button and
     * onDestroyView can dismiss it.
     */
    var alertDialog: AlertDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The let block only runs when arguments exist, so requireArguments() inside it cannot
        // throw. A missing key simply leaves the field null.
        arguments?.let {
            plantId = requireArguments().getString(PLANT_ID_ARG)
            plantName = requireArguments().getString(PLANT_NAME_ARG)
            plantSavedFrom = requireArguments().getString(PLANT_SAVED_FROM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_save_to_garden_edit_new, container, false)
        init(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the lists are fetched again each time the fragment comes back
        // to the foreground. No error callback is given, so a failed fetch leaves the previous
        // rows in place.
        val url = APP_URL.USER_PLANT_BY_ID + plantId
        RequestQueueSingleton.getInstance(requireContext())
            .typedRequest(
                url,
                { model, data -> onSuccess(model, data) },
                null,
                Array<PlantList>::class.java,
                RequestData(requestType = RequestType.PflanzenSucheModel)
            )
    }

    /**
     * Binds every view and registers this fragment as their click listener. It also sets up the
     * adapter, which has to exist before onResume's response reaches onSuccess.
     */
    fun init(view: View) {
        headerNamePlantToSave = view.findViewById(R.id.text_view_save_to_garden_header)
        recycleViewGardenList = view.findViewById(R.id.recyclerView_save_to_garden_list)
        btnAddToGardenBtn = view.findViewById(R.id.button_save_to_garden_add)
        progressBar = view.findViewById(R.id.progressBar_saveToGarden)
        textViewCancel = view.findViewById(R.id.textView_save_to_garden_cancel)

        editTextNote = view.findViewById(R.id.editText_save_to_garden_note)


        ivPlusGardenPlant =
            view.findViewById(R.id.imageView_save_to_garden_plant_type_garden_plus)
        ivMinusGardenPlant =
            view.findViewById(R.id.imageView_save_to_garden_plant_type_garden_minus)
        ivPlusPotPlant = view.findViewById(R.id.imageView_save_to_garden_plant_type_top_plus)
        ivMinusPotPlant = view.findViewById(R.id.imageView_save_to_garden_plant_type_top_minus)
        ivPlusRoomPlant =
            view.findViewById(R.id.imageView_save_to_garden_plant_type_room_plus)
        ivMinusRoomPlant =
            view.findViewById(R.id.imageView_save_to_garden_plant_type_room_minus)

        tvCountGardenPlant =
            view.findViewById(R.id.textView_save_to_garden_plant_type_garden_count)
        tvCountTopPlant = view.findViewById(R.id.textView_save_to_garden_plant_type_top_count)
        tvCountRoomPlant = view.findViewById(R.id.textView_save_to_garden_plant_type_room_count)
        checkBoxGardenPlant =
            view.findViewById(R.id.checkBox_save_to_garden_plant_type_garden)
        checkBoxPotPlant =
            view.findViewById(R.id.checkBox_save_to_garden_plant_type_top)
        checkBoxRoomPlant =
            view.findViewById(R.id.checkBox_save_to_garden_plant_type_room)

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

        // Scoped to the activity, so this fragment shares the same PlantScanViewModel instance
        // with other fragments of that activity; saveSuccess writes into it.
        plantScanViewModel =
            ViewModelProvider(requireActivity()).get(PlantScanViewModel::class.java)
        headerNamePlantToSave?.text =
            plantName + " " + resources.getString(R.string.all_saveToGardenHeaderText)

        PreferencesUtility.getUserMainGarden(requireContext())
        populateAdapter()
        textViewCancel?.setOnClickListener {
            activity?.onBackPressed()
        }
        // Shows the info dialog only the first time. The preference is set as soon as the dialog
        // is shown, not when it is confirmed.
        if (!PreferencesUtility.isShowedGardenListInfoDialog(requireContext())) {
            buildLoadingDialog(requireContext())
            alertDialog?.show()
            PreferencesUtility.setShowedGardenListInfoDialog(requireContext(), true)
        }
    }

    /**
     * Builds a 12-column grid. Passing the adapter's spanSizeLookup lets each Groupie item decide
     * how many of the 12 columns it spans.
     */
    fun populateAdapter() {
        groupAdapter = GroupieAdapter()
        // Adapter-level click listeners are cleared; row clicks arrive through the
        // onItemClickListener object that each SaveToGardenListItem receives.
        groupAdapter.setOnItemClickListener(null)
        groupAdapter.setOnItemLongClickListener(null)
        groupAdapter.spanCount = 12
        layoutManager = GridLayoutManager(context, groupAdapter.spanCount)
        layoutManager.spanSizeLookup = groupAdapter.spanSizeLookup
        recycleViewGardenList?.layoutManager = layoutManager
        recycleViewGardenList?.adapter = groupAdapter
        updateWithPayloadSection = Section()
        // The section is added once here; later changes to its contents are passed on to the
        // adapter by Groupie.
        groupAdapter.add(updateWithPayloadSection!!)
    }



    /**
     * Given to every row. It receives the row's PlantList after a toggle and handles taps on the
     * trailing add-new row.
     */
    private val onItemClickListener: SaveToGardenListItem.OnItemClickListener = object : SaveToGardenListItem.OnItemClickListener {
        override fun onItemClick(plantList: PlantList, position: Int, isAddNewItem: Boolean) {
            Log.d(TAG, "onItemClick: ${plantList.listSelected} ${position}")
            // Writes the row's updated PlantList back into plantLists at the row position, so
            // later scans and the save request see the new listSelected value.
            plantLists?.set(position, plantList)
            listChecked = false
            // Scans for any selected list. For example, with lists [A unselected, B selected],
            // listChecked becomes true and the button takes the confirm tint; deselecting B makes
            // it false again.
            for (list in plantLists!!) {
                if (list.listSelected) {
                    listChecked = true
                    break
                }
            }
            if (listChecked) {
                btnAddToGardenBtn?.backgroundTintList =
                    resources.getColorStateList(R.color.button_all_confirm)
            } else {
                btnAddToGardenBtn?.backgroundTintList =
                    resources.getColorStateList(R.color.button_all_sendClosePlusMinus)
            }
        }

        // Opens the list-editing destination and passes the R.string.all_saveToGarden resource id
        // under ARG_FRAGMENT_NAME. The network state is checked at the moment of the click.
        override fun onAddNewItemClick() {
            var bundle = Bundle()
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
     * Rebuilds the section from the response. For example, three lists A, B, C give four rows: A,
     * B, C and a second C row created with isAddNewItem = true. An empty response gives no rows at
     * all, including no add-new row.
     */
    private fun onSuccess(model: Array<PlantList>, data: RequestData) {

        // Replaces plantLists outright, so any selection the user made before this response
        // arrived is lost.
        plantLists = Arrays.asList(*model)

        Log.d(TAG, "onSuccess:  ${plantLists?.size}")

        // Items are added to the same section that populateAdapter created; each response
        // replaces the rows the section already holds.
        updateWithPayloadSection?.clear()
        for (index in plantLists!!.indices) {
            updateWithPayloadSection?.add(
                SaveToGardenListItem(
                    requireContext(),
                    plantLists!![index],
                    false,
                    false,
                    onItemClickListener
                )
            )
            // the last list is added a second time as the "add new list" entry
            if (index == plantLists!!.size - 1) {
                updateWithPayloadSection?.add(
                    SaveToGardenListItem(
                        requireContext(),
                        plantLists!![index],
                        false,
                        true,
                        onItemClickListener
                    )
                )
            }
        }
    }

    /**
     * A single dispatcher for all registered views, chosen by view id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_save_to_garden_add -> {
                // Saving only proceeds when at least one list is selected; otherwise an alert
                // dialog is shown.
                if (listChecked) {
                    savePlantTypeRequest()
                } else {
                    UiUtils.displayAlertDialog(requireContext(), "Bitte w\u00e4hle eine Liste aus!")
                }
            }
            // Checking a type with count 0 sets the count to 1, and unchecking resets it to 0. For
            // example: check garden gives 1, two plus taps give 3, uncheck gives 0.
            R.id.checkBox_save_to_garden_plant_type_garden -> {
                val isGardenPlantChecked = checkBoxGardenPlant?.isChecked!!
                if (isGardenPlantChecked) {
                    isTypeGardenSelected = true
                    // A count that is already above 0 (set through the plus icon) is kept when the
                    // box is checked again.
                    if (gardenPlantCount == 0) {
                        gardenPlantCount = gardenPlantCount.plus(1)
                        tvCountGardenPlant?.text = gardenPlantCount.toString()
                    }

                } else {
                    isTypeGardenSelected = false
                    gardenPlantCount = 0
                    tvCountGardenPlant?.text = "0"
                }
            }
            R.id.checkBox_save_to_garden_plant_type_top -> {
                val isPottedPlantChecked = checkBoxPotPlant?.isChecked!!
                if (isPottedPlantChecked) {
                    isTypePotSelected = true
                    if (potPlantCount == 0) {
                        potPlantCount = potPlantCount.plus(1)
                        tvCountTopPlant?.text = potPlantCount.toString()
                    }
                } else {
                    isTypePotSelected = false
                    potPlantCount = 0
                    tvCountTopPlant?.text = "0"
                }
            }
            R.id.checkBox_save_to_garden_plant_type_room -> {
                val isRoomPlantChecked = checkBoxRoomPlant?.isChecked!!
                if (isRoomPlantChecked) {
                    isTypeRoomSelected = true
                    if (roomPlantCount == 0) {
                        roomPlantCount = roomPlantCount.plus(1)
                        tvCountRoomPlant?.text = roomPlantCount.toString()
                    }

                } else {
                    isTypeRoomSelected = false
                    roomPlantCount = 0
                    tvCountRoomPlant?.text = "0"
                }
            }
            // Minus stops at 0. Reaching 0 also unchecks the box and clears the type flag. Setting
            // isChecked from code does not fire the click listener, so this does not re-enter
            // onClick.
            R.id.imageView_save_to_garden_plant_type_garden_minus -> {
                if (gardenPlantCount > 0) {
                    gardenPlantCount--
                    tvCountGardenPlant?.text = gardenPlantCount.toString()
                }
                if (gardenPlantCount == 0) {
                    checkBoxGardenPlant?.isChecked = false
                    isTypeGardenSelected = false
                }
            }
            // Plus always increments. The first increment from 0 also checks the box and sets the
            // type flag, so a count above 0 always means the type is selected.
            R.id.imageView_save_to_garden_plant_type_garden_plus -> {
                gardenPlantCount++
                tvCountGardenPlant?.text = gardenPlantCount.toString()
                if (gardenPlantCount > 0) {
                    if (!checkBoxGardenPlant?.isChecked!!) {
                        checkBoxGardenPlant?.isChecked = true
                        isTypeGardenSelected = true
                    }
                }
            }
            // The same rule as the garden minus handler, applied to room plants.
            R.id.imageView_save_to_garden_plant_type_room_minus -> {
                if (roomPlantCount > 0) {
                    roomPlantCount--
                    tvCountRoomPlant?.text = roomPlantCount.toString()
                }
                if (roomPlantCount == 0) {
                    checkBoxRoomPlant?.isChecked = false
                    isTypeRoomSelected = false
                }
            }
            // The same rule as the garden plus handler, applied to room plants.
            R.id.imageView_save_to_garden_plant_type_room_plus -> {
                roomPlantCount++
                tvCountRoomPlant?.text = roomPlantCount.toString()
                if (roomPlantCount > 0) {
                    if (!checkBoxRoomPlant?.isChecked!!) {
                        checkBoxRoomPlant?.isChecked = true
                        isTypeRoomSelected = true
                    }
                }
            }
            // The same rule as the garden minus handler, applied to potted plants (the top views).
            R.id.imageView_save_to_garden_plant_type_top_minus -> {
                if (potPlantCount > 0) {
                    potPlantCount--
                    tvCountTopPlant?.text = potPlantCount.toString()
                }
                if (potPlantCount == 0) {
                    checkBoxPotPlant?.isChecked = false
                    isTypePotSelected = false
                }
            }
            // The same rule as the garden plus handler, applied to potted plants (the top views).
            R.id.imageView_save_to_garden_plant_type_top_plus -> {
                potPlantCount++
                tvCountTopPlant?.text = potPlantCount.toString()
                if (potPlantCount > 0) {
                    if (!checkBoxPotPlant?.isChecked!!) {
                        checkBoxPotPlant?.isChecked = true
                        isTypePotSelected = true
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept so the save callbacks can reach the hosting activity.
        mContext = context
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // Dismisses the info dialog before the view goes away so it does not outlive the
        // fragment's window.
        alertDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * The toast, and for HTTP 401 a non-cancelable PlusSubscriptionDialog, appear only while the
     * fragment is visible. Hiding the progress bar and navigating back happen in every case.
     */
    private fun saveError(volleyError: VolleyError) {
        Log.d("Response", volleyError.toString())
        if (isVisible) {
            Toast.makeText(
                activity,
                resources.getString(R.string.all_changesCouldNotBeSaved),
                Toast.LENGTH_SHORT
            )
                .show()
            // networkResponse can be null, for example on a timeout; the safe call then compares
            // null with 401, which is false.
            if (volleyError.networkResponse?.statusCode == 401) {
                val plusSubscriptionDialog = PlusSubscriptionDialog()
                plusSubscriptionDialog.show(
                    requireActivity().supportFragmentManager,
                    "ModalBottomSheet"
                )
                plusSubscriptionDialog.setCancelable(false)
            }
        }
        progressBar!!.visibility = View.GONE
        (mContext as MainActivity).onBackPressed()
    }

    /**
     * Only when the save started from the plant scan does it tell the shared view model about the
     * saved plant and mark the plant as a favourite.
     */
    private fun saveSuccess(response: JSONObject) {
        if (isAdded) {
            if (plantSavedFrom == "plant_scan") {
                val plant = Plant()
                plant.id = plantId!!.toInt()
                plant.nameGerman = plantName
                plantScanViewModel?.setPlantSavedToGarden(plant)

                plantScanViewModel?.addToUserPlantList(plantName!!)
                // Sends a fire-and-forget POST; the response is only logged in onChangedFavourite,
                // and no error callback is given.
                val url = APP_URL.PLANT_SEARCH + "setFavourite/" + plantId + "?source=1&setFavourite=true"
                RequestQueueSingleton.getInstance(requireContext())
                    .stringRequest(
                        url,
                        Request.Method.POST,
                        { response -> onChangedFavourite(response) },
                        null,
                        null
                    )
            }
        }
        // Logs the save response whether or not the fragment is still added.
        Log.d("Response", "Response: $response")
        if (isAdded) {
            Toast.makeText(requireContext(), R.string.plantSearch_saved_to_garden, Toast.LENGTH_SHORT)
                .show()

        }
        // Hides the progress bar, navigates back and then refreshes the activity's action bar
        // counters.
        progressBar!!.visibility = View.GONE
        (checkNotNull(mContext) { "Fragment $this not attached to a context." } as MainActivity).onBackPressed()
        (mContext as MainActivity).updateActionBarCounters()
    }

    /**
     * Builds the save body. For example, garden count 2 and room count 1 with lists 5 and 7
     * selected give UserPlants with two entries. The garden entry has Count 2 and IsInGarden true;
     * the room entry has Count 1 and IsInRoom true. Both carry the same list array with UserListId
     * 5 and 7.
     */
    private fun savePlantTypeRequest() {
        val url = APP_URL.USER_PLANT_API + "propmulti"
        val mainJsonObject = JSONObject()
        val plantsArray = JSONArray()
        val listArray = JSONArray()

        // Collects one JSON object for each selected list. The caller's listChecked check means at
        // least one is present when this runs from the add button.
        for (list in plantLists!!.iterator()) {
            if (list.listSelected) {
                val jsonList = JSONObject()
                try {
                    jsonList.put("UserPlantId", 1)
                    jsonList.put("UserListId", list.id)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                listArray.put(jsonList)
            }
        }

        // One entry is emitted per selected type. If no type is selected, the request is still
        // sent with an empty UserPlants array.
        try {
            if (isTypeGardenSelected) {
                plantsArray.put(createPlantJsonObject(Integer.valueOf(plantId), gardenPlantCount, true, false, false, listArray))
            }
            if (isTypePotSelected) {
                plantsArray.put(createPlantJsonObject(Integer.valueOf(plantId), potPlantCount, false, true, false, listArray))
            }
            if (isTypeRoomSelected) {
                plantsArray.put(createPlantJsonObject(Integer.valueOf(plantId), roomPlantCount, false, false, true, listArray))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            mainJsonObject.put("UserPlants", plantsArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Log.d("SaveToGarden: JsonData", mainJsonObject.toString())
        // The bar stays visible until saveSuccess or saveError hides it.
        progressBar!!.visibility = View.VISIBLE
        RequestQueueSingleton.getInstance(requireContext())
            .objectRequest(
                url,
                Request.Method.POST,
                { response -> saveSuccess(response) },
                { volleyError -> saveError(volleyError) },
                mainJsonObject
            )
    }
    private fun plantTypeSaveError(volleyError: VolleyError) {
        Log.d("plantTypeSaveError error Response", volleyError.toString())
    }

    private fun plantTypeSaveSuccess(response: JSONObject) {
        Log.d("plantTypeSaveSuccess Response", response.toString())
    }

    @Throws(JSONException::class)
    private fun createPlantJsonObject(
        plantId: Int,
        plantCount: Int,
        isInGarden: Boolean,
        isInPot: Boolean,
        isInRoom: Boolean,
        arrayOfUserList:JSONArray
    ): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("PlantId", plantId)
        jsonObject.put("InitialAgeInDays", 1)
        jsonObject.put("Count", plantCount)
        jsonObject.put("IsInGarden", isInGarden)
        jsonObject.put("IsInPot", isInPot)
        jsonObject.put("IsInRoom", isInRoom)
        jsonObject.put("Todos", JSONObject.NULL)
        jsonObject.put("ArrayOfUserlist", arrayOfUserList)

        return jsonObject
    }


    private fun onChangedFavourite(response: String) {
        Log.d("TAG", "onChangedFavourite: $response")
    }

    private fun successDialog() {
        if (isVisible) {
            val mBuilder = AlertDialog.Builder(requireContext())
            val mInflater = layoutInflater
            val dialogView = mInflater.inflate(R.layout.popup_dialog_default_two_buttons, null)
            val btnGreen = dialogView.findViewById<Button>(R.id.button_popup_dialog_green)
            val btnRed = dialogView.findViewById<Button>(R.id.button_popup_dialog_red)
            val tvHeader = dialogView.findViewById<TextView>(R.id.textView_popup_dialog_header)
            val tvDescription =
                dialogView.findViewById<TextView>(R.id.textView_popup_dialog_description)
            tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            btnRed.setBackgroundColor(resources.getColor(R.color.button_all_sendClosePlusMinus))
            tvHeader.text = resources.getString(R.string.plantSearch_saved_to_garden)
            tvDescription.text = resources.getString(R.string.plantSearch_saved_to_garden_hints)
            btnGreen.text = resources.getString(R.string.plantSearch_saved_do_not_show_hint)
            btnRed.text = resources.getString(R.string.all_close)
            if (!PreferencesUtility.getPlantSaveHintFlag(requireContext())) {
                btnGreen.visibility = View.GONE
                tvDescription.visibility = View.GONE
            }
            mBuilder.setView(dialogView)
            val mAlertDialog = mBuilder.create()
            mAlertDialog.setCancelable(true)
            mAlertDialog.show()
            btnGreen.setOnClickListener {
                PreferencesUtility.setPlantSaveHintFlag(mContext, false)
                mAlertDialog.dismiss()
            }
            btnRed.setOnClickListener {
                mAlertDialog.dismiss()
            }
        }
    }

    /**
     * Builds the non-cancelable list info dialog and stores it in alertDialog. It closes through
     * its own button or onDestroyView. The context must be an Activity, because its layoutInflater
     * is used.
     */
    private fun buildLoadingDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        val inflater: LayoutInflater = (context as Activity).layoutInflater
        val dialogView: View = inflater.inflate(R.layout.popup_dialog_generic, null)
        val tvTitle = dialogView.findViewById<TextView>(R.id.textView_dialog_generic_title)
        val tvDescription = dialogView.findViewById<TextView>(R.id.textView_dialog_generic_content)
        val btnConfirm = dialogView.findViewById<Button>(R.id.button_dialog_generic)

        tvTitle.text = "Listen"
        tvDescription.text = context.resources.getString(R.string.plantScan_save_to_garden_list_tips)

        //Listener to a button click
        btnConfirm.setOnClickListener {
            alertDialog?.dismiss()
        }

        //setting the custom layout to AlertDialog
        builder.setView(dialogView)

        //reference to the AlertDialog created
        alertDialog = builder.create()

        //disabling the dialog cancelable option when touching
        alertDialog?.setCancelable(false)
        alertDialog?.setCancelable(false)

        // transparent window background behind the custom layout
        alertDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    /**
     * Adapter callback: a tap on a list-name checkbox flips that list's listSelected and
     * recomputes listChecked. Unlike onItemClick above, it leaves the button tint unchanged.
     */
    override fun OnItemClickListener(view: View, position: Int) {
        when (view.id) {
            R.id.checkBox_save_to_garden_list_name -> {
                listChecked = false
                val isChecked = plantLists!![position].listSelected
                plantLists!![position].listSelected = !isChecked
                for (list in plantLists!!.iterator()) {
                    if (list.listSelected) {
                        listChecked = true
                        break
                    }
                }
            }
        }
    }

    /**
     * The argument keys a caller uses to fill this fragment's arguments bundle; onCreate reads
     * them back.
     */
    companion object {

        private const val TAG = "SaveToGardenFragment"
        private const val ARG_FRAGMENT_NAME = "FRAGMENT_NAME"
        const val PLANT_ID_ARG = "PLANT_ID"
        const val PLANT_NAME_ARG = "PLANT_NAME"
        const val PLANT_SAVED_FROM = "PLANT_SAVED_FROM"
    }
}
