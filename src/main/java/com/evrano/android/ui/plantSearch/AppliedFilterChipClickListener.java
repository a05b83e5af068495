/*
 * Captures a filter's tags, list, index and chip when the chip is set up. On click it hands them,
 * with the clicked view, to ExpertPlantSearchFragment.removeDetailChip.
 */
package com.evrano.android.ui.plantSearch;

import android.view.View;

import com.evrano.android.data.plantSearchFilterData.PlantTags;
import com.google.android.material.chip.Chip;

import java.util.List;

// Forwards clicks on an applied filter chip to the expert search fragment
public final class AppliedFilterChipClickListener
  implements View.OnClickListener {
	
	public final ExpertPlantSearchFragment fragment;
	
	public final PlantTags tags;
	
	public final List list;
	
	/**
	 * Fixed at construction, so it keeps its value even if the list changes before the click.
	 */
	public final int index;
	
	public final Chip chip;
	
	public AppliedFilterChipClickListener(ExpertPlantSearchFragment fragment, PlantTags tags, List list, int index, Chip chip) {
		super();
		this.fragment = fragment;
		this.tags = tags;
		this.list = list;
		this.index = index;
		this.chip = chip;
	}
	
	@Override
	public final void onClick(View view) {
		fragment.removeDetailChip(tags, list, index, chip, view);
	}
}
