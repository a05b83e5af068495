/*
 * Lists three status values: success, error and loading.
 */
package com.evrano.android.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
