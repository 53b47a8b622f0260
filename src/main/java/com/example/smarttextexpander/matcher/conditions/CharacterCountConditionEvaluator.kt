/*
 * Checks text length against optional inclusive bounds, and a null bound is not checked; for
 * example, a minimum of 3 accepts a length of 3.
 */
package com.example.smarttextexpander.matcher.conditions

object CharacterCountConditionEvaluator {

    fun satisfied(text: String, minLength: Int?, maxLength: Int?): Boolean {
        val minOk = minLength?.let { text.length >= it } ?: true
        val maxOk = maxLength?.let { text.length <= it } ?: true
        return minOk && maxOk
    }
}
