package ru.obvirio.app.accountmenu.presentation;

import android.content.DialogInterface;

import ru.obvirio.app.counterpartedit.presentation.CounterpartEditFragment;
import ru.obvirio.app.filter.presentation.screens2.FilterMenuFragment;
import ru.obvirio.app.main.di.MainComponent;
import ru.obvirio.app.main.presentation.MainActivity;
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoFragment;
import ru.obvirio.app.storypublication.presentation.StoryFrameCreationFragment;

/**
 * Dialog button handler shared by several screens. kind names the screen and is fixed at
 * construction.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog this listener belongs to.
    public final int kind;

    public DismissDialogClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any kind above 8 falls to default and acts exactly like kind 8.
        switch (this.kind) {
            case 0:
                AccountMenuFragment.Companion companion = AccountMenuFragment.Companion;
                // Because dismiss() runs for any button, positive and negative buttons behave the
                // same for these dialogs.
                dialogInterface.dismiss();
                return;
            case 1:
                AccountMenuUnauthorizedFragment.Companion companion2 = AccountMenuUnauthorizedFragment.Companion;
                dialogInterface.dismiss();
                return;
            // Kind 2 names no owning screen but still dismisses like the others.
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                CounterpartEditFragment.Companion companion4 = CounterpartEditFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 4:
                FilterMenuFragment.Companion companion5 = FilterMenuFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 5:
                MainComponent component6 = MainActivity.mainComponent;
                dialogInterface.dismiss();
                return;
            case 6:
                MainComponent component7 = MainActivity.mainComponent;
                return;
            case 7:
                MyAccountInfoFragment.Companion companion8 = MyAccountInfoFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 8:
                StoryFrameCreationFragment.Companion companion9 = StoryFrameCreationFragment.Companion;
                dialogInterface.dismiss();
                return;
            default:
                StoryFrameCreationFragment.Companion companion10 = StoryFrameCreationFragment.Companion;
                dialogInterface.dismiss();
                return;
        }
    }
}
