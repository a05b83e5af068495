/*
 * Pairs each of three countries with its name written in German.
 */
package com.evrano.android.utils.constants

enum class Country(val value: String) {
    Germany("Deutschland"), Austria("Österreich"), Switzerland("Schweiz");
}
