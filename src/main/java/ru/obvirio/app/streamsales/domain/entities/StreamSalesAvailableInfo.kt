/*
 * Carries the title, description and how-it-works link for available stream sales.
 */
package ru.obvirio.app.streamsales.domain.entities

data class StreamSalesAvailableInfo(
        val title: String,
        val description: String,
        val howItWorksUrl: String)
