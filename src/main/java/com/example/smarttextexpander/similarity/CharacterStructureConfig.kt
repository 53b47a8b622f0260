package com.example.smarttextexpander.similarity

/**
 * Character-structure rules.
 *
 * [requirePattern] is a regular expression a text is expected to match.
 */
data class CharacterStructureConfig(
    val requirePattern: String? = null
)
