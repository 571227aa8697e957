/*
 * Lays out the product-selection step as a centred column, with a dark filters button on top and a
 * confirm button below it. The SelectProducts state sets the confirm button's label and its
 * enabled flag. Tapping filters gives the caller an ApplyFiltersRef, so whatever filter screen the
 * caller opens reports its query back to the view model's applyFilters. The confirm button runs
 * OnConfirmProductsRef on the same view model.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ru.obvirio.app.R
import ru.obvirio.app.streamsales.presentation.create_stream.CreateStreamUiState.SelectProducts

@Composable
internal fun CreateStreamSelectProductsLambda(
    onFiltersClick: ((Map<String, String>) -> Unit) -> Unit,
    viewModel: CreateStreamViewModel,
    uiState: SelectProducts
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val roundedCornerShape = RoundedCornerShape(2.dp)
        Button(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .height(45.dp),
            shape = roundedCornerShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Black.copy(alpha = 0.8f),
                contentColor = Color.White
            ),
            // Opens the filters with the callback that applies the chosen ones
            onClick = { onFiltersClick(ApplyFiltersRef(viewModel)) }
        ) {
            FiltersButtonLambda()
        }
        with(uiState) {
            val textFromConfirmButtonUi =
                if (products.isEmpty()) {
                    stringResource(R.string.streamsales_skip)
                } else {
                    LocalContext.current.resources
                        .getQuantityString(R.plurals.streamsales_choosed, products.size, products.size)
                }
            // The enabled flag comes only from isButtonEnabled, separate from whether products is
            // empty.
            BottomButton(textFromConfirmButtonUi, OnConfirmProductsRef(viewModel), enabled = isButtonEnabled)
        }
    }
}
