/*
 * Holds the fields of an account registration; only ConfirmPassword, Email, PLZ, Password and
 * UserName must be passed, and the rest default to null except model, which gets a new
 * LoginDevice.
 */
package com.evrano.android.data.account

data class Register(
        val City: String? = null,
        val ConfirmPassword: String,
        val Country: String? = null,
        val Email: String,
        val Firstname: String? = null,
        val Gender: String? = null,
        val HouseNr: String? = null,
        val Lastname: String? = null,
        val PLZ: String,
        val Password: String,
        val ReferralURL: String? = null,
        val RequestURL: String? = null,
        val Street: String? = null,
        val UserName: String,
        val model: LoginDevice? = LoginDevice()
)
