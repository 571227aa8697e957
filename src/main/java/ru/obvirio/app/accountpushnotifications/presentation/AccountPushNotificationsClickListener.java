/*
 * Click handler that asks the settings fragment's interaction listener to dismiss the fragment.
 * The clicked view is ignored.
 */
package ru.obvirio.app.accountpushnotifications.presentation;

import android.view.View;

public final class AccountPushNotificationsClickListener implements View.OnClickListener {
    public final AccountPushNotificationsSettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // The listener is read on every click rather than at construction, so a listener attached
        // or cleared later takes effect.
        AccountPushNotificationsSettingsFragment.OnFragmentInteractionListener onFragmentInteractionListener = this.fragment.getListener();
        // With no listener attached the click does nothing.
        if (onFragmentInteractionListener != null) {
            onFragmentInteractionListener.onFragmentDismiss();
        }
    }

    public AccountPushNotificationsClickListener(AccountPushNotificationsSettingsFragment accountPushNotificationsSettingsFragment) {
        this.fragment = accountPushNotificationsSettingsFragment;
    }
}
