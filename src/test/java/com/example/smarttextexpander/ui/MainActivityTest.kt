package com.example.smarttextexpander.ui

import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import com.example.smarttextexpander.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsTheRulesInForceAndOpensTheAccessibilitySettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val lines = activity.findViewById<TextView>(R.id.rules_text)!!.text.lines()
        assertEquals(6, lines.size)
        assertEquals("(?i)track-[0-9]{6} → Tracking number received", lines[0])
        assertEquals("@home → Baker Street, London", lines[2])

        activity.findViewById<Button>(R.id.open_settings_button)!!.performClick()
        assertEquals(
            Settings.ACTION_ACCESSIBILITY_SETTINGS,
            shadowOf(activity).nextStartedActivity.action
        )
    }
}
