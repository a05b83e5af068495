package com.evrano.android.ui.plantScan

import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrano.android.R
import com.evrano.android.data.plantScan.PlantScan
import com.evrano.android.data.plantScan.Result
import com.evrano.android.databinding.FragmentPlantScannerBinding
import com.evrano.android.ui.plantScan.recyclerItem.CardItemNoResult
import com.evrano.android.ui.plantScan.recyclerItem.PlantScanResultHeaderItem
import com.evrano.android.ui.plantScan.recyclerItem.PlantScanResultItem
import com.evrano.android.utils.NetworkUtils
import com.evrano.android.utils.Status
import com.evrano.android.utils.UiUtils
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The result of a plant scan: the latest photo of "imageDir" (the one the scan screen or the scan
 * history just saved) is identified by the server; the header shows the photo, each row a species
 * with its score and images, and its "plant search" link opens the matching catalogue plants. With
 * no species found, the card offers to suggest the plant.
 */
class PlantScanResultFragment : Fragment() {

    private lateinit var binding: FragmentPlantScannerBinding
    private var plantScanViewModel: PlantScanViewModel? = null
    private val resultSection = Section()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        plantScanViewModel = ViewModelProvider(requireActivity()).get(PlantScanViewModel::class.java)
        // Each result screen opened for a new photo identifies it, even while an earlier one is on the back stack.
        if (savedInstanceState == null) plantScanViewModel?.clearPlantScanResult()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlantScannerBinding.inflate(inflater, container, false)
        UiUtils.setupToolbar(
            requireActivity(),
            "PFLANZEN SCAN",
            10,
            13,
            R.drawable.evrano_app_icon_pflanzen_erkennen,
            R.color.toolbar_plantScan_setupToolbar,
            true
        )
        // the camera screen hid the bottom bar; it stays on the back stack, so the bar is shown here
        for (id in intArrayOf(R.id.main_bottomnav, R.id.image_bottom_navigation_plant_scan, R.id.card_view_toolbar_floating_back_button)) {
            requireActivity().findViewById<View>(id)?.visibility = View.VISIBLE
        }
        val groupAdapter = GroupieAdapter()
        groupAdapter.add(resultSection)
        binding.recyclerViewPlantScanResult.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewPlantScanResult.adapter = groupAdapter

        val photo = latestPhoto()
        resultSection.setHeader(PlantScanResultHeaderItem(requireContext(), photo?.let { BitmapFactory.decodeFile(it.path) }) { showTips() })

        // A result kept in the view model (coming back from the plant search) is shown again without a new upload.
        val kept = plantScanViewModel?.plantScanResult?.value
        when {
            kept != null -> showResult(kept)
            photo != null -> scan(photo)
            else -> showResult(null)
        }
        return binding.root
    }

    /** The newest file of "imageDir": the photo just taken, picked or loaded from the scan history. */
    private fun latestPhoto(): File? {
        val files = ContextWrapper(requireContext()).getDir("imageDir", Context.MODE_PRIVATE).listFiles() ?: return null
        return files.maxWithOrNull(compareBy<File>({ it.lastModified() }, { it.name.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }))
    }

    private fun scan(photo: File) {
        val part = MultipartBody.Part.createFormData("image", photo.name, photo.asRequestBody("image/*".toMediaTypeOrNull()))
        plantScanViewModel?.getPlantScanResult(part)?.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> showLoading(true)
                Status.SUCCESS -> {
                    plantScanViewModel?.setPlantScanResult(resource.data)
                    showResult(resource.data)
                }
                Status.ERROR -> {
                    showLoading(false)
                    UiUtils.displayAlertDialog(context, getString(R.string.all_anErrorOccurred))
                }
            }
        }
    }

    private fun showLoading(loading: Boolean) {
        val visibility = if (loading) View.VISIBLE else View.GONE
        binding.progressBarPlantScanner.visibility = visibility
        binding.textViewPlantScanResultLoading.visibility = visibility
    }

    private fun showResult(plantScan: PlantScan?) {
        showLoading(false)
        val results = plantScan?.results.orEmpty()
        resultSection.update(results.map {
            PlantScanResultItem(requireContext(), it, object : PlantScanResultItem.OnItemClickListener {
                override fun onItemClick(result: Result) = openPlantSearch(result)
            })
        })
        if (results.isEmpty()) {
            resultSection.setFooter(
                CardItemNoResult(requireContext(), R.string.plantScan_sorry, R.string.plantScan_no_plants_found, R.string.plantScan_suggestPlant) {
                    navigate(R.id.nav_controller_plant_scan_suggest_plant, null)
                })
        }
    }

    /** The catalogue's plants that match the species name. */
    private fun openPlantSearch(result: Result) {
        val bundle = Bundle()
        bundle.putString("SEARCH_PARAM", result.species.scientificNameWithoutAuthor)
        navigate(R.id.nav_controller_plant_scan_search_result, bundle)
    }

    private fun navigate(id: Int, bundle: Bundle?) {
        UiUtils.navigateToFragment(id, activity, false, bundle, requireContext(), NetworkUtils.isNetworkConnected(requireContext()))
    }

    private fun showTips() {
        PlantSearchResultFragment.buildLoadingDialog(requireActivity()).show()
    }
}
