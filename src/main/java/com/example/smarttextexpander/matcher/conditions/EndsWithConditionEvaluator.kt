/*
 * Tests whether the text ends with the suffix after both are normalized; for example, "Hello" ends
 * with "LO" when matching ignores case.
 */
package com.example.smarttextexpander.matcher.conditions

object EndsWithConditionEvaluator {

    fun satisfied(text: String, suffix: String, caseSensitive: Boolean): Boolean {
        val t = CaseSensitivityNormalizer.normalize(text, caseSensitive)
        val s = CaseSensitivityNormalizer.normalize(suffix, caseSensitive)
        return t.endsWith(s)
    }
}
