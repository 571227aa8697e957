/*
 * Shows a centred column of the title, the message and an OK button, each only when its argument
 * is non-null. If all three are null, the screen is empty.
 */
package ru.obvirio.app.streamsales.presentation.create_stream

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The stream is announced: a title, a message, and an action when one is given.
 */
@Composable
fun SuccessScreen(title: String?, message: String?, onClick: (() -> Unit)?) {
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        title?.let { Text(it, fontSize = 17.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center) }
        message?.let { Text(it, textAlign = TextAlign.Center) }
        // The button label is fixed. The given callback runs on tap, and nothing here changes
        // state.
        onClick?.let { TextButton(onClick = it) { Text("OK") } }
    }
}
