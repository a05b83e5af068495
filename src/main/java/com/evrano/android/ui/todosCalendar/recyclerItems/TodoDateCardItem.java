package com.evrano.android.ui.todosCalendar.recyclerItems;

import java.util.ArrayList;
import java.util.List;

/**
 * The date card of the to-do calendar (absent here); the archive screens use only its year range.
 */
public class TodoDateCardItem {

    /** The years from one to the other, both included: ("2020", "2022") gives 2020, 2021, 2022. */
    public static List<Integer> RangeYear(String from, String to) {
        List<Integer> years = new ArrayList<>();
        for (int year = Integer.parseInt(from); year <= Integer.parseInt(to); year++) {
            years.add(year);
        }
        return years;
    }
}
