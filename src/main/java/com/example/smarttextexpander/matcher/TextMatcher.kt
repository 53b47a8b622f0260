/*
 * Decides whether a rule fires for an input event. It checks the input origin first, then the
 * length bounds, then the trigger according to the rule's match type, and returns false at the
 * first check that fails.
 */
package com.example.smarttextexpander.matcher

import com.example.smarttextexpander.matcher.conditions.CharacterCountConditionEvaluator
import com.example.smarttextexpander.matcher.conditions.ContainsConditionEvaluator
import com.example.smarttextexpander.matcher.conditions.EndsWithConditionEvaluator
import com.example.smarttextexpander.matcher.conditions.ExactMatchConditionEvaluator
import com.example.smarttextexpander.matcher.conditions.InputOriginConditionEvaluator
import com.example.smarttextexpander.matcher.conditions.RegexConditionEvaluator
import com.example.smarttextexpander.matcher.conditions.StartsWithConditionEvaluator
import com.example.smarttextexpander.rules.MatchType
import com.example.smarttextexpander.rules.Rule

object TextMatcher {

    fun matches(rule: Rule, event: TextInputEvent): Boolean {
        // The origin and length checks run first, so a failure there skips the string and regex
        // work.
        if (!InputOriginConditionEvaluator.satisfied(rule.condition, event)) return false
        if (!CharacterCountConditionEvaluator.satisfied(event.text, rule.minLength, rule.maxLength)) return false
        return typeMatches(rule, event.text)
    }

    /**
     * This when is exhaustive over MatchType, so a new enum value will not compile until it is
     * handled here.
     */
    private fun typeMatches(rule: Rule, text: String): Boolean = when (rule.matchType) {
        MatchType.EXACT -> ExactMatchConditionEvaluator.satisfied(text, rule.trigger, rule.caseSensitive)
        MatchType.STARTS_WITH -> StartsWithConditionEvaluator.satisfied(text, rule.trigger, rule.caseSensitive)
        MatchType.ENDS_WITH -> EndsWithConditionEvaluator.satisfied(text, rule.trigger, rule.caseSensitive)
        MatchType.CONTAINS -> ContainsConditionEvaluator.satisfied(text, rule.trigger, rule.caseSensitive)
        // REGEX ignores caseSensitive: the trigger is the pattern itself and must match the whole
        // text.
        MatchType.REGEX -> RegexConditionEvaluator.satisfied(text, rule.trigger)
    }
}
