package com.evrano.android.data.account

/**
 * The user's main garden (gardenapi/main). It is only kept in the preferences; no field is read.
 */
class UserMainGarden
