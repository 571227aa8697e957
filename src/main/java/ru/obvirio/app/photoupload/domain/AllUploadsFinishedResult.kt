package ru.obvirio.app.photoupload.domain

import ru.obvirio.app.core.domain.model.Result

/** No upload is left to do or to retry. */
class AllUploadsFinishedResult : Result
