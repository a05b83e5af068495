/*
 * Pairs a Facebook account email with its access token value.
 */
package com.evrano.android.ui.authentication

data class FacebookUserData(
    val email: String,
    val token: String
)
