/*
 * Carries a connection record: owner, email, platform code, id, audit stamps and deletion flag.
 */
package com.evrano.android.data.account

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from its SerializedName key, keys missing from the JSON keep the null
 * defaults, and the dates stay unparsed strings.
 */
data class OauthConnection (
    @SerializedName("UserId")
    var userId: String? = null,

    @SerializedName("Email")
    var email: String? = null,

    @SerializedName("Platform")
    var platform: Int? = null,

    @SerializedName("Id")
    var id: Int? = null,

    @SerializedName("CreatedBy")
    var createdBy: String? = null,

    @SerializedName("CreatedDate")
    var createdDate: String? = null,

    @SerializedName("EditedBy")
    var editedBy: String? = null,

    @SerializedName("EditedDate")
    var editedDate: String? = null,

    @SerializedName("Deleted")
    var deleted: Boolean? = null
)
