package com.evrano.android.data.account

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the server returns it; the token goes into the Authorization header.
 */
data class ApplicationUser(
    @SerializedName("Token")
    var token: String? = null,

    @SerializedName("UserId")
    var userId: String? = null,

    @SerializedName("Name")
    var name: String? = null,

    @SerializedName("Email")
    var email: String? = null
)
