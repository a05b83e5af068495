/*
 * Converts a nullable integer to text, and null becomes the string "null".
 */
package com.evrano.android.ui.plantSearch

import kotlin.jvm.functions.Function1

internal object ParamGroupToString : Function1<Int?, String> {
    override fun invoke(integer: Int?): String {
        return integer.toString()
    }
}
