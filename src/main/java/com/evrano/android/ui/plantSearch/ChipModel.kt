package com.evrano.android.ui.plantSearch

/**
 * @param <T> the class of given to chips
 * putting class type into chips and get it back when working with chips
 *
 * @param category name of category for example plant's zone
 * @param tagList the list of class types that this category associated to them
 *
 * **/
class ChipModel<T> (var category: String, var tagList: List<T>)
