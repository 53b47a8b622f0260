/*
 * Holds the current text, whether it was non-typed, and the source package.
 */
package com.example.smarttextexpander.matcher

data class TextInputEvent(
    val text: String,
    val wasNonTyped: Boolean,
    val packageName: String,
)
