/*
 * Builds, on each invoke, one of several objects that NewCartFragment needs, chosen by kind. Kinds
 * 0 to 2 are media bottom sheets that stream a clip or animated image from a base address stored
 * in preferences. Kinds 3 to 6 return a simple bottom dialog, the selected-tab argument, the
 * footer listener or a new CartAdapter. Any other kind gives the first-time report sheet, whose
 * dismissal records that it was shown. The return type is Any? because kind 4 can yield null.
 */
package ru.obvirio.app.cart.presentation

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.publicationcondition.presentation.SimpleBottomDialog

public class CartDialogFactory(public val fragment: NewCartFragment, public val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val b = fragment

        // Nothing is cached, so each invoke creates a new dialog or adapter.
        return when (kind) {
            0 -> {
                val result = BottomSheetDialog(b.requireContext(), R.style.WrapBottomSheet)
                result.setContentView(R.layout.dialog_video)
                // The base address is read from preferences under the settings key. A missing,
                // null or blank value falls back to the built-in default, so a stored empty string
                // still gives a full clip URL.
                val websiteUrl = b.requireActivity().applicationContext
                    .preferences()
                    .getString("MAIN.SETTINGS_KEY", "https://marketplace.example")
                    ?.takeUnless { it.isBlank() } ?: "https://marketplace.example"

                val videoView = result.findViewById<VideoView>(R.id.video_view)
                val progressBar = result.findViewById<ProgressBar>(R.id.progress_bar)

                // The clip path is joined to the base address, which is expected to have no
                // trailing slash. Otherwise the URL would contain a double slash.
                videoView?.setVideoURI(Uri.parse("$websiteUrl/video/ekspertiza.mp4"))
                progressBar?.show()

                // Playback starts only once the video is prepared, and the spinner shown above is
                // hidden at that moment.
                videoView?.setOnPreparedListener {
                    progressBar?.hide()
                    videoView.start()
                }

                result.findViewById<View>(R.id.close_btn)?.setOnClickListener {
                    result.dismiss()
                }

                // design_bottom_sheet is the Material container inside BottomSheetDialog. State 3
                // is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded instead
                // of peeking.
                result.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { bottomSheet ->
                        BottomSheetBehavior.from(bottomSheet)?.setState(3)
                    }
                result.setOnDismissListener { }
                result
            }
            1 -> {
                val result = BottomSheetDialog(b.requireContext(), R.style.WrapBottomSheet)
                result.setContentView(R.layout.dialog_gif)
                val websiteUrl = b.requireActivity().applicationContext
                    .preferences()
                    .getString("MAIN.SETTINGS_KEY", "https://marketplace.example")
                    ?.takeUnless { it.isBlank() } ?: "https://marketplace.example"

                val imageView = result.findViewById<ImageView>(R.id.video_view)
                val progressBar = result.findViewById<ProgressBar>(R.id.progress_bar)

                // The non-null assertion throws if the layout has no video_view. The progress bar
                // is not shown here; it is handed to PackageInfoImageListener with the load.
                Glide.with(imageView!!)
                    .load(Uri.parse("$websiteUrl/video/upakovka.gif"))
                    .listener(
                        PackageInfoImageListener(progressBar)
                    )
                    .into(imageView)

                result.findViewById<View>(R.id.close_btn)?.setOnClickListener {
                    result.dismiss()
                }

                result.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { bottomSheet ->
                        BottomSheetBehavior.from(bottomSheet)?.setState(3)
                    }
                result.setOnDismissListener {  }
                result
            }
            2 -> {
                val result = BottomSheetDialog(b.requireContext(), R.style.WrapBottomSheet)
                result.setContentView(R.layout.dialog_video_red)
                val websiteUrl = b.requireActivity().applicationContext
                    .preferences()
                    .getString("MAIN.SETTINGS_KEY", "https://marketplace.example")
                    ?.takeUnless { it.isBlank() } ?: "https://marketplace.example"

                val videoView = result.findViewById<VideoView>(R.id.video_view)
                val progressBar = result.findViewById<ProgressBar>(R.id.progress_bar)

                // Same flow as kind 0 but with a different layout and clip. Here the spinner is
                // shown before the URI is set.
                progressBar?.show()
                videoView?.setVideoURI(Uri.parse("$websiteUrl/video/dostavka.mp4"))
                videoView?.setOnPreparedListener {
                    progressBar?.hide()
                    videoView.start()
                }

                result.findViewById<View>(R.id.close_btn)?.setOnClickListener {
                    result.dismiss()
                }

                result.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { bottomSheet ->
                        BottomSheetBehavior.from(bottomSheet)?.setState(3)
                    }
                result.setOnDismissListener {  }
                result
            }
            3 -> {
                // The dialog is only constructed, not shown or configured.
                SimpleBottomDialog(b.requireContext())
            }
            4 -> {
                // Gives null when the fragment has no arguments. When arguments exist without this
                // key, Bundle.getInt gives 0.
                b.arguments?.getInt("SELECTED_TAB_INDEX_KEY.CART")
            }
            5 -> {
                b.footerListener
            }
            6 -> {
                // Each call creates a new adapter, so callers must keep the instance they install.
                CartAdapter(b.analyticsSender)
            }
            else -> {
                val result = BottomSheetDialog(b.requireContext(), R.style.WrapBottomSheet)
                result.setContentView(R.layout.dialog_first_time_report)

                result.findViewById<View>(R.id.close_btn)?.setOnClickListener {
                    result.dismiss()
                }

                result.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { bottomSheet ->
                        BottomSheetBehavior.from(bottomSheet)?.setState(3)
                    }
                // This is the only branch whose dismissal has an effect: the listener stores the
                // first-time flag in preferences.
                result.setOnDismissListener(FirstTimePopupDismissListener(result))
                result
            }
        }
    }
}
