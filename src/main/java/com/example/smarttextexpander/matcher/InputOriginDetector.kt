/*
 * Decides whether a text change was likely not typed by hand. A change counts as non-typed if the
 * clipboard changed within the last 400 ms, or if more than one character was added at once. The
 * clipboard time comes from a listener that start registers and stop removes. The listener writes
 * that time and isNonTyped reads it, so the field is volatile.
 */
package com.example.smarttextexpander.matcher

import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InputOriginDetector @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Volatile
    private var lastClipboardChangeAt: Long = 0L

    private val clipboardListener = ClipboardManager.OnPrimaryClipChangedListener {
        lastClipboardChangeAt = SystemClock.elapsedRealtime()
    }

    fun start() {
        clipboardManager.addPrimaryClipChangedListener(clipboardListener)
    }

    fun stop() {
        clipboardManager.removePrimaryClipChangedListener(clipboardListener)
    }

    /** Returns true when the most recent text delta was plausibly *not* hand typed. */
    fun isNonTyped(addedCount: Int): Boolean {
        val elapsed = SystemClock.elapsedRealtime() - lastClipboardChangeAt
        val pastedViaClipboard = elapsed <= CLIPBOARD_WINDOW_MS
        // For example, a delta of 2 counts as non-typed even with no clipboard change, while a
        // delta of 1 or less counts as typed.
        val largeJump = addedCount > 1
        return pastedViaClipboard || largeJump
    }

    companion object {
        private const val CLIPBOARD_WINDOW_MS = 400L
    }
}
