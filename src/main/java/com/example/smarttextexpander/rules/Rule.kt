package com.example.smarttextexpander.rules

/**
 * Parsed by Gson from rules.json; higher priority is tried first, and disabled rules are never
 * matched.
 */
data class Rule(
    val id: String,
    val trigger: String,
    val matchType: MatchType = MatchType.EXACT,
    val condition: TriggerCondition = TriggerCondition.NON_TYPED_ONLY,
    val replacement: String,
    val caseSensitive: Boolean = false,
    val enabled: Boolean = true,
    val priority: Int = 0,
    val description: String? = null,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val startsWith: String? = null,
    val endsWith: String? = null,
    val regex: String? = null
)
