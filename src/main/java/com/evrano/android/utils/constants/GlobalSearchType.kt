/*
 * Gives six global search categories fixed integer codes, 0 through 5, in declaration order.
 */
package com.evrano.android.utils.constants

enum class GlobalSearchType(val value: Int) {
    News(0),
    Video(1),
    Community(2),
    PlantDoc(3),
    InstaNews(4),
    PlantSearch(5)
}
