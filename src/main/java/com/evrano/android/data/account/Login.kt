/*
 * Holds login credentials plus a device descriptor that defaults to Android.
 */
package com.evrano.android.data.account

data class Login(
    val Email: String,
    val Password: String,
    val RememberMe: Boolean,
    val Model: LoginDevice = LoginDevice()
)
