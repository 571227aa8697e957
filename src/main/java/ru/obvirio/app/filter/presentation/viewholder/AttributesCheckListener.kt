/*
 * Implements CheckboxAdapter.CheckListener with an empty body and adds no members.
 */
package ru.obvirio.app.filter.presentation.viewholder

import ru.obvirio.app.filter.presentation.menu.adapter.CheckboxAdapter

class AttributesCheckListener :
    CheckboxAdapter.CheckListener {
}
