/*
 * Checks under Robolectric that app resources resolve: a layout inflates through its binding with
 * the expected view ids and title text, and four fonts load.
 */
package ru.obvirio.app

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvirio.app.databinding.ActivityServerUnavailableBinding

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // resources alone, without the app's start
class AppResourcesTest {

    @Test
    fun layoutInflatesWithPinnedIdsAndStrings() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Set before inflating so that the layout's theme attributes resolve.
        context.setTheme(R.style.AppTheme)
        // Inflated with no parent; the binding fills its fields from the inflated views.
        val binding = ActivityServerUnavailableBinding.inflate(LayoutInflater.from(context))
        // the binding finds its views by the numbers the code gives
        assertEquals(0x7f0a070a, binding.serverName.id)
        assertEquals(2131362322, binding.container.id)
        // Looked up by number. If no view has that id, title is null and the next line fails.
        val title = binding.root.findViewById<TextView>(2131363984)
        assertEquals("Сервер недоступен", title.text.toString())
    }

    @Test
    fun themeFontsLoadByNameAndNumber() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // the bargain theme's fonts by name, the stream sales theme's by number
        for (font in listOf(R.font.opensans_regular, R.font.roboto_regular, 2131296259, 2131296274)) {
            // Each of the four fonts must load; a missing one fails the test.
            assertNotNull(ResourcesCompat.getFont(context, font))
        }
    }
}
