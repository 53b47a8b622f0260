/*
 * Matches only when the whole normalized text equals the normalized trigger, so ignoring case
 * makes "Hi" equal "hI".
 */
package com.example.smarttextexpander.matcher.conditions

object ExactMatchConditionEvaluator {

    fun satisfied(text: String, trigger: String, caseSensitive: Boolean): Boolean {
        val t = CaseSensitivityNormalizer.normalize(text, caseSensitive)
        val p = CaseSensitivityNormalizer.normalize(trigger, caseSensitive)
        return t == p
    }
}
