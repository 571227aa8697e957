/*
 * Reads the category id from the fragment's arguments on each invoke; requireArguments throws if
 * there are no arguments, and a missing key yields 0.
 */
package ru.obvirio.app.publicationextrainfo.presentation;

import kotlin.jvm.functions.Function0;

public final class CategoryIdProvider implements Function0<Long> {
    public final PublicationExtraInfoFragment fragment;

    public CategoryIdProvider(PublicationExtraInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Long invoke() {
        return fragment.requireArguments().getLong("CATEGORY_ID_KEY");
    }
}
