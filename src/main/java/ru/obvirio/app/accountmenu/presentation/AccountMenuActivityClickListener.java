/*
 * Forwards view clicks to the MainActivity it holds, with kind choosing the action. Kind 1 reports
 * the application address context as selected, and every other kind opens the account menu.
 */
package ru.obvirio.app.accountmenu.presentation;

import android.view.View;

import ru.obvirio.app.address.domain.entities.AddressContext;
import ru.obvirio.app.main.presentation.MainActivity;

public final class AccountMenuActivityClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    public final MainActivity mainActivity;

    /**
     * The activity may be null, and each branch checks for that and then returns without action.
     */
    public AccountMenuActivityClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity activity = this.mainActivity;
                if (activity != null) {
                    activity.openAccountMenu();
                    return;
                }
                return;
            // For example, kind 1 calls onAddressSelected(AddressContext.APPLICATION), while kind
            // 0 and any value other than 1, such as 5, reach openAccountMenu.
            case 1:
                MainActivity activity2 = this.mainActivity;
                if (activity2 != null) {
                    activity2.onAddressSelected(AddressContext.APPLICATION);
                    return;
                }
                return;
            default:
                MainActivity activity3 = this.mainActivity;
                if (activity3 != null) {
                    activity3.openAccountMenu();
                    return;
                }
                return;
        }
    }
}
