package ru.obvirio.app.addressru.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.obvirio.app.R

/**
 * Иконка с отступом слева
 */
internal val imageLambda: @Composable () -> Unit = {
    Image(painterResource(R.drawable.ic_address_pin), null,
    Modifier.padding(start = 10.dp))
}
