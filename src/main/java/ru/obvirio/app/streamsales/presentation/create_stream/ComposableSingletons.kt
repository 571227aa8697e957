/*
 * Holds composable lambdas as singleton values, so each is created once and reused rather than
 * rebuilt at each call site. Three take PaddingValues as slot content, and one is RowScope content
 * for a filters button.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object `ComposableSingletons$CreateStreamScreenKt` {

    /**
     * Emits nothing, and the padding it receives is ignored.
     */
    val `lambda-1`: @Composable (PaddingValues) -> Unit = { innerPadding: PaddingValues ->
    }

    /**
     * The padding is not applied; SelectProductsScreen receives null.
     */
    val `lambda-2`: @Composable (PaddingValues) -> Unit = { innerPadding: PaddingValues ->
        SelectProductsScreen(null)
    }

    // Content of the filters button: icon, small gap, label
    val `lambda-3`: @Composable RowScope.() -> Unit = {
        Row {
            Image(painter = painterResource(id = 2131231273), contentDescription = "filters icon")
            // Padding of 4.dp on every side of an empty Spacer gives it an 8.dp gap between icon
            // and label.
            Spacer(Modifier.padding(4.dp))
            Text(text = "Фильтрация")
        }
    }

    /**
     * SuccessScreen gets null for all three arguments, and the padding is ignored.
     */
    val `lambda-4`: @Composable (PaddingValues) -> Unit = { innerPadding: PaddingValues ->
        SuccessScreen(null, null, null)
    }
}
