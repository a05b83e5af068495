/*
 * Defines a single subscription type, Android, with the integer code 1.
 */
package com.evrano.android.utils.constants

enum class SubscriptionType(val value: Int) {
    Android(1)
}
