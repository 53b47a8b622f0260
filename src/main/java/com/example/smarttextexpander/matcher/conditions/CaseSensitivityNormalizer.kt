/*
 * Lowercases text when matching ignores case, and returns it unchanged otherwise.
 */
package com.example.smarttextexpander.matcher.conditions

object CaseSensitivityNormalizer {

    fun normalize(text: String, caseSensitive: Boolean): String =
        if (caseSensitive) text else text.lowercase()
}
