/*
 * Models what saving defect changes can report; every case is a plain class, so two instances
 * never compare equal.
 */
package ru.obvirio.app.publicationdefects.domain.savechangeslocally

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicationdefects.data.DefectResponse

sealed class SaveDefectChangesResult : Result {
    class Success(val defects: ArrayList<DefectResponse>) : SaveDefectChangesResult()
    class Loading : SaveDefectChangesResult()
    class Error : SaveDefectChangesResult()
    class Unauthorized : SaveDefectChangesResult()
}
