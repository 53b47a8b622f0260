package com.example.smarttextexpander.rules

/**
 * Selects how a rule's trigger is compared; Rule defaults to EXACT.
 */
enum class MatchType {
    EXACT,
    STARTS_WITH,
    ENDS_WITH,
    CONTAINS,
    REGEX
}
