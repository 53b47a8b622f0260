package com.example.smarttextexpander.similarity

/**
 * In-memory index of [DefaultTextEntry] rows, built once by
 * [com.example.smarttextexpander.similarity.DefaultTextsRepository].
 *
 * Offers two candidate pools, filtered on each call:
 *   - real-prefix group: rows with a non-empty prefix that matches the start
 *     of the input (case-insensitive), keeping only the longest prefixes.
 *   - no-prefix candidates: rows with a blank prefix, minus those excluded by
 *     their start characters.
 */
class CandidateIndex private constructor(
    private val all: List<DefaultTextEntry>
) {

    /**
     * Among entries with a non-empty prefix that matches the input at the
     * start, return only those with the **longest** matching prefix. If no
     * such entries match, the result is empty.
     *
     * Length filtering is *not* applied here.
     */
    fun realPrefixGroup(input: String): List<DefaultTextEntry> {
        val matches = all.filter {
            // The emptiness check is needed because startsWith("") is true for every input, so
            // without it the prefix-less rows would join every group.
            it.prefix.isNotEmpty() && input.startsWith(it.prefix, ignoreCase = true)
        }
        if (matches.isEmpty()) return emptyList()
        // With input "ab12", rows with prefixes "a" and "AB" both match; longest is 2, so only the
        // "AB" rows are returned, and ties are all kept.
        val longest = matches.maxOf { it.prefix.length }
        return matches.filter { it.prefix.length == longest }
    }

    /**
     * No-prefix candidates: all rows with a blank prefix, except those whose
     * exclude-start-characters contain the input's first character
     * (case-insensitive).
     */
    fun noPrefixCandidates(input: String): List<DefaultTextEntry> {
        // Empty input gives null here, so no row is excluded by its start characters.
        val firstChar = input.firstOrNull()?.lowercaseChar()
        return all.filter {
            it.prefix.isEmpty() &&
                !(
                    !it.excludeStartChars.isNullOrEmpty() &&
                        firstChar != null &&
                        it.excludeStartChars.lowercase().contains(firstChar)
                    )
        }
    }

    companion object {
        fun build(entries: List<DefaultTextEntry>): CandidateIndex = CandidateIndex(entries)
    }
}
