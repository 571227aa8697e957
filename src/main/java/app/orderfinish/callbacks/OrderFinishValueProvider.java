/*
 * Produces one value for an order-finish activity on each call, chosen by the integer given at
 * construction: 0 reads the order id extra, 1 reads the success flag, and any other value builds a
 * new bottom sheet dialog. The dialog branch wires an agree button, expands the sheet and installs
 * a dismiss listener, then returns the dialog without showing it.
 */
package app.orderfinish.callbacks;

import app.fragmentcallbacks.SwitchClickListener;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

import ru.obvirio.app.R;
import ru.obvirio.app.orderfinish.presentation.OrderFinishActivity;

public final class OrderFinishValueProvider implements Function0<Object> {

    public final int $state;
    public final OrderFinishActivity activity;

    public OrderFinishValueProvider(OrderFinishActivity orderFinishActivity, int i) {
        this.$state = i;
        this.activity = orderFinishActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.$state;
        OrderFinishActivity orderFinishActivity = this.activity;
        switch (i) {
            case 0:
                // Missing extras fall back to 0 here and to false in the next case.
                return Long.valueOf(orderFinishActivity.getIntent().getLongExtra("order_id_extra", 0L));
            case 1:
                return Boolean.valueOf(orderFinishActivity.getIntent().getBooleanExtra("is_success_extra", false));
            default:
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(orderFinishActivity, R.style.BottomSheetDialogTheme);
                bottomSheetDialog.setContentView(2131558508);
                View findViewById = bottomSheetDialog.findViewById(R.id.notification_alert_agree_right_button);
                // Both view lookups are null-checked, so a layout that lacks either view still
                // yields a dialog.
                if (findViewById != null) {
                    findViewById.setOnClickListener(new SwitchClickListener(orderFinishActivity, 1, bottomSheetDialog));
                }
                FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior;
                if (frameLayout != null && (behavior = BottomSheetBehavior.from(frameLayout)) != null) {
                    // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of
                    // at its peek height.
                    behavior.setState(3);
                }
                bottomSheetDialog.setOnDismissListener(new DialogDismissListener(0, orderFinishActivity));
                return bottomSheetDialog;
        }
    }
}
