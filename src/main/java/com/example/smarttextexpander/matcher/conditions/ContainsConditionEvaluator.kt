/*
 * Tests whether the trigger appears anywhere in the text after both are normalized the same way,
 * so an empty trigger always matches.
 */
package com.example.smarttextexpander.matcher.conditions

object ContainsConditionEvaluator {

    fun satisfied(text: String, substring: String, caseSensitive: Boolean): Boolean {
        val haystack = CaseSensitivityNormalizer.normalize(text, caseSensitive)
        val needle = CaseSensitivityNormalizer.normalize(substring, caseSensitive)
        return haystack.contains(needle)
    }
}
