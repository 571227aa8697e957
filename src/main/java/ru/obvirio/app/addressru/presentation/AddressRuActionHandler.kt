/*
 * Routes one untyped input from the address screen to the view-model, choosing the action by the
 * integer kind fixed at construction. Kinds 0 and 1 pass search text. Kinds 2, 4 and 5 pass name
 * fields with the first letter capitalised. Kinds 6 to 9 pass other text fields unchanged. Kind 3
 * stores a chosen street, and any other kind treats the value as a city. Each branch casts the
 * value to the type its kind expects, so a value of another type throws ClassCastException.
 */
package ru.obvirio.app.addressru.presentation

import ru.obvirio.app.addressru.domain.entities.City
import ru.obvirio.app.addressru.domain.entities.Street
import ru.obvirio.app.addressru.presentation.entity.AddressRuBottomSheetUIState

/**
 * Обработчик ввода на экране адреса; действие выбирается по [kind].
 */
class AddressRuActionHandler(
    val kind: Int,
    val viewModel: AddressRuViewModel,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.onCitySearch(value as String)
            1 -> viewModel.onStreetSearch(value as String)
            // The name fields get their first character uppercased, for example "ivan" becomes
            // "Ivan"; an empty string stays empty.
            2 -> viewModel.onFieldChanged(
                (value as String).replaceFirstChar { it.uppercase() },
                AddressRuViewModel.FieldType.FIRST_NAME
            )
            3 -> {
                // The street and city branches do the same three steps in order: replace content
                // with a copy holding the new value, publish that copy with setUiState, then hide
                // the bottom sheet.
                val content = viewModel.content.copy(street = value as Street)
                viewModel.content = content
                viewModel.setUiState(content)
                viewModel.setBottomSheetState(AddressRuBottomSheetUIState.Hidden)
            }
            4 -> viewModel.onFieldChanged(
                (value as String).replaceFirstChar { it.uppercase() },
                AddressRuViewModel.FieldType.LAST_NAME
            )
            5 -> viewModel.onFieldChanged(
                (value as String).replaceFirstChar { it.uppercase() },
                AddressRuViewModel.FieldType.MIDDLE_NAME
            )
            6 -> viewModel.onFieldChanged(value as String, AddressRuViewModel.FieldType.PHONE)
            7 -> viewModel.onFieldChanged(value as String, AddressRuViewModel.FieldType.REGION)
            8 -> viewModel.onFieldChanged(value as String, AddressRuViewModel.FieldType.HOUSE)
            9 -> viewModel.onFieldChanged(value as String, AddressRuViewModel.FieldType.APT)
            else -> {
                val city = value as City
                val content = viewModel.content.copy(cityName = city.name, city = city)
                viewModel.content = content
                viewModel.setUiState(content)
                viewModel.setBottomSheetState(AddressRuBottomSheetUIState.Hidden)
            }
        }
    }
}
