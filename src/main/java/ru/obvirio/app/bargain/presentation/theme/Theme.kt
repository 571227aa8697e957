/*
 * Defines the app's colors, a font family and Material themes built on them, plus fixed text
 * styles and colors attached to Typography and Colors. appTheme wraps screen content in a
 * MaterialTheme with the light palette appColors. The three button themes wrap narrower content in
 * their own MaterialTheme, which replaces the surrounding colors, typography and shapes for
 * everything inside it.
 */
package ru.obvirio.app.bargain.presentation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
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

val white = Color.White
val black = Color(0xFF000000)
/**
 * The alpha byte 0xAA is 170 of 255, so this black is about two-thirds opaque.
 */
val translucentBlack = Color(0xAA000000)
val errorTint = Color(0xFFEB5757)
val errorRed = Color(0xFFFF2020)
val paleGray = Color(0xFFF0F0F0)
val mediumGray = Color(0xFFBDBDBD)
val lightGray = Color(0xFFEBEBED)
val borderGray = Color(0xFFE5E5E5)
val darkGray = Color(0xFF333333)

/**
 * Surface is blue with white content on it; any color not named here takes the lightColors
 * default.
 */
val appColors = lightColors(
    primary = white,
    secondary = Color(0xFFF9F9F9),
    surface = Color(0xFF1A7BD3),
    onPrimary = Color.Black,
    onSecondary = Color(0xFF8C8C8C),
    onSurface = white
)

private val darkColorPalette = darkColors()

val appFontFamily = FontFamily(
    Font(R.font.opensans_regular)
)

private val appLocal = staticCompositionLocalOf { appColors }

/**
 * Passes appColors to MaterialTheme; typography and shapes stay at the MaterialTheme defaults.
 */
@Composable
fun appTheme(
    isUsingDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(colors = appColors, content = content)
}

private val customFontFamily = FontFamily(
    Font(R.font.roboto_regular)
)

@Composable
fun mainButtonTheme(
    content: @Composable () -> Unit
) {
    // This nested MaterialTheme gets its own Typography, so inside it every style except button
    // falls back to the Typography defaults, not to the outer theme's styles.
    MaterialTheme(
        colors = lightColors(
            primary = Color.Black,
            onPrimary = Color.White
        ),
        typography = Typography(
            button = TextStyle(
                fontSize = 11.sp,
                fontWeight = FontWeight.Light,
                letterSpacing = 0.sp
            )
        ),
        shapes = Shapes(
            small = RoundedCornerShape(4 / 2)
        )
    ) {
        // Buttons are drawn without the elevation overlay tint
        CompositionLocalProvider(LocalElevationOverlay provides null) { content() }
    }
}

@Composable
fun secondaryButtonTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = lightColors(
            primary = Color.Black,
            surface = Color.White,
            onSurface = Color.Black
        ),
        typography = Typography(
            button = TextStyle(
                fontSize = 11.sp,
                fontWeight = FontWeight.Light
            ),
            caption = TextStyle(
                color = Color(0xFF999999),
                fontSize = 11.sp,
                fontWeight = FontWeight.Normal
            )
        ),
        shapes = Shapes(
            small = RoundedCornerShape(4 / 2)
        )
    ) {
        CompositionLocalProvider(LocalElevationOverlay provides null) { content() }
    }
}

@Composable
fun tertiaryButtonTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = lightColors(
            primary = Color.Black,
            surface = Color.White,
            onSurface = Color(0xFFBEBEBE)
        ),
        typography = Typography(
            button = TextStyle(
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.ExtraBold
            )
        ),
        shapes = Shapes(
            small = RoundedCornerShape(4 / 2)
        )
    ) {
        CompositionLocalProvider(LocalElevationOverlay provides null) { content() }
    }
}

/**
 * These extensions ignore the receiver and build a new TextStyle on each read, so they return the
 * same values under any theme.
 */
val Typography.secondaryCaption: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        color = Color(0xFF8E8E93),
        fontWeight = FontWeight.Medium
    )

val Typography.subtitle: TextStyle
    get() = TextStyle(
        fontSize = 13.sp,
        color = Color(0xFF000000),
        fontWeight = FontWeight.ExtraBold
    )

val Typography.label: TextStyle
    get() = TextStyle(
        fontSize = 12.sp,
        color = Color(0xFF000000),
        fontWeight = FontWeight.ExtraBold
    )

/**
 * These colors are fixed and do not follow the palette of the current theme.
 */
val Colors.hintColor: Color
    get() = Color(0xFF7C7C7C)

val Colors.subtitleColor: Color
    get() = Color(0xFF8E8E93)

val Colors.iconColor: Color
    get() = Color(0xFF27AE60)
