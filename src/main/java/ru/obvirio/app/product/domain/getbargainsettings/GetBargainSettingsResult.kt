/*
 * Outcomes of loading bargain settings, where only Success carries data, holding the settings DTO.
 */
package ru.obvirio.app.product.domain.getbargainsettings

import ru.obvirio.app.bargain.data.network.dto.BargainSettingsDTO
import ru.obvirio.app.core.domain.model.Result

sealed class GetBargainSettingsResult : Result {
    /**
     * Unauthorized is a class, unlike Loading and Error, so each instance is a distinct object.
     */
    class Unauthorized : GetBargainSettingsResult()
    object Loading : GetBargainSettingsResult()
    object Error : GetBargainSettingsResult()
    class Success(val settings: BargainSettingsDTO) : GetBargainSettingsResult()
}
