/*
 * Forwards a click to a FilterMenuFunction with one of three fixed Long values. The action code
 * passed at construction picks the value.
 */
package ru.obvirio.app.filter.presentation.screens2;

import android.view.View;

public final class FilterMenuClickListener implements View.OnClickListener {
    public final int action;
    public final FilterMenuFunction filterMenuFunction;

    public FilterMenuClickListener(FilterMenuFunction filterMenuFunction, int i) {
        this.action = i;
        this.filterMenuFunction = filterMenuFunction;
    }

    @Override
    public final void onClick(View view) {
        FilterMenuFunction filterMenuFunction = this.filterMenuFunction;
        switch (this.action) {
            case 0:
                filterMenuFunction.invoke(2L);
                return;
            case 1:
                filterMenuFunction.invoke(105L);
                return;
            // Any code other than 0 or 1 falls through to here, so unknown codes still send 188.
            default:
                filterMenuFunction.invoke(188L);
                return;
        }
    }
}
