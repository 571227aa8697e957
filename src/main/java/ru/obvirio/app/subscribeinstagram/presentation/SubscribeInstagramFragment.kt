/*
 * Shows the Instagram card for one profile. The views are filled from the fragment's arguments
 * when they are created, and the follower and post counts are later replaced from the presenter's
 * state. The event stream starts with a request for the profile's info, and only a Success state
 * passed to render updates the counts. The companion's show builds the arguments and adds the card
 * over the current screen.
 */
package ru.obvirio.app.subscribeinstagram.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.databinding.FragmentSubscribeInstagramObvirioBinding
import ru.obvirio.app.subscribeinstagram.di.DaggerSubscribeInstagramComponent
import ru.obvirio.app.subscribeinstagram.di.SubscribeInstagramModule
import ru.obvirio.app.subscribeinstagram.presentation.SubscribeInstagramContract.Event
import ru.obvirio.app.subscribeinstagram.presentation.SubscribeInstagramContract.GetInstagramInfoState
import ru.obvirio.app.subscribeinstagram.presentation.SubscribeInstagramContract.State

/**
 * A celebrity's or brand's Instagram card: avatar, title, what following gives, the follower and
 * post counts from Instagram, and the button that opens the profile in Instagram.
 */
class SubscribeInstagramFragment : MVPFragment<Event, State, Any, SubscribeInstagramPresenter>() {

    /**
     * Read from the arguments once, on first use, both by the footer and by the first event.
     */
    @JvmField
    val profileId: Lazy<Any?> = lazy(SubscribeInstagramArgumentProvider(this, 0) as () -> Any?)

    private val events = PublishSubject.create<Event>()
    private var binding: FragmentSubscribeInstagramObvirioBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerSubscribeInstagramComponent.Builder().apply {
            subscribeInstagramModule = SubscribeInstagramModule(requireContext())
            applicationComponent = AndroidApplication.applicationComponent()
        }.build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSubscribeInstagramObvirioBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set by onCreateView, which runs just before this.
        val binding = binding!!
        // Each call builds a provider for that argument index and reads it at once.
        val argument = { index: Int -> SubscribeInstagramArgumentProvider(this, index).invoke() }
        binding.titleText.text = argument(1) as String?
        binding.descriptionText.text = argument(2) as String?
        binding.hintText.text = (argument(3) as Array<*>?)?.joinToString("\n")
        ImageLoader.loadAvatar(binding.iconImage, argument(4) as String?)
        // The counts from the arguments stay on screen until a Success state arrives.
        showCounts(argument(5) as String?, argument(6) as String?)
        val images = (argument(7) as Array<*>?).orEmpty()
        // There are six fixed slots, and slot i shows only when an i-th image exists. With two
        // images, the first two slots load and the other four hide; any images past the sixth are
        // ignored.
        listOf(R.id.ivBg1, R.id.ivBg2, R.id.ivBg3, R.id.ivBg4, R.id.ivBg5, R.id.ivBg6).forEachIndexed { i, id ->
            val image = view.findViewById<ImageView>(id)
            image.setVisible(i < images.size)
            if (i < images.size) ImageLoader.load(image, images[i] as String?)
        }
        binding.footerText.text = "@${profileId.value}"
        binding.ctaText.setText(R.string.instagram_open)
        binding.buttonLayout.setOnClickListener(SubscribeInstagramClickListener(this, 1))
        binding.closeImage.setOnClickListener(SubscribeInstagramClickListener(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not held; after this, showCounts does nothing.
        binding = null
    }

    /**
     * Every subscriber first gets the request for this profile. The cast throws if the profile
     * argument is missing or is not a String.
     */
    override fun events(): Observable<Event> = events.startWith(Event.getInstagramInfo(profileId.value as String))

    override fun render(state: State) {
        val info = state.getInstagramInfoState
        // Idle, Loading and Error states leave the counts already shown.
        if (info is GetInstagramInfoState.Success) showCounts(info.followers?.toString(), info.posts?.toString())
    }

    private fun showCounts(followers: String?, posts: String?) {
        // Missing numbers show as a dash. For example, followers 1200 and posts null put "1200"
        // and "—" into the counts string.
        binding?.subtitleText?.text = getString(R.string.instagram_counts, followers ?: "—", posts ?: "—")
    }

    companion object {
        const val TAG = "SUBSCRIBE_INSTAGRAM_FRAGMENT"

        fun show(fm: FragmentManager, profileId: String, title: String?, subtitle: String?, avatar: String?, subscribers: String?) {
            val fragment = SubscribeInstagramFragment()
            fragment.arguments = bundleOf(
                "INSTA_PROFILE_ID_KEY" to profileId, "INSTA_TITLE_KEY" to title, "INSTA_SUBTITLE_KEY" to subtitle,
                "INSTA_AVATAR_KEY" to avatar, "INSTA_SUBSCRIBERS_COUNT_KEY" to subscribers
            )
            // Added over the current screen rather than replacing it, and put on the back stack
            // under the tag so that Back removes it.
            fm.beginTransaction()
                .add(R.id.fragment_container, fragment, TAG)
                .addToBackStack(TAG)
                .commit()
        }
    }
}
