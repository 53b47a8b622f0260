package com.example.smarttextexpander.rules

/**
 * Rule's constructor defaults this to NON_TYPED_ONLY when no value is given.
 */
enum class TriggerCondition {
    NON_TYPED_ONLY,
    TYPE_ONLY,
    ANY
}
