package com.example.smarttextexpander.service

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent
import com.example.smarttextexpander.SmartTextExpanderApp
import com.example.smarttextexpander.matcher.InputOriginDetector
import com.example.smarttextexpander.matcher.TextInputEvent
import com.example.smarttextexpander.replacement.ReplacementEngine
import com.example.smarttextexpander.rules.RuleEngine

class TextExpanderService : AccessibilityService() {

    private lateinit var ruleEngine: RuleEngine
    private lateinit var inputOriginDetector: InputOriginDetector
    private lateinit var replacementEngine: ReplacementEngine

    override fun onCreate() {
        super.onCreate()
        val app = application as SmartTextExpanderApp
        ruleEngine = app.ruleEngine
        inputOriginDetector = app.inputOriginDetector
        replacementEngine = app.replacementEngine
    }

    /** The clipboard is watched from here until [onDestroy]. */
    public override fun onServiceConnected() {
        super.onServiceConnected()
        inputOriginDetector.start()
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        if (event.eventType != AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED) return
        val node = event.source ?: return
        val text = node.text?.toString() ?: return
        val inputEvent = TextInputEvent(
            text = text,
            wasNonTyped = inputOriginDetector.isNonTyped(event.addedCount),
            packageName = event.packageName?.toString().orEmpty(),
        )
        val replacement = ruleEngine.resolve(inputEvent) ?: return
        if (replacement != text) replacementEngine.replace(node, replacement)
    }

    override fun onInterrupt() = Unit

    override fun onDestroy() {
        inputOriginDetector.stop()
        super.onDestroy()
    }
}
