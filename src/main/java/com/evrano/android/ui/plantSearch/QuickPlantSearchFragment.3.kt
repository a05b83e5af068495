package com.evrano.android.ui.plantSearch

import android.app.AlertDialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evrano.android.R
import com.evrano.android.data.plantSearchFilterData.Cats
import com.evrano.android.data.plantSearchFilterData.PlantGroup
import com.evrano.android.data.plantSearchFilterData.PlantTags
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.data.plantSearchModel.PlantSearchHistory
import com.evrano.android.ui.plantSearch.recyclerItems.QuickSearchInputItem
import com.evrano.android.utils.UiUtils
import com.evrano.android.viewModelData.BadgesIconVM
import com.evrano.android.viewModelData.evranoPlus.MyEvranoDataViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.xwray.groupie.Group
import com.xwray.groupie.Section

class QuickPlantSearchFragment : Fragment() {
    private var plantsRecycleView: RecyclerView? = null
    var progressBar: ProgressBar? = null
    private var cardViewHit: MaterialCardView? = null
    private var textViewHit: TextView? = null
    private var textViewSearchCriteria: TextView? = null
    private var chipGroup: ChipGroup? = null
    private var imageViewGuideArrow: ImageView? = null
    private var imageViewSearchFilterExpandIcon: ImageView? = null
    private var imageViewSearchFilterResetIcon: ImageView? = null
    private var searchFilterSectionCardView: CardView? = null
    private var searchFilterInnerSectionCardView: CardView? = null
    private var resetChip: Chip? = null
    private var paramSearchedText: String? = null
    private var updateWithPayloadSection : Section? = null
    private val chipList: MutableList<Chip> = mutableListOf()
    var plantPayloadList: List<Group>? = null
    var userPlantList: List<String> = ArrayList()
    var plantList: ArrayList<Plant>? = null
    var plantSearchHistoryList: ArrayList<PlantSearchHistory>? = null
    private var quickSearchInputItem: QuickSearchInputItem? = null
    var chipCheck: MutableLiveData<Boolean> = MutableLiveData()
    private var myEvranoDataViewModel: MyEvranoDataViewModel? = null
    private var plantSearchViewModel: PlantSearchViewModel? = null
    var loadingPlants = false
    var alertDialog: AlertDialog? = null
    private var activityRootView: View? = null
    // Filter data lists
    private var plantGroupsList: List<PlantGroup.Group>? = null
    private var categoriesList: List<Cats>? = null
    private var tagsList: List<PlantTags>? = null
    private var mContext: Context? = null
    private var badgesIconVMList: ArrayList<BadgesIconVM>? = null
    private var filterNameAttributeMap: HashMap<Chip, ChipModel<*>>? = null
    private var deepLinkSearchUrl: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resizing the window when the keyboard opens shrinks the visible display frame, which is
        // what the global layout listener below measures.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


        // Get the argument passed in
        if (arguments != null) {
            // This stays null when there are no arguments or the key is absent.
            paramSearchedText = requireArguments().getString("SEARCHED_TEXT")
        }
        observeChips()
        loadUserPlants()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root =
            inflater.inflate(R.layout.fragment_quick_plant_search, container, false)
        UiUtils.setupToolbar(
            requireActivity(),
            "PFLANZEN SUCHE",
            9,
            14,
            R.drawable.evrano_app_icon_pflanzensuche,
            R.color.toolbar_plantSearch_setupToolbar,
            true
        )
        Log.d("PlantSearchFragment", "onCreateView deepLinkSearchUrl: $deepLinkSearchUrl")

        // Views must be bound before the observers are registered, because LiveData delivers any
        // current value right away and those callbacks touch the chip group and list.
        init(root)
        initializeViewModel()
        setupGroupAdapter()

        return root
    }

    fun init(root: View) {
        plantsRecycleView =
            root.findViewById(R.id.recyclerView_quick_plant_search)
        progressBar = root.findViewById(R.id.progressBar_quick_plant_search)
        val imageViewSearchCriteriaVisibilityToggle: ImageView =
            root.findViewById(R.id.image_view_quick_plant_search_critera_visibility)
        val imageViewSearchGoToTop: ImageView =
            root.findViewById(R.id.image_view_quick_plant_search_go_to_top)
        imageViewSearchFilterExpandIcon =
            root.findViewById(R.id.imageView_quick_plant_search_filter_expandIcon)
        imageViewSearchFilterResetIcon =
            root.findViewById(R.id.imageView_quick_plant_search_filter_reset)
        searchFilterSectionCardView =
            root.findViewById(R.id.cardview_quick_plant_search_filter_section)
        searchFilterInnerSectionCardView =
            root.findViewById(R.id.cardview_quick_plant_search_filter_inner_section)
        textViewHit = root.findViewById(R.id.textView_quick_plant_search_hit)
        cardViewHit = root.findViewById(R.id.cardView_quick_plant_search_hit)
        textViewSearchCriteria = root.findViewById(R.id.textView_quick_plant_search_search_criteria)
        chipGroup = root.findViewById(R.id.chipGroup_quick_plant_search)
        imageViewGuideArrow = root.findViewById(R.id.image_view_quick_plant_search_guide_arrow)

        imageViewSearchCriteriaVisibilityToggle.setOnClickListener(searchCriteriaVisibilityListener())
        imageViewSearchGoToTop.setOnClickListener(goToTopListener())
        resetChip = initializeResetChip()
        // The chip and the reset icon share one reset behaviour.
        resetChip!!.setOnClickListener(resetSearchListener())
        imageViewSearchFilterResetIcon!!.setOnClickListener(resetSearchListener())
        searchFilterSectionCardView!!.setOnClickListener(filterExpandableListener())
        progressBar!!.visibility = View.VISIBLE
        // Together with the visible progress bar, this makes the whole window ignore touches until
        // the flag is cleared, so no input lands while plants load.
        requireActivity().window
            .setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

        // Returning false leaves the touch unconsumed, so the list still scrolls after the arrow
        // is hidden and the keyboard is dismissed.
        plantsRecycleView?.setOnTouchListener { _: View?, _: MotionEvent? ->
            imageViewGuideArrow?.visibility = View.GONE
            UiUtils.hideKeyboard(requireActivity(), requireView())
            false
        }
        cardViewHit?.setOnClickListener {
            UiUtils.hideKeyboard(requireActivity(), requireView())
            // The flag is set before loadPlants runs, so the load starts already marked as in
            // progress.
            loadingPlants = true
            quickSearchInputItem?.hideNamesPopupList()
            quickSearchInputItem?.clearFocus()
            loadPlants()
            updateChipGroupTags() // Update the chip group with applied filters
        }

        //fix bottom navigation after keyboard appearing.
        activityRootView = root.findViewById(R.id.rootLayout)
        // This runs on every layout pass, not only on keyboard changes, so it must stay cheap and
        // must tolerate the views being absent.
        activityRootView!!.getViewTreeObserver().addOnGlobalLayoutListener {
            if (activityRootView != null) {
                val r = Rect()

                val bottomNavigationView =
                    activity?.findViewById<BottomNavigationView>(R.id.main_bottomnav)
                val plantScanIconView =
                    activity?.findViewById<ImageView>(R.id.image_bottom_navigation_plant_scan)
                activityRootView!!.getWindowVisibleDisplayFrame(r)

                val heightDiff: Double =
                    (activityRootView!!.rootView.height - r.height()).toDouble()

                // The keyboard counts as shown when the visible frame is more than a quarter
                // shorter than the root view. For example, with a 2000 px root and a 1400 px
                // visible frame, the difference of 600 exceeds 500, so the bottom navigation and
                // scan icon are hidden.
                if (heightDiff > activityRootView!!.rootView.height * 0.25) {
                    if (bottomNavigationView != null) {
                        bottomNavigationView.visibility = View.GONE
                        if (plantScanIconView != null) {
                            plantScanIconView.visibility = View.GONE
                        }
                    }
                } else {
                    if (bottomNavigationView != null) {
                        bottomNavigationView.visibility = View.VISIBLE
                        if (plantScanIconView != null) {
                            plantScanIconView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    private fun initializeViewModel() {
        // Both ViewModels are scoped to the activity, so their data outlives this fragment's view
        // and is shared with other fragments of the same activity.
        myEvranoDataViewModel =
            ViewModelProvider(requireActivity()).get(MyEvranoDataViewModel::class.java)
        plantSearchViewModel =
            ViewModelProvider(requireActivity()).get(PlantSearchViewModel::class.java)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // callbacks never reach views from an old inflation.
        plantSearchViewModel!!.chipModelListLiveDataQuickSearch.observe(
            viewLifecycleOwner
        ) { chipModelList ->
            updateChipGroupForAppliedFilter(chipModelList)
        }
        plantSearchViewModel!!.filterNameAttributeLiveData.observe(
            viewLifecycleOwner
        ) { hashMap: HashMap<Chip, ChipModel<*>> ->
            filterNameAttributeMap = hashMap

        }

        Log.d("PlantSearchFragment", "onActivityCreated: " + chipList.size)

        plantSearchViewModel?.quickSearchPlantGroupLiveData?.observe(
            viewLifecycleOwner
        ) { group ->
            if (group != null) {
                plantGroupsList = group.groups
            }
        }

        plantSearchViewModel?.quickSearchCatListLiveData?.observe(
            viewLifecycleOwner
        ) { list ->
            if (list != null) {
                categoriesList = list
            }
        }

        plantSearchViewModel?.quickSearchTagsListLiveData?.observe(
            viewLifecycleOwner
        ) { list ->
            if (list != null) {
                tagsList = list
            }
        }

        plantSearchViewModel?.quickSearchPlantListLiveData?.observe(
            viewLifecycleOwner
        ) { list ->
            if (list != null) {
                // The section is cleared before refilling so a new result replaces the old rows
                // instead of appending. While the section is null, nothing is cleared.
                updateWithPayloadSection?.clear()
                updatePayloadSection(list)
            }
        }

        // Refill badgesIconVMList with the eco badges
        if (badgesIconVMList != null) {
            badgesIconVMList!!.clear()
        }
        badgesIconVMList?.addAll(BadgesIconVM.EcoBadges)

    }
}
