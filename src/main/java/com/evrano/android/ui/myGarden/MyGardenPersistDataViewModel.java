package com.evrano.android.ui.myGarden;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrano.android.data.myGarden.MyGarden;

/**
 * Activity-scoped state of my garden: the plant opened in the single plant view and the eco
 * carousel's position, so the garden list shows the carousel where the user left it.
 */
public class MyGardenPersistDataViewModel extends ViewModel {
    private final MutableLiveData<MyGarden> myGardenLiveData = new MutableLiveData<>();
    private int myGardenEcoElementPosition = 0;

    public LiveData<MyGarden> getMyGardenLiveData() {
        return myGardenLiveData;
    }

    public void setMyGardenLiveData(MyGarden myGarden) {
        myGardenLiveData.setValue(myGarden);
    }

    public int getMyGardenEcoElementPosition() {
        return myGardenEcoElementPosition;
    }

    public void setMyGardenEcoElementPosition(int position) {
        myGardenEcoElementPosition = position;
    }
}
