/*
 * Matches the whole text against the pattern, and a pattern that fails to compile yields false.
 */
package com.example.smarttextexpander.matcher.conditions

object RegexConditionEvaluator {

    fun satisfied(text: String, pattern: String): Boolean {
        return runCatching { Regex(pattern).matches(text) }
            .getOrDefault(false)
    }
}
