package com.evrano.android.data.weather;

/**
 * A weather forecast entry; no field of it is read.
 */
public class Forecast {
}
