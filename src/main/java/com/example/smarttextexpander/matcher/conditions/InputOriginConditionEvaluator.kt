/*
 * Maps the rule's trigger condition onto the event's origin flag: NON_TYPED_ONLY needs a non-typed
 * event, TYPE_ONLY needs a typed one, and ANY always passes.
 */
package com.example.smarttextexpander.matcher.conditions

import com.example.smarttextexpander.matcher.TextInputEvent
import com.example.smarttextexpander.rules.TriggerCondition

object InputOriginConditionEvaluator {

    fun satisfied(condition: TriggerCondition, event: TextInputEvent): Boolean = when (condition) {
        TriggerCondition.NON_TYPED_ONLY -> event.wasNonTyped
        TriggerCondition.TYPE_ONLY -> !event.wasNonTyped
        TriggerCondition.ANY -> true
    }
}
