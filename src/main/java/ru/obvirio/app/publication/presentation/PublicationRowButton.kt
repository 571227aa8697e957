/*
 * A LinearLayout subclass whose only constructor is protected and passes a null context.
 */
package ru.obvirio.app.publication.presentation

import android.widget.LinearLayout

class PublicationRowButton protected constructor() : LinearLayout(null)
