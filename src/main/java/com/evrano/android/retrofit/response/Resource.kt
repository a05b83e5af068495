/*
 * Pairs a value with a Status and an optional message. Each companion factory fixes the status.
 * Only error sets a message, while data may be null in any state.
 */
package com.evrano.android.retrofit.response

import com.evrano.android.utils.Status

data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        fun <T> success(data: T?): Resource<T> =
            Resource(
                status = Status.SUCCESS,
                data = data,
                message = null
            )

        fun <T> error(data: T?, message: String): Resource<T> =
            Resource(
                status = Status.ERROR,
                data = data,
                message = message
            )

        fun <T> loading(data: T?): Resource<T> =
            Resource(
                status = Status.LOADING,
                data = data,
                message = null
            )
    }
}
