/*
 * Tests whether the normalized text begins with the normalized prefix, so an empty prefix matches
 * every text.
 */
package com.example.smarttextexpander.matcher.conditions

object StartsWithConditionEvaluator {

    fun satisfied(text: String, prefix: String, caseSensitive: Boolean): Boolean {
        val t = CaseSensitivityNormalizer.normalize(text, caseSensitive)
        val p = CaseSensitivityNormalizer.normalize(prefix, caseSensitive)
        return t.startsWith(p)
    }
}
