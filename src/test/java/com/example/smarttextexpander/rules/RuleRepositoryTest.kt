package com.example.smarttextexpander.rules

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RuleRepositoryTest {

    private val repository = RuleRepository(RuntimeEnvironment.getApplication())

    @Test
    fun rulesComeHighestPriorityFirstInFileOrderOnTiesAndDisabledOnesAreLeftOut() {
        assertEquals(
            listOf("greeting", "tracking", "signature", "address", "brb", "thanks", "on-my-way"),
            repository.getRules().map { it.id }
        )
        assertEquals(
            listOf("tracking", "signature", "address", "brb", "thanks", "on-my-way"),
            repository.getEnabledRules().map { it.id }
        )
    }

    @Test
    fun anEntryThatOmitsFieldsGetsTheDeclaredDefaults() {
        // rules.json's "address" entry gives no matchType, condition or enabled.
        assertEquals(
            Rule(id = "address", trigger = "@home", replacement = "Baker Street, London", priority = 1),
            repository.getRules().single { it.id == "address" }
        )
    }
}
