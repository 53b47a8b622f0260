package com.example.smarttextexpander.similarity

/** Min/max character count bounds. */
data class CharacterCountConfig(
    val minLength: Int,
    val maxLength: Int
)
