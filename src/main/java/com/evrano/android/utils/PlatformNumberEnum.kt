/*
 * Gives each of four platforms a fixed integer id, 0 to 3.
 */
package com.evrano.android.utils

enum class PlatformNumberEnum(val platformId: Int) {
    Evrano(0),
    Apple(1),
    Google(2),
    Facebook(3)
}
