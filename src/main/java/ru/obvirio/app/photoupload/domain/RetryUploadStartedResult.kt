package ru.obvirio.app.photoupload.domain

import ru.obvirio.app.core.domain.model.Result

/** Failed uploads of the product are being sent again. */
class RetryUploadStartedResult(val productId: Long) : Result
