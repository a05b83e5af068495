package com.evrano.android.data.misc

import com.evrano.android.utils.RequestType

/**
 * A request's tag, handed back to its callbacks: the kind of request and one free value.
 */
class RequestData(var requestType: RequestType) {
    var anyValue: Int = 0
}
