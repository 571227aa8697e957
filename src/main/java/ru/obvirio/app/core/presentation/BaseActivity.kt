package ru.obvirio.app.core.presentation

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the app's activities.
 */
abstract class BaseActivity : AppCompatActivity()
