/*
 * Declares callbacks for login, an int-keyed click and email-based password reset.
 */
package com.evrano.android.ui.authentication.interfaces

import com.evrano.android.data.account.Login

interface OnRegistrationUpdateButtonListener {

        fun loginRequest(login: Login)
        fun onClick(stringID:Int)
        fun forgetPassword(email:String)
}
