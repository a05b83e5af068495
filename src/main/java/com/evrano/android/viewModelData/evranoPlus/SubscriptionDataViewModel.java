/*
 * Publishes whether a subscription is active as a Boolean LiveData with a read-only getter and a
 * main-thread setter. Until the first set, the value is null rather than false.
 */
package com.evrano.android.viewModelData.evranoPlus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SubscriptionDataViewModel extends ViewModel {
    private MutableLiveData<Boolean> isSubscriptionActiveLiveData = new MutableLiveData<>();

    public LiveData<Boolean> getIsSubscriptionActiveLiveData() {
        return isSubscriptionActiveLiveData;
    }

    public void setIsSubscriptionActiveLiveData(Boolean isSubscriptionActiveLiveData) {
        this.isSubscriptionActiveLiveData.setValue(isSubscriptionActiveLiveData);
    }

}
