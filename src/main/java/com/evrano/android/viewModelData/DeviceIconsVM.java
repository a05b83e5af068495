package com.evrano.android.viewModelData;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder, not a ViewModel: the icon (a drawable id) shown for a garden device of that name.
 * deviceIconsList is empty until icons are added to it.
 */
public class DeviceIconsVM {
    public static List<DeviceIconsVM> deviceIconsList = new ArrayList<>();

    private final String name;
    private final int imagePath;

    public DeviceIconsVM(String name, int imagePath) {
        this.name = name;
        this.imagePath = imagePath;
    }

    public String getName() {
        return name;
    }

    public int getImagePath() {
        return imagePath;
    }
}
