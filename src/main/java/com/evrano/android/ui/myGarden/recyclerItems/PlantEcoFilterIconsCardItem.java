package com.evrano.android.ui.myGarden.recyclerItems;

/**
 * The eco filter applied to the garden's plant list, as the garden's filter row shows it; the
 * plant search's eco filter clears it when it is reset.
 */
public class PlantEcoFilterIconsCardItem {
    public static String appliedFilter = "";
}
