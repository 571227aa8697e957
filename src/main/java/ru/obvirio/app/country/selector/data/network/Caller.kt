package ru.obvirio.app.country.selector.data.network

import retrofit2.http.GET
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.country.selector.data.network.dto.CheckAgreementDTO

/** Needs the Result call adapter on its Retrofit instance. */
internal interface Caller {

    /** Whether the signed-in user has accepted the terms for the chosen country. */
    @GET("/api/v2/account/agreement")
    suspend fun checkAgreement(): Result<Api2Response<CheckAgreementDTO>>
}
