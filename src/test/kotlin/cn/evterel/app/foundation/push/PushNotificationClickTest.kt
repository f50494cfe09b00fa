/*
 * Feeds PushBroadcastReceiver intents keyed by an int event_type extra and checks which ones start
 * an activity. Types 4 and 9 start nothing. Type 5 with an id starts MainActivity with task flags
 * that bring an existing instance forward.
 */
package cn.evterel.app.foundation.push

import android.app.Application
import android.content.Intent
import cn.evterel.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The push SDK's broadcasts to the manifest's receiver: a notification click brings the app's main page up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationClickTest {
    @Test
    fun aNotificationClickOpensTheAppAndOtherEventsOpenNothing() {
        val app = RuntimeEnvironment.getApplication()
        val receiver = PushBroadcastReceiver()
        receiver.onReceive(app, Intent().putExtra("event_type", 4).putExtra("id", "n1").putExtra("title", "t"))
        receiver.onReceive(app, Intent().putExtra("event_type", 9))
        // nextStartedActivity takes one queued start. null means neither of the first two
        // broadcasts queued any.
        assertNull(shadowOf(app).nextStartedActivity)

        receiver.onReceive(app, Intent().putExtra("event_type", 5).putExtra("id", "n1"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Masking with the three flags checks that all of them are set, while any extra flags the
        // receiver adds do not fail the test.
        assertEquals(flags, started.flags and flags)
    }
}
