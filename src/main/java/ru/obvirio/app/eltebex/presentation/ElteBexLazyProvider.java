/*
 * Computes one of three values for an ElteBexFragment when invoked, chosen by the type fixed at
 * construction. Type 0 gives the four photo-slot layouts from the fragment's binding. Type 1 gives
 * the category id stored in the fragment's arguments. Any other type builds a bottom sheet dialog
 * of photo actions, with a click listener on each button that the layout contains.
 */
package ru.obvirio.app.eltebex.presentation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.obvirio.app.R;
import ru.obvirio.app.cart.presentation.FragmentDismissListener;

public final class ElteBexLazyProvider implements Function0 {
    public final int type;
    public final ElteBexFragment fragment;

    public ElteBexLazyProvider(ElteBexFragment elteBexFragment, int type) {
        this.type = type;
        this.fragment = elteBexFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BottomSheetBehavior behavior;
        ElteBexFragment elteBexFragment = this.fragment;
        // Every call runs its branch again, so nothing is cached here; whoever holds this function
        // has to keep the result if it wants to reuse it.
        switch (this.type) {
            case 0:
                ElteBexFragment.Companion companion = ElteBexFragment.INSTANCE;
                // The list order fixes the slot indexes: firstPhoto is index 0 and fourthPhoto is
                // index 3. The binding is read when invoke runs, not at construction.
                return CollectionsKt.listOf(new LinearLayout[]{elteBexFragment.getBinding2().firstPhoto.root, elteBexFragment.getBinding2().secondPhoto.root, elteBexFragment.getBinding2().thirdPhoto.root, elteBexFragment.getBinding2().fourthPhoto.root});
            case 1:
                ElteBexFragment.Companion companion2 = ElteBexFragment.INSTANCE;
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments. A bundle that lacks the key gives 0, the default of Bundle.getLong.
                // The long is boxed for the Object return.
                return elteBexFragment.requireArguments().getLong("CATEGORY_ID_KEY");
            default:
                ElteBexFragment.Companion companion3 = ElteBexFragment.INSTANCE;
                // requireContext throws if the fragment is not attached, so this branch must run
                // while the fragment is attached.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(elteBexFragment.requireContext(), R.style.ThemeOverlay_App_BottomSheetDialog);
                bottomSheetDialog.setContentView(R.layout.bottom_sheets_actions);
                // Each button is looked up after setContentView has inflated the layout. An id
                // that is missing gives null, and that button simply gets no listener while the
                // sheet still builds.
                View deleteButton = bottomSheetDialog.findViewById(R.id.delete_image_button);
                if (deleteButton != null) {
                    deleteButton.setOnClickListener(new PhotoSheetButtonClickListener(elteBexFragment, bottomSheetDialog));
                }
                View backgroundButton = bottomSheetDialog.findViewById(R.id.set_background_button);
                if (backgroundButton != null) {
                    backgroundButton.setOnClickListener(new PhotoSheetButtonClickListener(bottomSheetDialog, elteBexFragment, 1));
                }
                View replaceButton = bottomSheetDialog.findViewById(R.id.replace_image_button);
                if (replaceButton != null) {
                    replaceButton.setOnClickListener(new PhotoSheetButtonClickListener(bottomSheetDialog, elteBexFragment, 2));
                }
                View cancelButton = bottomSheetDialog.findViewById(R.id.cancel_image_button);
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(new ShowAllClickListener(2, bottomSheetDialog));
                }
                // design_bottom_sheet is the Material container around the content. Setting its
                // behavior to state 3, the expanded state, opens the sheet at full height instead
                // of its peek height.
                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null && (behavior = BottomSheetBehavior.from(bottomSheet)) != null) {
                    behavior.setState(3);
                }
                // The dialog is returned without being shown, so the caller decides when to show
                // it.
                bottomSheetDialog.setOnDismissListener(new FragmentDismissListener(2));
                return bottomSheetDialog;
        }
    }
}
