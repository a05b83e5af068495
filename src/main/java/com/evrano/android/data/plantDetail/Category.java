/*
 * Declares an empty class with no fields, methods or annotations.
 */
package com.evrano.android.data.plantDetail;

public class Category {
}
