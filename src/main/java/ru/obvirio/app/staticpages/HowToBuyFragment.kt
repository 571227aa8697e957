/*
 * Buyer guide page with two asset images and a looping YouTube video. The player reference arrives
 * asynchronously in onReady; after that, onResume, onPause and a tap on the divider drive it, and
 * onDestroyView drops it, so before onReady those calls do nothing.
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
import ru.obvirio.app.databinding.FragmentHowToBuyBinding

class HowToBuyFragment : Fragment(R.layout.fragment_how_to_buy) {

  private val binding: FragmentHowToBuyBinding by viewBinding(CreateMethod.BIND)
  private var playerReady = false
  private var youTubePlayer: YouTubePlayer? = null

  override fun onResume() {
    super.onResume()
    youTubePlayer?.play()
  }

  override fun onPause() {
    youTubePlayer?.pause()
    super.onPause()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.headerText.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

    with(binding.firstImage) {
      // Glide.with(view) ties the request to the host's lifecycle; the image is read from the APK
      // assets.
      Glide.with(this)
        .load(Uri.parse("file:///android_asset/how_it_works_1.png"))
        .into(this)
    }
    with(binding.secondImage) {
      Glide.with(this)
        .load(Uri.parse("file:///android_asset/how_it_works_2.png"))
        .into(this)
    }

    binding.videoPlayer.apply {
      // Registered on the view lifecycle, not the fragment's, so the player view receives the
      // events of this view, which ends before the fragment does.
      viewLifecycleOwner.lifecycle.addObserver(this)
      addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
          this@HowToBuyFragment.youTubePlayer = youTubePlayer
          // Rewinds to 0 s before playing, so each newly ready player starts from the beginning.
          youTubePlayer.seekTo(0f)
          youTubePlayer.play()
          playerReady = true
        }

        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
          if (state == PlayerConstants.PlayerState.ENDED) {
            // Calling play when playback ends starts it again, looping the video.
            youTubePlayer.play()
          }
        }
      })
    }

    binding.divider.setOnClickListener {
      youTubePlayer?.pause()
    }
  }

  override fun onDestroyView() {
    // Cleared so onResume and onPause of a later view do not reach the player of this destroyed
    // view.
    youTubePlayer = null
    playerReady = false
    super.onDestroyView()
  }

  companion object {
    fun newInstance() = HowToBuyFragment()
  }
}
