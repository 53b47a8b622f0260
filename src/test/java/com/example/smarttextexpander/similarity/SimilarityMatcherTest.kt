package com.example.smarttextexpander.similarity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Runs on the shipped similarity assets. */
@RunWith(RobolectricTestRunner::class)
class SimilarityMatcherTest {

    private val matcher = RuntimeEnvironment.getApplication().let {
        SimilarityMatcher(DefaultTextsRepository(it), SimilarityConfigRepository(it))
    }

    private fun idFor(input: String) = matcher.findBestMatch(input)?.id

    @Test
    fun inputsOutsideTheCountOrStructureGatesGetNothing() {
        assertNull(idFor(""))
        assertNull(idFor("a1".repeat(500) + "b"))
        assertEquals("reference", idFor("a1".repeat(500)))
        assertNull(idFor("abcdef"))
        assertNull(idFor("123456"))
    }

    @Test
    fun theLongestMatchingPrefixWinsWhateverItsCase() {
        assertEquals("express-order", idFor("ORDX123456"))
        assertEquals("order", idFor("ord12345"))
        assertEquals("invoice", idFor("inv1"))
    }

    @Test
    fun whenNoEntryOfTheLongestPrefixFitsTheLengthTheNoPrefixPoolIsTried() {
        // ORDX fits only 10 characters; ORD, though it would fit, is not the longest prefix.
        assertEquals("short-code", idFor("ORDX1234"))
        assertEquals("reference", idFor("ORDX12345678"))
    }

    @Test
    fun excludeStartCharsDropsAnEntryForInputsStartingWithThemInAnyCase() {
        assertEquals("short-code", idFor("ab12"))
        assertEquals("reference", idFor("x123"))
        assertEquals("reference", idFor("Z123"))
    }
}
