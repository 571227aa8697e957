/*
 * Fieldless request marker handed to the repository for bargain settings.
 */
package ru.obvirio.app.product.domain.getbargainsettings

class GetBargainSettingsAction
