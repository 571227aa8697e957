/*
 * Shows a static quality-control page: two step images from the app's assets and an animated GIF
 * fetched from a base URL kept in app preferences, with a progress bar covering the GIF load. The
 * base URL is read once per view creation, and the Glide listener hides the progress bar on either
 * outcome.
 */
package ru.obvirio.app.staticpages

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.appPreferences
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentQualityControlBinding

class QualityControlFragment : Fragment(R.layout.fragment_quality_control) {

    private val binding: FragmentQualityControlBinding by viewBinding(CreateMethod.BIND)

    companion object {
        // Replaces the content of fragmentContainer with a new instance and records it on the back
        // stack so Back returns to the previous screen.
        fun show(fm: FragmentManager) {
            fm.beginTransaction()
                .replace(R.id.fragmentContainer, QualityControlFragment(), "QualityControlFragment")
                .addToBackStack("QualityControlFragment")
                .commit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        val appContext: Context = requireActivity().applicationContext

        val video = appContext.appPreferences.getString("MAIN.SETTINGS_KEY", "https://shop.example").let {
            if (it.isNullOrBlank()) "https://shop.example" else it
        }

        progressBar.show()

        firstIcon.setOnClickListener { requireActivity().onBackPressed() }
        Glide.with(thirdIcon).load(Uri.parse("file:///android_asset/how_it_works_1.png")).into(thirdIcon)
        Glide.with(fourthIcon).load(Uri.parse("file:///android_asset/how_it_works_2.png")).into(fourthIcon)

        // The progress indicator stays visible until the GIF has loaded or failed to load
        Glide.with(secondIcon).load(Uri.parse("${video}/video/expertise.gif")).listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable?, model: Any?,
                target: Target<Drawable>?, dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                progressBar.hide()
                // Returning false lets Glide still put the drawable into secondIcon.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?, model: Any?,
                target: Target<Drawable>?, isFirstResource: Boolean
            ): Boolean {
                progressBar.hide()
                // False here too, so Glide goes on to show any error drawable set on the request.
                return false
            }
        }).into(secondIcon)
    }
}
