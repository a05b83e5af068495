package com.evrano.android.ui.authentication.interfaces

import com.evrano.android.data.account.Login
import com.evrano.android.data.account.Register
import com.evrano.android.utils.PlatformNumberEnum

/**
 * Actions the login screen passes to its host.
 */
interface OnLoginUpdateButtonListener {

        fun loginRequest(login: Login)
        fun onClick(stringID:Int)
        /**
         * authType defaults to Evrano, so callers registering without another platform can omit
         * it.
         */
        fun registerRequest(params: Register,isSubscribed:Boolean,authType: PlatformNumberEnum= PlatformNumberEnum.Evrano)

        fun forgetPassword(email:String)
}
