/*
 * Empty marker request passed to GetSettingsUseCase; it carries no parameters.
 */
package ru.obvirio.app.main.domain.settings

class GetSettingsAction
