/*
 * Platform flags whose defaults select Android and clear iOS and web.
 */
package com.evrano.android.data.account

data class LoginDevice(
    val IsAndroid: Boolean = true,
    val IsIos: Boolean = false,
    val IsWebPage: Boolean = false
)
