package com.example.smarttextexpander

import android.os.SystemClock
import android.widget.Button
import android.widget.TextView
import com.example.smarttextexpander.service.TextExpanderService
import com.example.smarttextexpander.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start: `mvn -q test -Dtest=AppStart -Dtext="..." [-Dtyped=true]`. Robolectric plays Android:
 * it opens the main screen, then hands the running service one text-changed event for a field
 * holding the text, as a paste (or one typed character) delivers it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val text = System.getProperty("text") ?: "@home"
        val typed = System.getProperty("typed").toBoolean()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("== Main screen")
        println(activity.findViewById<TextView>(R.id.rules_text)!!.text)
        println("[" + activity.findViewById<Button>(R.id.open_settings_button)!!.text + "]")

        val service = Robolectric.buildService(TextExpanderService::class.java).create().get()
        service.onServiceConnected()
        // The clock starts near 0, which the detector would take for a fresh clipboard change.
        if (typed) SystemClock.sleep(1000)
        val set = sendTextChange(service, text, addedCount = if (typed) 1 else text.length)
        println("== Field (" + (if (typed) "typed" else "pasted") + "): " + text)
        println(if (set != null) "replaced by: $set" else "left alone")
    }
}
