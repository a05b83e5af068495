package com.evrano.android.ui.suggestPlants;

/**
 * The image list adapter of the plant suggestion screen; the community and archive screens only
 * declare a field of this type.
 */
public class ImageAdapter {
}
