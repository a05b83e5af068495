package com.evrano.android.ui.plantScan.adapters;

/** A section of the plant-scan lists; only the click and state interfaces name it. */
public class Section {
}
