package com.example.smarttextexpander.matcher

import com.example.smarttextexpander.rules.MatchType
import com.example.smarttextexpander.rules.Rule
import com.example.smarttextexpander.rules.TriggerCondition
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TextMatcherTest {

    private fun rule(
        trigger: String,
        matchType: MatchType,
        caseSensitive: Boolean = false,
        condition: TriggerCondition = TriggerCondition.ANY,
        minLength: Int? = null,
        maxLength: Int? = null,
    ) = Rule(
        id = "r", trigger = trigger, matchType = matchType, condition = condition,
        replacement = "x", caseSensitive = caseSensitive, minLength = minLength, maxLength = maxLength
    )

    private fun pasted(text: String) = TextInputEvent(text, wasNonTyped = true, packageName = "p")
    private fun typed(text: String) = TextInputEvent(text, wasNonTyped = false, packageName = "p")

    @Test
    fun eachMatchTypeComparesTheTriggerItsOwnWay() {
        assertTrue(TextMatcher.matches(rule("brb", MatchType.EXACT), pasted("brb")))
        assertFalse(TextMatcher.matches(rule("brb", MatchType.EXACT), pasted("brb!")))
        assertTrue(TextMatcher.matches(rule("sig:", MatchType.STARTS_WITH), pasted("sig: Sam")))
        assertFalse(TextMatcher.matches(rule("sig:", MatchType.STARTS_WITH), pasted("my sig:")))
        assertTrue(TextMatcher.matches(rule("thx", MatchType.ENDS_WITH), pasted("ok thx")))
        assertFalse(TextMatcher.matches(rule("thx", MatchType.ENDS_WITH), pasted("thx ok")))
        assertTrue(TextMatcher.matches(rule("omw", MatchType.CONTAINS), pasted("I am omw now")))
        assertFalse(TextMatcher.matches(rule("omw", MatchType.CONTAINS), pasted("on my way")))
        assertTrue(TextMatcher.matches(rule("[0-9]{3}", MatchType.REGEX), pasted("123")))
        assertFalse(TextMatcher.matches(rule("[0-9]{3}", MatchType.REGEX), pasted("a123")))
    }

    @Test
    fun caseIsFoldedUnlessTheRuleIsCaseSensitiveAndAnInvalidRegexNeverMatches() {
        assertTrue(TextMatcher.matches(rule("Hello", MatchType.EXACT), pasted("hELLO")))
        assertFalse(TextMatcher.matches(rule("Hello", MatchType.EXACT, caseSensitive = true), pasted("hello")))
        assertFalse(TextMatcher.matches(rule("SIG", MatchType.STARTS_WITH, caseSensitive = true), pasted("sig")))
        assertFalse(TextMatcher.matches(rule("(", MatchType.REGEX), pasted("(")))
    }

    @Test
    fun lengthBoundsAreInclusive() {
        val bounded = rule("", MatchType.CONTAINS, minLength = 3, maxLength = 5)
        assertFalse(TextMatcher.matches(bounded, pasted("ab")))
        assertTrue(TextMatcher.matches(bounded, pasted("abc")))
        assertTrue(TextMatcher.matches(bounded, pasted("abcde")))
        assertFalse(TextMatcher.matches(bounded, pasted("abcdef")))
    }

    @Test
    fun theOriginConditionGatesTypedAndPastedText() {
        val nonTypedOnly = rule("brb", MatchType.EXACT, condition = TriggerCondition.NON_TYPED_ONLY)
        val typeOnly = rule("brb", MatchType.EXACT, condition = TriggerCondition.TYPE_ONLY)
        assertTrue(TextMatcher.matches(nonTypedOnly, pasted("brb")))
        assertFalse(TextMatcher.matches(nonTypedOnly, typed("brb")))
        assertTrue(TextMatcher.matches(typeOnly, typed("brb")))
        assertFalse(TextMatcher.matches(typeOnly, pasted("brb")))
        assertTrue(TextMatcher.matches(rule("brb", MatchType.EXACT), typed("brb")))
    }
}
