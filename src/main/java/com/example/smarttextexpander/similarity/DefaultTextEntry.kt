package com.example.smarttextexpander.similarity

/**
 * Entry in `default_texts.json`.
 *
 *   - [id]               text id
 *   - [prefix]           entry prefix; empty means "no prefix matching" and is
 *                        eligible for the no-prefix pool
 *   - [replacement]      default text
 *   - [exactLength]      exact-length constraint; if non-null, only lengths
 *                        equal to this value match this entry
 *   - [minLength]        minimum-length constraint; combine with [maxLength]
 *                        for a range
 *   - [maxLength]        maximum-length constraint; combine with [minLength]
 *                        for a range
 *   - [excludeStartChars] starting characters to exclude; entries with
 *                        non-empty content here are excluded from the
 *                        no-prefix pool whenever the input's first character
 *                        (case-insensitive) appears anywhere within this string
 */
data class DefaultTextEntry(
    val id: String,
    val prefix: String,
    val replacement: String,
    val exactLength: Int? = null,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val excludeStartChars: String? = null
) {
    /**
     * Length-rule check:
     *   - if [exactLength] != null: length must equal exactLength
     *   - else if minLength != null && maxLength != null: minLength <= length <= maxLength
     *   - else: no length constraint
     */
    fun matchesLength(length: Int): Boolean {
        val exact = exactLength
        // An exact length overrides minLength and maxLength even when those are set too.
        if (exact != null) return length == exact
        val min = minLength
        val max = maxLength
        // The range is inclusive, so min 3 and max 5 accept 3, 4 and 5. If min exceeds max, no
        // length matches. Only one bound set applies no limit at all.
        if (min != null && max != null) return length in min..max
        return true
    }
}
