/*
 * BanFragment.show packs the ban into the fragment's arguments and adds the fragment over
 * fragment_container with a back-stack entry. onViewCreated reads its values through
 * BanArgumentProvider by position and casts each one to the type it needs. It then fills the type
 * subtitle, title, message, quoted reason and end date. Clicks on the icon and on the second
 * button go to BanClickListener with the codes 1 and 5.
 */
package ru.obvirio.app.ban.presentation

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ban.callbacks.BanArgumentProvider
import app.ban.callbacks.BanClickListener
import java.util.Date
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.databinding.FragmentBanAlertBinding

/**
 * What a ban forbids the user (its type), the server's title, description and reason, and until
 * when it lasts. Shown over the screen the user tried to act from; back closes it.
 */
class BanFragment : Fragment(R.layout.fragment_ban_alert) {

    /** The server's ban types; the subtitle says what each forbids. */
    enum class BanType(val subtitle: String) {
        /**
         * The entry names must match the server's banType strings exactly. BannedUsers matches
         * bans to entries by name and drops any ban whose type is unknown.
         */
        BARGAIN_BAN("Бан на покупку"),
        COMMENT_BAN("Бан на публикацию комментариев"),
        PUBLISH_BAN("Бан на публикацию"),
        STORIES_BAN("Запрет публикации историй"),
        STREAM_BAN("Бан на ведение собственных стримов"),
        USER_BAN("Бан на посещение"),
        WARNING("Предупреждение")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBanAlertBinding.bind(view)
        // Positions 0 to 5 are read as type, title, description, reason, end time and a flag. The
        // time is cast to a non-null Long, so position 4 must hold a value.
        val type = BanArgumentProvider(this, 0).invoke() as BanType?
        val reason = BanArgumentProvider(this, 3).invoke() as String?
        val time = BanArgumentProvider(this, 4).invoke() as Long
        // The layout is shown only when the flag at position 5 is false.
        binding.constraintLayout.setVisible(!(BanArgumentProvider(this, 5).invoke() as Boolean))
        binding.linkText.text = type?.subtitle
        binding.titleText.text = BanArgumentProvider(this, 1).invoke() as String?
        binding.messageText.text = BanArgumentProvider(this, 2).invoke() as String?
        binding.footerText.text = reason?.let { "\"$it\"" }
        // The reason is shown in quotes, and only when it is present.
        binding.footerText.setVisible(reason != null)
        // The date uses the device's short date format. With a time of 0 the text is still built,
        // but the next line hides it.
        binding.button1Text.text =
            getString(R.string.info_ban_until, DateFormat.getDateFormat(requireContext()).format(Date(time)))
        binding.button1Text.setVisible(time > 0)
        binding.iconImage.setOnClickListener(BanClickListener(this, 1))
        binding.button2Text.setOnClickListener(BanClickListener(this, 5))
    }

    companion object {
        @JvmField
        val companion = this

        /** The screen's other actions: nothing beyond closing it. */
        @JvmStatic
        fun onActionButtonClick() = Unit

        /**
         * Uses add rather than replace, so the screen underneath stays in place. The reason
         * defaults to null.
         */
        fun show(fm: FragmentManager, type: BanType, title: String, description: String, time: Long, reason: String? = null) {
            val fragment = BanFragment()
            fragment.arguments = bundleOf(
                "BAN_TYPE_KEY" to type, "BAN_TITLE_KEY" to title, "BAN_DESCRIPTION_KEY" to description,
                "BAN_REASON_KEY" to reason, "BAN_TIME_KEY" to time
            )
            fm.beginTransaction()
                .add(R.id.fragment_container, fragment, "BanFragment")
                .addToBackStack("BanFragment")
                .commit()
        }
    }
}
