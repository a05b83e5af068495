/*
 * Callback reporting a section's new open or closed state through isOpen.
 */
package com.evrano.android.ui.plantScan.adapters;

public interface SectionStateChangeListener {

    void onSectionStateChanged(Section section, boolean isOpen);

}
