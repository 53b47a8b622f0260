package com.example.smarttextexpander

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.example.smarttextexpander.service.TextExpanderService
import org.robolectric.Shadows.shadowOf

/**
 * Hands [service] one text-changed event for a field that now holds [text], [addedCount]
 * characters of it just added, and returns what the service set into the field, or null.
 */
fun sendTextChange(service: TextExpanderService, text: String, addedCount: Int): CharSequence? {
    val node = AccessibilityNodeInfo.obtain().apply { this.text = text }
    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED).apply {
        packageName = "com.example.notes"
        this.addedCount = addedCount
    }
    shadowOf(event).setSourceNode(node)
    service.onAccessibilityEvent(event)
    return shadowOf(node).performedActionsWithArgs
        .firstOrNull { it.first == AccessibilityNodeInfo.ACTION_SET_TEXT }
        ?.second?.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE)
}
