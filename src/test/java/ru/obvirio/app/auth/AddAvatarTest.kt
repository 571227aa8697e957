/*
 * Drives the avatar step of filling in the profile through a real gallery round trip. "Заполнить
 * профиль" in the account menu opens the step, the camera icon opens its popup menu, and the
 * menu's first item starts a GET_CONTENT request. The test answers that request with a PNG it
 * writes itself, confirms the photo and waits for the stub server's user 1 to have an avatar. Both
 * tests first wait until the step's view is shown and its popupWindow exists, because every later
 * call reaches them through !!.
 */
package ru.obvirio.app.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obvirio.app.databinding.FragmentAddAvatarBinding
import ru.obvirio.app.addbirthdayandavatar.presentation.AddAvatarFragment

/** The avatar step: the photo picked in the gallery is shown on the step and, confirmed, becomes the avatar. */
@RunWith(RobolectricTestRunner::class)
class AddAvatarTest : AuthTestBase() {

    /**
     * Collects every fragment under fm depth-first, child managers included, so a step nested
     * inside another fragment is still found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun thePickedPhotoBecomesTheAvatar() {
        // Cleared first, so the final wait can only pass through this upload.
        server.store().user(1).avatar = null
        val main = openAccountMenu()
        tap(viewWithText(main, "Заполнить профиль"))
        var step: AddAvatarFragment? = null
        waitUntil {
            step = all(main.supportFragmentManager).filterIsInstance<AddAvatarFragment>().firstOrNull { it.view?.isShown == true }
            step != null && step!!.popupWindow != null
        }
        val views = FragmentAddAvatarBinding.bind(step!!.requireView())
        waitUntil { views.submitButton.isShown }
        tap(views.cameraIcon)
        // the upload-or-delete menu: its first item asks the gallery for a photo
        step!!.popupWindow!!.performItemClick(0)
        // Robolectric records the started intent instead of opening a gallery; peek leaves it in
        // place for receiveResult below.
        val asked = shadowOf(main).peekNextStartedActivityForResult()
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        val photo = File(main.cacheDir, "photo.png")
        // A 40 by 40 bitmap at quality 100 is enough to make a readable image file.
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil { step!!.selectedPhoto.value != null }
        // The tap waits for the submit button to drop its selected state after the photo arrives.
        waitUntil { !views.submitButton.isSelected }
        tap(views.submitButton)
        waitUntil { server.store().user(1).avatar != null }
    }

    @Test
    fun theUploadMenuOpensOnlyWhenAsked() {
        val main = openAccountMenu()
        tap(viewWithText(main, "Заполнить профиль"))
        var step: AddAvatarFragment? = null
        waitUntil {
            step = all(main.supportFragmentManager).filterIsInstance<AddAvatarFragment>().firstOrNull { it.view?.isShown == true }
            step != null && step!!.popupWindow != null
        }
        val views = FragmentAddAvatarBinding.bind(step!!.requireView())
        waitUntil { views.submitButton.isShown }
        // The popup is built with the step but stays hidden until the camera icon is tapped.
        assertEquals(false, step!!.popupWindow!!.isShowing)
        tap(views.cameraIcon)
        assertEquals(true, step!!.popupWindow!!.isShowing)
    }
}
