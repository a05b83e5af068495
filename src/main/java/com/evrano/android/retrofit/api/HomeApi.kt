/*
 * Fetches the main garden, with isAndroid=true fixed in the query string.
 */
package com.evrano.android.retrofit.api

import com.evrano.android.data.account.UserMainGarden
import retrofit2.http.GET

interface HomeApi {

    @GET("gardenapi/main?isAndroid=true")
    suspend fun getUserMainGarden(): UserMainGarden

}
