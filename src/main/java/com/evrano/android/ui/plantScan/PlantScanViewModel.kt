/*
 * Keeps the plant-scan screen's state in LiveData. The scan upload is passed to the repository,
 * while the scan result, search results, user plant names and the plant saved to the garden are
 * set and cleared by callers so observers see each change.
 */
package com.evrano.android.ui.plantScan

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrano.android.data.plantScan.PlantScan
import com.evrano.android.data.plantSearchModel.Plant
import com.evrano.android.repository.PlantScanRepository
import com.evrano.android.retrofit.response.Resource
import okhttp3.MultipartBody

class PlantScanViewModel(application: Application ) : AndroidViewModel(application) {

    var plantScanRepository:PlantScanRepository? = PlantScanRepository(application)
    var plantScanResult: MutableLiveData<PlantScan>? = MutableLiveData()
    var plantSearchResult: MutableLiveData<List<Plant>>? = MutableLiveData()
    var userPlantList: MutableLiveData<MutableList<String>>? = MutableLiveData()
    var savedPlantToGarden: MutableLiveData<Plant>? = MutableLiveData()

    fun getPlantScanResult(file: MultipartBody.Part) : LiveData<Resource<PlantScan>>?{

        // Returns the repository's LiveData as it is, or null if the repository field has been set
        // to null.
        return plantScanRepository?.getPlantScanResultResource(file)

    }


    fun setPlantScanResult(plantScan: PlantScan?){
        // Setting value must happen on the main thread.
        plantScanResult?.value = plantScan
    }

    fun setPlantSearchResultList(plantList: List<Plant>?){
        plantSearchResult?.value = plantList
    }


    fun setUserPlantList(plantList:MutableList<String>?){
        userPlantList?.value = plantList
    }

    fun addToUserPlantList(plant:String){
        // Adds to the current list in place without setting value again, so observers get no new
        // dispatch, and nothing happens while no list is set.
        userPlantList?.value?.add(plant)
    }

    fun setPlantSavedToGarden(plant: Plant?){
        savedPlantToGarden?.value = plant
    }

    fun clearPlantScanResult(){
        // Observers receive null.
        plantScanResult?.value = null
    }


    fun clearPlantSearchResult(){
        plantSearchResult?.value = null
    }

}
