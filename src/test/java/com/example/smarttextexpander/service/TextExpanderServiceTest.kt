package com.example.smarttextexpander.service

import android.content.ClipData
import android.content.ClipboardManager
import android.os.SystemClock
import com.example.smarttextexpander.SmartTextExpanderApp
import com.example.smarttextexpander.matcher.TextInputEvent
import com.example.smarttextexpander.sendTextChange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class TextExpanderServiceTest {

    private lateinit var controller: ServiceController<TextExpanderService>
    private lateinit var service: TextExpanderService

    @Before
    fun connect() {
        controller = Robolectric.buildService(TextExpanderService::class.java).create()
        service = controller.get()
        service.onServiceConnected()
        // Past the clipboard window, so one-character changes count as typed.
        SystemClock.sleep(1000)
    }

    private fun copyToClipboard(text: String) {
        val clipboard = RuntimeEnvironment.getApplication()
            .getSystemService(ClipboardManager::class.java)
        clipboard!!.setPrimaryClip(ClipData.newPlainText("copied", text))
    }

    @Test
    fun pastedTextThatARuleMatchesIsReplaced() {
        assertEquals("Baker Street, London", sendTextChange(service, "@home", addedCount = 5))
    }

    @Test
    fun typedTextIsLeftAloneByNonTypedOnlyRulesAndReplacedByTypeOnlyRules() {
        assertNull(sendTextChange(service, "@home", addedCount = 1))
        assertEquals("be right back", sendTextChange(service, "brb", addedCount = 1))
    }

    @Test
    fun clipboardChangeJustBeforeAOneCharacterChangeCountsAsPasted() {
        copyToClipboard("@home")
        SystemClock.sleep(400)
        assertEquals("Baker Street, London", sendTextChange(service, "@home", addedCount = 1))
        SystemClock.sleep(1)
        assertNull(sendTextChange(service, "@home", addedCount = 1))
    }

    @Test
    fun clipboardIsNoLongerWatchedOnceTheServiceIsDestroyed() {
        controller.destroy()
        copyToClipboard("@home")
        assertNull(sendTextChange(service, "@home", addedCount = 1))
    }

    @Test
    fun pastedTextThatNoRuleMatchesGetsItsDefaultTextButTypedTextGetsNone() {
        val ruleEngine = (RuntimeEnvironment.getApplication() as SmartTextExpanderApp).ruleEngine
        assertEquals(
            "Verification code received",
            ruleEngine.resolve(TextInputEvent("ab12cd", wasNonTyped = true, packageName = "p"))
        )
        assertNull(ruleEngine.resolve(TextInputEvent("ab12cd", wasNonTyped = false, packageName = "p")))
    }
}
