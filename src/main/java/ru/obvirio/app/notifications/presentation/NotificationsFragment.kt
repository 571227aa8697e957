/*
 * Shows two notification feeds in tabs, non-comment notifications at position 0 and comments at 1,
 * drawn from the presenter's State. Each user action becomes an Event on the events subject, and
 * events() puts four first loads ahead of them. render stores every State and copies newly
 * received counters into a local unread copy; taps and read-all change read flags and counters at
 * once, before any new State arrives.
 */
package ru.obvirio.app.notifications.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.databinding.FragmentNotificationsBinding
import ru.obvirio.app.notifications.data.requests.NotificationsRequest
import ru.obvirio.app.notifications.di.DaggerNotificationsComponent
import ru.obvirio.app.notifications.di.NotificationsModule
import ru.obvirio.app.notifications.domain.Notification
import ru.obvirio.app.notifications.domain.bubbles.Bubbles
import ru.obvirio.app.notifications.presentation.NotificationsContract.Event
import ru.obvirio.app.notifications.presentation.NotificationsContract.NotificationSettingsState
import ru.obvirio.app.notifications.presentation.NotificationsContract.NotificationsState
import ru.obvirio.app.notifications.presentation.NotificationsContract.State
import ru.obvirio.app.notifications.presentation.NotificationsContract.SubscriptionState

/**
 * The notification feeds in two tabs (notifications, comments) with their unread counters, paged
 * as the list scrolls. A tap marks one read, "read all" marks every one; a notification from a user
 * can follow or unfollow them; the switch turns the push notifications on and off.
 */
class NotificationsFragment : MVPFragment<Event, State, Any, NotificationsPresenter>() {

    val binding by viewBinding<FragmentNotificationsBinding>()

    /**
     * A PublishSubject keeps nothing, so an event sent while no one is subscribed to events() is
     * dropped.
     */
    val events: PublishSubject<Event> = PublishSubject.create()

    private val adapter = NotificationsAdapter()

    /**
     * Latest State from render; tab switches, paging, read-all, follow updates and the push switch
     * all read it.
     */
    private var state = State()

    /** The unread counters as the server sent them last, and less what was read here since. */
    private var fromServer: Bubbles? = null
    /**
     * Counts shown on the tabs; null until the first bubbles Success, and showCounters does
     * nothing before then.
     */
    private var unread: Bubbles? = null

    private var commentsTab = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the notifications component on top of the application one and injects this
        // fragment; requireContext is valid here because onCreate follows attachment.
        DaggerNotificationsComponent.builder()
            .notificationsModule(NotificationsModule(requireContext()))
            .applicationComponent(AndroidApplication.appComponent())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notifications, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = getString(R.string.notifications_title)
        with(binding.tabLayout) {
            addTab(newTab().setText(R.string.notifications_tab))
            addTab(newTab().setText(R.string.notifications_tab_comments))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Re-rendering the stored state swaps the list and spinner to the new tab
                    // without waiting for a new State.
                    commentsTab = tab.position == 1
                    render(state)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
        binding.notificationsList.adapter = adapter
        binding.notificationsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom, so loadMore is called on every
                // scroll callback there and must drop repeats itself.
                if (!recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            events.onNext(Event.GetNotificationBubbles())
            // Refresh reloads the counters and page 1 of the shown feed only, with true as the
            // request's second argument, which the first loads omit.
            if (commentsTab) events.onNext(Event.GetCommentNotifications(NotificationsRequest(1, true)))
            else events.onNext(Event.GetNoCommentsNotifications(NotificationsRequest(1, true)))
        }
        view.findViewById<View>(R.id.readAllButton).setOnClickListener { readAll() }
        binding.enableSwitch.setOnCheckedChangeListener { button, checked ->
            val groups = (state.pushSettingsState as? NotificationSettingsState.Success)?.groups
            // render sets isChecked itself, which also fires this listener; isPressed is false
            // then, so only a touch sends settings, and only once the groups are loaded.
            if (button.isPressed && groups != null) {
                // Each group is copied with the same value, so the one switch turns every push
                // group on or off together.
                events.onNext(Event.SetPushSettings(ArrayList(groups.map { it.copy(enabled = checked) })))
            }
        }
    }

    /**
     * The four first requests (counters, push settings and page 1 of both feeds) precede user
     * events for each subscriber to events().
     */
    override fun events(): Observable<Event> = events.startWithArray(
        Event.GetNotificationBubbles(),
        Event.GetPushSettings,
        Event.GetNoCommentsNotifications(NotificationsRequest(1)),
        Event.GetCommentNotifications(NotificationsRequest(1))
    )

    override fun render(state: State) {
        this.state = state
        (state.bubblesState as? NotificationsContract.BubblesState.Success)?.let { success ->
            if (success.bubbles !== fromServer) {
                // Identity decides: re-rendering the same Bubbles keeps the local decrements,
                // while a newly received one replaces them. For example, the server says 5, two
                // taps show 3, and 3 stays until new counters arrive.
                fromServer = success.bubbles
                unread = success.bubbles
            }
        }
        showCounters()

        val subscription = state.subscriptionState
        // A successful follow or unfollow sets the flag on every loaded notification from that
        // user; each render repeats this while the state remains.
        if (subscription is SubscriptionState.Success) setFollowed(subscription.userId, true)
        if (subscription is SubscriptionState.SuccessUnsubscribe) setFollowed(subscription.userId, false)

        (state.pushSettingsState as? NotificationSettingsState.Success)?.let { success ->
            binding.enableSwitch.isChecked = success.groups.any { it.enabled == true }
        }

        // Only the selected feed drives the spinner and the list; the other feed stays in State
        // until its tab is chosen.
        val feedState = if (commentsTab) state.commentsState else state.noCommentsState
        binding.refreshLayout.isRefreshing = feedState == NotificationsState.Loading
        adapter.items = if (commentsTab) state.commentsNotifications else state.noCommentsNotifications
    }

    private fun showCounters() {
        val counts = unread ?: return
        binding.tabLayout.getTabAt(0)?.text =
            getString(R.string.notifications_tab_count, getString(R.string.notifications_tab), counts.noComments)
        binding.tabLayout.getTabAt(1)?.text =
            getString(R.string.notifications_tab_count, getString(R.string.notifications_tab_comments), counts.comments)
    }

    /** The next page of the shown feed, unless it is loading or has been loaded to its end. */
    private fun loadMore() {
        val feedState = if (commentsTab) state.commentsState else state.noCommentsState
        // Any state other than Success stops here, so no second request goes out while a page
        // loads; the page number is taken from State as stored.
        if (feedState !is NotificationsState.Success) return
        if (commentsTab) events.onNext(Event.GetCommentNotifications(NotificationsRequest(state.commentsPage)))
        else events.onNext(Event.GetNoCommentsNotifications(NotificationsRequest(state.noCommentsPage)))
    }

    private fun read(notification: Notification) {
        // A second tap on a read notification neither repeats the request nor lowers the counter
        // twice.
        if (notification.read) return
        notification.read = true
        unread = unread?.let {
            // The shown tab's counter drops by one, clamped at 0; the overall unread field is left
            // as it is.
            if (commentsTab) it.copy(comments = maxOf(0, it.comments - 1)) else it.copy(noComments = maxOf(0, it.noComments - 1))
        }
        showCounters()
        adapter.notifyDataSetChanged()
        events.onNext(Event.ReadNotification(notification.notificationId))
    }

    private fun readAll() {
        (state.noCommentsNotifications + state.commentsNotifications).forEach { it.read = true }
        // Every loaded notification in both feeds is marked read; noComments, comments and unread
        // drop to 0, while all, needAction and the category counters stay.
        unread = unread?.copy(noComments = 0, comments = 0, unread = 0)
        showCounters()
        adapter.notifyDataSetChanged()
        events.onNext(Event.SyncNotifications())
    }

    /**
     * Matches by initiator id across both feeds, so one user's notifications in either tab change
     * together.
     */
    private fun setFollowed(userId: Long, followed: Boolean) {
        (state.noCommentsNotifications + state.commentsNotifications)
            .filter { it.initiator?.id == userId }
            .forEach { it.followed = followed }
        adapter.notifyDataSetChanged()
    }

    private fun toggleFollow(notification: Notification) {
        // No initiator means there is no one to follow. The followed flag changes only once render
        // sees the subscription succeed.
        val user = notification.initiator ?: return
        if (notification.followed) events.onNext(Event.UnsubscribeUser(user.id))
        else events.onNext(Event.SubscribeUser(user.id, user.nickname))
    }

    inner class NotificationsAdapter : RecyclerView.Adapter<NotificationsAdapter.Holder>() {

        var items: List<Notification> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val notification = items[position]
            holder.title.text = notification.title
            holder.title.setTypeface(null, if (notification.read) Typeface.NORMAL else Typeface.BOLD)
            holder.text.text = notification.shortMessage ?: notification.message
            // The listener holds this row's Notification, the same object kept in State, so read
            // changes it in place.
            holder.itemView.setOnClickListener { read(notification) }
            // Both branches set visibility because a recycled holder may come from a row of the
            // other kind.
            if (notification.initiator != null) {
                holder.follow.visibility = View.VISIBLE
                holder.follow.setText(if (notification.followed) R.string.unfollow_button_text else R.string.follow_button_text)
                holder.follow.setOnClickListener { toggleFollow(notification) }
            } else {
                holder.follow.visibility = View.GONE
            }
        }

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.notificationTitle)
            val text: TextView = view.findViewById(R.id.notificationText)
            val follow: TextView = view.findViewById(R.id.notificationFollow)
        }
    }
}
