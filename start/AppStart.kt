// The start: runs the app as Android would, in Robolectric (its host here). It starts the API
// stand-in (stubs/api), points the app at it, launches the manifest's launcher activity, follows
// the screens it opens, and prints the screen that ends up shown with its texts. Not a test.
package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStub

@RunWith(RobolectricTestRunner::class)
class AppLaunch {
    @Test
    fun launch() {
        // Set before any activity is built; iniciar starts the loopback server once per JVM and
        // returns its base URL.
        System.setProperty("pedidosonline.api.url", ApiStub.iniciar())
        val app = RuntimeEnvironment.getApplication()
        // The !! makes a manifest with no launcher activity fail the run at once.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = start(launch)
        var quiet = 0
        // Ends only after 30 polls in a row with no new activity, about three seconds of quiet;
        // each new activity resets the count.
        while (quiet < 30) {
            // Idling runs posted main-thread work, so activities it starts show up in
            // nextStartedActivity.
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                activity = start(next)
                quiet = 0
            } else {
                quiet++
                Thread.sleep(100)
            }
        }
        println("Screen: " + activity.javaClass.simpleName)
        texts(activity.window.decorView).forEach { println("  " + it) }
        // Only the latest dialog is checked, and printed only while it still shows.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("Dialog:")
            texts(dialog.window!!.decorView).forEach { println("  " + it) }
        }
    }

    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the activity through create, start and resume, so its views exist before
        // texts reads them.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Depth first; a hidden view drops its whole subtree. EditText precedes TextView because it is
     * a subclass; it prints as "[hint] text", e.g. "[Nome] Ana".
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf("[${view.hint ?: ""}] ${view.text}")
        view is TextView -> if (view.text.isNullOrBlank()) emptyList() else listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

object AppStart {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppLaunch::class.java)
        result.failures.forEach { println(it.trace) }
        // Exit code is 0 only when launch threw nothing.
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}
