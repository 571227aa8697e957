/*
 * A use case typed from RegisterAction to RegisterResult that holds the AuthRepository. It
 * overrides nothing from UseCase.
 */
package ru.obvirio.app.register.domain

import ru.obvirio.app.auth.domain.AuthRepository
import ru.obvirio.app.core.domain.usecase.UseCase

class RegisterUseCase(val repository: AuthRepository) : UseCase<RegisterAction, RegisterResult>()
