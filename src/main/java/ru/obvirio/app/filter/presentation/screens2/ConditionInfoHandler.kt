/*
 * Callback handed to the condition adapter. In mode 0 it toggles the clicked condition in the
 * filter selection and reloads filters. In any other mode it shows the info text for one of three
 * condition InfoTypes.
 */
package ru.obvirio.app.filter.presentation.screens2

import ru.obvirio.app.R
import ru.obvirio.app.filter.presentation.menu.domain.InfoType

class ConditionInfoHandler(
    val fragment: FilterConditionFragment,
    val mode: Int
) : (Any) -> Unit {

    /**
     * input must be an Int condition id in mode 0 and an InfoType otherwise. A wrong type throws
     * ClassCastException.
     */
    override fun invoke(input: Any) {
        when (mode) {
            0 -> {
                // ConditionSelectionTransform in mode 0 adds the id when absent and removes it
                // when present, so repeated clicks on one condition alternate its selection.
                fragment.filterViewModel.reloadFilters(ConditionSelectionTransform(input as Int, 0))
            }
            else -> {
                val infoType = input as InfoType
                // Each handled type maps to its own title, text and link text strings for
                // showConditionInfo. Any other InfoType reaches the empty else branch and nothing
                // is shown.
                when (infoType) {
                    // The strings are resolved through getString at click time, which throws
                    // IllegalStateException if the fragment is no longer attached.
                    InfoType.TYPE_CONDITION_NEW_BIG -> fragment.showConditionInfo(
                        fragment.getString(R.string.auth_info_type_12_title),
                        fragment.getString(R.string.auth_info_type_12_text),
                        fragment.getString(R.string.auth_info_type_12_link_text)
                    )
                    InfoType.TYPE_CONDITION_EXCELLENT_BIG -> fragment.showConditionInfo(
                        fragment.getString(R.string.auth_info_type_10_title),
                        fragment.getString(R.string.auth_info_type_10_text),
                        fragment.getString(R.string.auth_info_type_10_link_text)
                    )
                    InfoType.TYPE_CONDITION_GOOD_BIG -> fragment.showConditionInfo(
                        fragment.getString(R.string.auth_info_type_11_title),
                        fragment.getString(R.string.auth_info_type_11_text),
                        fragment.getString(R.string.auth_info_type_11_link_text)
                    )
                    else -> {
                    }
                }
            }
        }
    }
}
