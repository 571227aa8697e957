package ru.obvirio.app

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.net.URL
import java.time.Duration
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ApplicationProvider
import okhttp3.FormBody
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.main.presentation.MainActivity
import stubserver.StubServer

/**
 * Base of the tests that run the app against the server stand-in: each test gets a fresh server
 * (the seed's data), and every request the app makes goes to it.
 */
abstract class ServerTest {

    protected lateinit var server: StubServer

    /** The main screen the test's start opened, to turn it. */
    protected lateinit var mainController: ActivityController<MainActivity>

    protected val app: AndroidApplication
        get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(SERVER_PROPERTY, server.url())
        deliverRetrofitCallbacksOnMainThread()
    }

    /**
     * On a device Retrofit hands enqueue()'s callbacks to the main thread; it tells a device by the VM's name, which
     * the host's JVM does not give. Its platform is read once, so it is read here under the device's name.
     */
    private fun deliverRetrofitCallbacksOnMainThread() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(SERVER_PROPERTY)
    }

    /** Runs the main thread's work until [condition] holds (background requests post their results there). */
    protected fun waitUntil(timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // the main thread's clock moves on too, so delayed work (menus, animations) runs
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /**
     * The semantics nodes of the Compose screens shown in [activity]. Compose measures and places what changed when
     * it draws, and nothing draws here, so each root is first laid out as its next frame would (as Compose's own test
     * rule does): only then do the lazy lists hold their items.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    protected fun composeNodes(activity: Activity): List<SemanticsNode> = buildList {
        fun walk(node: SemanticsNode) {
            add(node)
            node.children.forEach(::walk)
        }
        val roots = mutableListOf<ViewRootForTest>()
        fun findRoots(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) roots.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) findRoots(v.getChildAt(i))
        }
        findRoots(activity.window.decorView)
        roots.forEach {
            it.measureAndLayoutForTest()
            walk(it.semanticsOwner.unmergedRootSemanticsNode)
        }
    }

    /** The activity that the app asked to start next, once it asked; null until then. */
    protected fun nextStartedIntent(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for the app to start an activity of [type], then starts it as the system would. */
    protected fun <T : Activity> follow(type: Class<T>): T = followController(type).get()

    protected fun <T : Activity> followController(type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        waitUntil { nextStartedIntent()?.also { intent = it } != null }
        check(intent!!.component?.className == type.name) { "started ${intent!!.component?.className}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The texts the activity's visible text views show, in layout order. */
    protected fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    protected fun texts(view: View): List<String> = buildList {
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
    }

    /** The visible view that shows [text]. */
    protected fun viewWithText(activity: Activity, text: String): TextView = viewWithText(activity.window.decorView, text)

    protected fun viewWithText(root: View, text: String): TextView =
        viewsWithText(root, text).singleOrNull() ?: error("no single view shows \"$text\" in ${texts(root)}")

    /** The first visible view under [root] that shows [text]. */
    protected open fun viewWithTextIn(root: View, text: String): TextView =
        viewsWithText(root, text).firstOrNull() ?: error("no view shows \"$text\" in ${texts(root)}")

    private fun viewsWithText(root: View, text: String): List<TextView> = buildList {
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.toString() == text) add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    /** Taps the view as a finger would: the tap goes to the nearest clickable view that holds it. */
    protected fun tap(view: View) {
        var target: View = view
        while (!target.isClickable) target = target.parent as? View ?: error("nothing clickable holds $view")
        target.performClick()
    }

    /** Signs the user in through the app's own HTTP client, as the login screen does. */
    protected fun signIn(login: String, password: String) {
        val component = AndroidApplication.applicationComponent()
        val request = Request.Builder()
            .url(server.url() + "/api/v2/account/login")
            .post(FormBody.Builder().add("login", login).add("password", password).build())
            .build()
        val userId = component.okHttpClient().newCall(request).execute().use { response ->
            check(response.isSuccessful) { "login failed: ${response.code}" }
            server.store().userByLogin(login).id
        }
        component.accountManager().saveAccount(login, password, userId.toString())
    }

    /** The download the app asked the system for last, once it asked. */
    protected fun lastDownload(): DownloadManager.Request {
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        var request: DownloadManager.Request? = null
        waitUntil { request = (0L..1000L).mapNotNull { manager.getRequest(it) }.lastOrNull(); request != null }
        return request!!
    }

    /**
     * Does the system download service's work for the app's last download: fetches the file (every
     * host the app names is the server stand-in), stores it where the app asked and reports it done.
     */
    protected fun completeLastDownload(): ByteArray {
        val request = shadowOf(lastDownload())
        val bytes = URL(server.url() + request.uri.path).readBytes()
        File(request.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(bytes)
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.id))
        return bytes
    }

    companion object {
        const val SERVER_PROPERTY = "obvirio.server"
    }
}
