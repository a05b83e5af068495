/*
 * Pairs each of three platforms with a lowercase string name.
 */
package com.evrano.android.utils

enum class PlatformEnum(val string: String) {
    APPLE("apple"),
    FACEBOOK("facebook"),
    GOOGLE("google")
}
