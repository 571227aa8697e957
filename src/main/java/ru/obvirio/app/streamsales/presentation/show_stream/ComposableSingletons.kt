/*
 * Holds ready-made composable lambdas: two uppercased dark-gray button labels, a title text, a
 * body text and three white icons. Because each is a val in an object, its lambda is built once
 * and the same instance is handed to every caller.
 */
package ru.obvirio.app.streamsales.presentation.show_stream

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.obvirio.app.R

internal object ComposableSingletons {
    /**
     * The RowScope receiver matches the content slot type of Material buttons; uppercase() ignores
     * the device locale, so a string "abc" is shown as "ABC".
     */
    val firstTextButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.all_logout).uppercase(),
            color = Color.DarkGray)
    }

    val secondTextButtonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.all_delete).uppercase(),
            color = Color.DarkGray)
    }

    /**
     * Sets 18 sp explicitly, while bodyText keeps the default text style.
     */
    val largeTitleText: @Composable () -> Unit = {
        Text(
            stringResource(id = R.string.mr_action_sound_id3_title),
            fontSize = 18.sp
        )
    }

    val bodyText: @Composable () -> Unit = {
        Text(stringResource(id = R.string.media_rif_instant_hidden_alert_description))
    }

    /**
     * The icons differ only in drawable, description and size (22, 34 and 38 dp). Their
     * descriptions are fixed English literals, not string resources.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "close",
            modifier = Modifier.size(22.dp),
            tint = Color.White
        )
    }

    val switchCameraIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_baseline_flip_camera_android_34),
            contentDescription = "switch camera",
            modifier = Modifier.size(34.dp),
            tint = Color.White
        )
    }

    val shareIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_outline_share_38),
            contentDescription = "share",
            modifier = Modifier.size(38.dp),
            tint = Color.White
        )
    }
}
