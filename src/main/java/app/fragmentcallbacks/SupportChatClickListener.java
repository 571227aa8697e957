/*
 * Opens the support chat through a static call on each click, ignores the clicked view and keeps
 * no reference to any screen. Its only state is the integer fixed at construction, so one instance
 * holds nothing that could change between clicks.
 */
package app.fragmentcallbacks;

import android.view.View;

import kotlin.reflect.KProperty;

import ru.obvirio.app.core.supportchat.SDKsChat;

/**
 * One click handler for the support chat button on many screens. $state tells which screen built
 * it; every branch but 11 opens the chat.
 */
public final class SupportChatClickListener implements View.OnClickListener {

    /**
     * Final and set once, so a listener's behaviour never changes after it is built.
     */
    public final int $state;

    /**
     * Values 0 to 19 select a named branch. Any other value, including negatives, falls through to
     * the default branch.
     */
    public SupportChatClickListener(int i) {
        this.$state = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$state;
        // The switch reads only the stored value, and openChat takes no arguments, so no branch
        // passes the view or the calling screen to the chat.
        switch (i) {
            case 0:
                SDKsChat.openChat();
                return;
            case 1:
                SDKsChat.openChat();
                return;
            case 2:
                SDKsChat.openChat();
                return;
            case 3:
                SDKsChat.openChat();
                return;
            case 4:
                SDKsChat.openChat();
                return;
            case 5:
                SDKsChat.openChat();
                return;
            case 6:
                SDKsChat.openChat();
                return;
            case 7:
                SDKsChat.openChat();
                return;
            case 8:
                SDKsChat.openChat();
                return;
            case 9:
                SDKsChat.openChat();
                return;
            case 10:
                SDKsChat.openChat();
                return;
            // Ends the click with no call; this is the single value that leaves the chat closed.
            case 11:
                return;
            case 12:
                SDKsChat.openChat();
                return;
            case 13:
                SDKsChat.openChat();
                return;
            case 14:
                SDKsChat.openChat();
                return;
            case 15:
                SDKsChat.openChat();
                return;
            case 16:
                SDKsChat.openChat();
                return;
            case 17:
                SDKsChat.openChat();
                return;
            case 18:
                SDKsChat.openChat();
                return;
            case 19:
                SDKsChat.openChat();
                return;
            // Takes every value outside 0 to 19, so out-of-range states still open the chat
            // instead of being ignored.
            default:
                SDKsChat.openChat();
                return;
        }
    }
}
