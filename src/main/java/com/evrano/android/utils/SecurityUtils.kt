/*
 * Builds random passwords of fixed length from set character classes, using one shared
 * SecureRandom.
 */
package com.evrano.android.utils

import java.security.SecureRandom

class SecurityUtils {

    companion object {
        private val secureRandom = SecureRandom()

        /**
         * Picks each of the length characters uniformly from charset; a length of 0 gives an empty
         * string.
         */
        private fun getRandomStringFromCharset(charset: String, length: Int): String {
            return (1..length)
                .map { charset[secureRandom.nextInt(charset.length)] }
                .joinToString("")
        }

        fun generateStrongPassword(): String {
            val uppercaseChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
            val lowercaseChars = "abcdefghijklmnopqrstuvwxyz"
            val numbers = "0123456789"
            val specialChars = "!@#$%^&*()_-+=<>?"

            val passwordUppercase = getRandomStringFromCharset(uppercaseChars, 3)
            val passwordLowercase = getRandomStringFromCharset(lowercaseChars, 2)
            val passwordNumbers = getRandomStringFromCharset(numbers, 5)
            val passwordSpecialChars = getRandomStringFromCharset(specialChars, 1)
            val passwordSpecialChars2 = getRandomStringFromCharset(specialChars, 1)

            // Always 12 characters in a fixed class layout: 3 uppercase, 1 digit, 1 special, 2
            // lowercase, 4 digits, 1 special, so only the characters vary.
            return passwordUppercase + passwordNumbers[0] + passwordSpecialChars + passwordLowercase + passwordNumbers.substring(1) + passwordSpecialChars2
        }
    }
}
