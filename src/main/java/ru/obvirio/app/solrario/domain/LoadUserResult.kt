/*
 * States of loading the signed-in user; Success carries no account data.
 */
package ru.obvirio.app.solrario.domain

import ru.obvirio.app.core.domain.model.Result

sealed class LoadUserResult : Result {
    object Loading : LoadUserResult()
    object Success : LoadUserResult()
    object Error : LoadUserResult()
}
