package com.example.smarttextexpander.similarity

import android.util.Log
import com.example.smarttextexpander.matcher.conditions.CharacterCountConditionEvaluator
import com.example.smarttextexpander.matcher.conditions.RegexConditionEvaluator
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Picks the default text for a pasted or scanned input that no rule matched: the input must pass
 * the character count and structure gates, then the longest-prefix group is tried before the
 * no-prefix pool, and the first entry whose length rule holds wins.
 */
@Singleton
class SimilarityMatcher @Inject constructor(
    private val defaultTextsRepository: DefaultTextsRepository,
    private val configRepository: SimilarityConfigRepository
) {
    private val TAG = "STE_DEBUG"

    fun findBestMatch(input: String): DefaultTextEntry? {
        val count = configRepository.getCharacterCountConfig()
        if (!CharacterCountConditionEvaluator.satisfied(input, count.minLength, count.maxLength)) {
            Log.d(TAG, "SimilarityMatcher: length ${input.length} outside ${count.minLength}..${count.maxLength}")
            return null
        }
        val pattern = configRepository.getCharacterStructureConfig().requirePattern
        if (pattern != null && !RegexConditionEvaluator.satisfied(input, pattern)) {
            Log.d(TAG, "SimilarityMatcher: input does not match the required structure")
            return null
        }
        val index = defaultTextsRepository.getIndex()
        val match = index.realPrefixGroup(input).firstOrNull { it.matchesLength(input.length) }
            ?: index.noPrefixCandidates(input).firstOrNull { it.matchesLength(input.length) }
        Log.d(TAG, "SimilarityMatcher: textLength=${input.length} -> id=${match?.id}")
        return match
    }
}
