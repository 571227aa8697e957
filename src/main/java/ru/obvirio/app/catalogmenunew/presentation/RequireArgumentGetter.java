/*
 * Reads one typed value from the catalog menu fragment's arguments, with the mode given at
 * construction choosing the key and type, so one Function0 class can act as the getter for each
 * argument. Every branch goes through requireArguments, which throws IllegalStateException when
 * the fragment has no arguments set.
 */
package ru.obvirio.app.catalogmenunew.presentation;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.obvirio.app.core.domain.model.Category;

public final class RequireArgumentGetter implements Function0 {
    public final int mode;
    public final NewCatalogMenuFragment fragment;

    public RequireArgumentGetter(NewCatalogMenuFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        // mode selects which fragment argument is read
        switch (mode) {
            case 0:
                // Missing keys are not errors: getString yields null, getBoolean false and getLong
                // 0, so an absent key looks the same as a stored default.
                return fragment.requireArguments().getString("CATEGORY_NAME_KEY");
            case 1:
                return fragment.requireArguments().getBoolean("CATEGORY_TYPE_KEY");
            case 2:
                return fragment.requireArguments().getBoolean("BRAND_GUIDE_TYPE_KEY");
            case 3:
                return fragment.requireArguments().getBoolean("IS_STARGIFT_SUBCATEGORY_KEY");
            case 4:
                return fragment.requireArguments().getBoolean("USER_TYPE_KEY");
            case 5:
                return fragment.requireArguments().getLong("USER_ID_KEY");
            case 6:
                return fragment.requireArguments().getString("USER_NAME_KEY");
            case 7:
                return fragment.requireArguments().getBoolean("MY_PROFILE_KEY");
            case 8:
                {
                    // A value under this key that is absent or is not a Category yields null
                    // instead of a cast failure.
                    Parcelable parcelable = fragment.requireArguments().getParcelable("ROOT_CATEGORY_KEY");
                    return parcelable instanceof Category ? (Category) parcelable : null;
                }
            case 9:
                return fragment.requireArguments().getLong("CATEGORY_ID_KEY");
            case 10:
                return fragment.requireArguments().getString("CUSTOM_TITLE_KEY");
            default:
                // Any mode above 10 reads the step count, which defaults to 0 when the key is
                // absent.
                return fragment.requireArguments().getInt("STEP_COUNT_KEY", 0);
        }
    }
}
