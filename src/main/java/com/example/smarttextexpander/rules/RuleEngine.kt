package com.example.smarttextexpander.rules

import android.util.Log
import com.example.smarttextexpander.matcher.TextInputEvent
import com.example.smarttextexpander.matcher.TextMatcher
import com.example.smarttextexpander.similarity.SimilarityMatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RuleEngine @Inject constructor(
    private val ruleRepository: RuleRepository,
    private val similarityMatcher: SimilarityMatcher
) {
    /**
     * Resolves the best replacement for a single text event.
     *
     * Order of operations:
     * 1. The first enabled rules.json rule that matches the event, regardless of how the text
     *    got into the field.
     * 2. Similarity fallback ONLY if no rule matched AND the event was a non-typed
     *    (paste/scan) input, so ordinary keyboard typing never triggers a fuzzy replacement.
     * 3. Returns null if neither stage produced a result.
     */
    fun resolve(event: TextInputEvent): String? {
        // Logs only the text length, not the text itself.
        Log.d("STE_DEBUG", "RuleEngine: resolve() called, textLength=${event.text.length}, wasNonTyped=${event.wasNonTyped}, pkg=${event.packageName}")

        // 1. Rule match from rules.json -- applied regardless of wasNonTyped.
        val matchedRule = ruleRepository.getEnabledRules().firstOrNull { rule ->
            TextMatcher.matches(rule, event)
        }
        // Rules arrive sorted by descending priority, so the highest-priority match wins; equal
        // priorities keep their rules.json order.
        if (matchedRule != null) {
            Log.d("STE_DEBUG", "RuleEngine: matched an EXACT rule id=${matchedRule.id} -> replacement='${matchedRule.replacement}'")
            return matchedRule.replacement
        }
        Log.d("STE_DEBUG", "RuleEngine: no rules.json rule matched")

        // 2. Similarity fallback -- SKIPPED unless this input came from a non-typed event.
        if (!event.wasNonTyped) {
            Log.d("STE_DEBUG", "RuleEngine: STOPPED -- input was typed, not paste/scan, so similarity is never attempted")
            // Typed input that matched no rule ends here with no replacement.
            return null
        }

        // A null from the matcher means no candidate, and resolve then returns null.
        val bestMatch = similarityMatcher.findBestMatch(event.text)
        Log.d("STE_DEBUG", "RuleEngine: SimilarityMatcher result -> id=${bestMatch?.id}, replacement='${bestMatch?.replacement}'")
        return bestMatch?.replacement
    }
}
