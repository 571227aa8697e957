package ru.obvirio.app.product

import android.view.View
import androidx.core.content.edit
import com.facebook.internal.FacebookInitProvider
import okhttp3.Request
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import ru.obvirio.app.R
import ru.obvirio.app.ServerTest
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.launcher.LauncherActivity
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.main.presentation.PreviousProduct

/**
 * What the product page's tests share: the app started up to its main screen with a signed-in user,
 * and a product's page opened as the home page's feed opens it on a tap.
 */
@Config(qualifiers = "w411dp-h2400dp")
abstract class ProductPartTest : ServerTest() {

    protected val main: MainActivity
        get() = mainController.get()

    /** Frames follow the test's clock (a story slide plays 15 s). */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    protected fun startApp(login: String? = "anna@example.com", password: String = "secret123") {
        preferences(app).edit { putBoolean("WELCOME_DONE", true) }
        if (login != null) signIn(login, password)
        // the system creates the providers of the manifest as the app starts; Robolectric leaves them out
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "ru.obvirio.app.FacebookInitProvider")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        mainController = followController(MainActivity::class.java)
    }

    /**
     * A product tapped in the home page's feed: the feed hands its id to the main screen, which opens
     * the page (the feed's own Compose list loads unreliably under the test yet: the home page's part).
     */
    protected fun openProduct(productId: Long): ProductFragment {
        main.openProduct(productId, PreviousProduct.MAIN)
        waitUntil { (shownFragment() as? ProductFragment)?.productState?.product?.productId == productId }
        return shownFragment() as ProductFragment
    }

    protected fun shownFragment() = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    protected fun visible(view: View) = view.isShown

    protected fun screenTexts() = texts(main)

    /** What the server answers the signed-in user's GET of the path, as the app's own client asks it. */
    protected fun serverGet(path: String): String {
        val request = Request.Builder().url(server.url() + path).build()
        return AndroidApplication.applicationComponent().okHttpClient().newCall(request).execute().use { it.body!!.string() }
    }
}
