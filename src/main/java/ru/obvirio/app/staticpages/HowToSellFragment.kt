/*
 * Shows a static how-to-sell screen: two step images loaded by Glide from the app's assets, a
 * looping YouTube video, and tap targets that go back or open the publication flow. The player
 * arrives asynchronously through onReady and is kept in a field, which onResume and onPause use to
 * play and pause it and which onDestroyView clears before releasing the player view.
 */
package ru.obvirio.app.staticpages

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentHowToSellBinding
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.publication.presentation.PublicationActivity

class HowToSellFragment : Fragment(R.layout.fragment_how_to_sell) {

    /**
     * CreateMethod.BIND binds to the view already inflated from the layout passed to the Fragment
     * constructor rather than inflating a new one.
     */
    private val binding: FragmentHowToSellBinding by viewBinding(CreateMethod.BIND)

    /**
     * Null until onReady fires and again after onDestroyView, so the lifecycle calls below do
     * nothing in those windows.
     */
    private var youTubePlayer: YouTubePlayer? = null
    private var isPlayerReady = false

    companion object {
        fun newInstance() = HowToSellFragment()
    }

    override fun onResume() {
        super.onResume()

        // If onReady has not fired yet this does nothing, and playback starts from onReady
        // instead.
        youTubePlayer?.play()
    }

    override fun onPause() {
        youTubePlayer?.pause()

        super.onPause()
    }

    override fun onDestroyView() {
        // Cleared before release so a later onResume or onPause cannot reach a player whose view
        // has been released.
        youTubePlayer = null
        isPlayerReady = false
        binding.videoPlayer.release()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        headerText.setOnClickListener { requireActivity().onBackPressed() }

        Glide.with(firstStepImage).load(Uri.parse("file:///android_asset/how_it_works_1.png")).into(firstStepImage)
        Glide.with(secondStepImage).load(Uri.parse("file:///android_asset/how_it_works_2.png")).into(secondStepImage)

        videoPlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            // Player is ready: keep a reference to it and start playback
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@HowToSellFragment.youTubePlayer = youTubePlayer

                youTubePlayer.seekTo(0f)
                youTubePlayer.play()

                isPlayerReady = true
            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                // Restarting on ENDED makes the video loop.
                if (state == PlayerConstants.PlayerState.ENDED) youTubePlayer.play()
            }
        })

        // The divider leads on to selling: the publication flow, through MainActivity when it hosts the screen.
        dividerView.setOnClickListener {
            val host = activity
            if (host is MainActivity) host.openPublication() else PublicationActivity.start(requireContext())
        }
    }
}
