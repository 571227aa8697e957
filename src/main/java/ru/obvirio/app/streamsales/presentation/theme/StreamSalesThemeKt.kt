/*
 * Defines the app's Material themes. StreamSalesTheme applies one shared dark palette. Four button
 * themes each wrap their content in a nested MaterialTheme with their own dark colours, bold
 * button text and small shapes rounded by 2 percent, and they switch the elevation overlay off.
 * The private palette colors also supplies the primary colour that MainButtonTheme and
 * WhiteButtonTheme build on. Each nested theme replaces colours, typography and shapes only for
 * the content passed to it.
 */
@file:JvmName("StreamSalesThemeKt")

package ru.obvirio.app.streamsales.presentation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.obvirio.app.R

private val SemiTransparentBlack = Color(0xAA000000)
private val DarkGray = Color(0xFF333333)
private val PureBlack = Color(0xFF000000)
private val LightGray = Color(0xFFEBEBED)
private val LighterGray = Color(0xFFF0F0F0)
private val SoftRed = Color(0xFFEB5757)
private val BrightRed = Color(0xFFFF2020)
private val SilverGray = Color(0xFFBDBDBD)
private val PaleGray = Color(0xFFE5E5E5)

/** The stream sales buttons: the brand blue, and the greys of a disabled one. */
val Primary40 = Color(0xFF1A7BD3)
/**
 * Public aliases for private greys, so callers use these names while the palette stays private.
 */
val Gray01 = SilverGray
val GrayCol = LighterGray

/**
 * Dark palette with a white primary and a blue surface. StreamSalesTheme installs it, and two
 * button themes read its primary. Slots left unset take Material's dark defaults.
 */
private val colors = darkColors(
    primary = Color.White,
    secondary = Color(0xFFF9F9F9),
    surface = Color(0xFF1A7BD3),
    onPrimary = Color.Black,
    onSecondary = Color(0xFF8C8C8C),
    onSurface = Color.White,
)

private val lightColorPalette = lightColors()

/**
 * Its default is null, so reading it without an enclosing provider gives null and does not throw.
 */
private val LocalCustomColors = staticCompositionLocalOf<CustomColors?> { null }

private val primaryFontFamily = FontFamily(Font(R.font.streamsales_primary))
private val secondaryFontFamily = FontFamily(Font(R.font.streamsales_secondary))


/**
 * Only colours are set here; typography and shapes keep their MaterialTheme defaults.
 */
@Composable
fun StreamSalesTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The same palette is used regardless of darkTheme.
    MaterialTheme(
        colors = colors,
        content = content
    )
}

/**
 * Primary is the white from colors, and surface is that white at 50% alpha. Button text is 16sp at
 * weight 700 with no letter spacing. The Int passed to RoundedCornerShape is a percent of the
 * size, so a 48dp-high button gets corners of about 1dp.
 */
@Composable
fun MainButtonTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = darkColors(
            primary = colors.primary,
            surface = colors.primary.copy(0.5f),
            onPrimary = Color.White,
            onSurface = Color.White
        ),
        content = {
            CompositionLocalProvider(LocalElevationOverlay provides null) {
                content()
            }
        },
        typography = Typography(
            button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W700, letterSpacing = 0.sp)
        ),
        shapes = Shapes(small = RoundedCornerShape(2))
    )
}

/**
 * White primary with black text and black surface text. This is the only button theme with 14sp
 * text; the others use 16sp.
 */
@Composable
fun WhiteButtonTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = darkColors(
            primary = Color.White,
            surface = colors.primary.copy(0.5f),
            onPrimary = Color.Black,
            onSurface = Color.Black,
        ),
        content = {
            CompositionLocalProvider(LocalElevationOverlay provides null) {
                content()
            }
        },
        typography = Typography(
            button = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W700, letterSpacing = 0.sp)
        ),
        shapes = Shapes(small = RoundedCornerShape(2)),
    )
}

/**
 * Black primary with white text. Surface is black at half alpha.
 */
@Composable
fun BlackButtonTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = darkColors(
            primary = Color.Black,
            surface = Color.Black.copy(0.5f),
            onPrimary = Color.White,
            onSurface = Color.White,
        ),
        content = {
            CompositionLocalProvider(LocalElevationOverlay provides null) {
                content()
            }
        },
        typography = Typography(
            button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W700, letterSpacing = 0.sp)
        ),
        shapes = Shapes(small = RoundedCornerShape(2))
    )
}

/**
 * Colours are translucent black, so they show whatever lies beneath. Over white, a primary at 5%
 * alpha gives about 0xF2F2F2, and onSurface at 20% alpha gives light grey text.
 */
@Composable
fun GrayButtonTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = darkColors(
            primary = Color.Black.copy(alpha = 0.05f),
            surface = Color.Black.copy(alpha = 0.1f),
            onPrimary = Color.Black,
            onSurface = Color.Black.copy(alpha = 0.2F),
        ),
        content = {
            CompositionLocalProvider(LocalElevationOverlay provides null) {
                content()
            }
        },
        typography = Typography(
            button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W700, letterSpacing = 0.sp)
        ),
        shapes = Shapes(small = RoundedCornerShape(2))
    )
}
