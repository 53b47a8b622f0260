package com.example.smarttextexpander.replacement

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.accessibility.AccessibilityNodeInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReplacementEngine @Inject constructor() {

    fun replace(node: AccessibilityNodeInfo, newText: String, delayMillis: Long = 0L) {
        if (delayMillis > 0) {
            // Delayed replacement runs later on the main thread, acting on this same node even if
            // the field has changed since.
            Handler(Looper.getMainLooper()).postDelayed({
                applyText(node, newText)
            }, delayMillis)
        } else {
            applyText(node, newText)
        }
    }

    private fun applyText(node: AccessibilityNodeInfo, newText: String) {
        val arguments = Bundle().apply {
            putCharSequence(
                AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE,
                newText
            )
        }
        // ACTION_SET_TEXT replaces the node's entire text with newText.
        node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments)
    }
}
