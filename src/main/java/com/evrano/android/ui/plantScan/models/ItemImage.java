package com.evrano.android.ui.plantScan.models;

/** An image row of the plant-scan lists; only the click interface names it. */
public class ItemImage {
}
