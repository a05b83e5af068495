/*
 * Gives five garden search categories fixed integer codes, 0 through 4, in declaration order.
 */
package com.evrano.android.utils.constants

enum class GardenSearchType(val value: Int) {
    Plant(0),
    ToDo(1),
    Device(2),
    Listen(3),
    Picture(4)
}
