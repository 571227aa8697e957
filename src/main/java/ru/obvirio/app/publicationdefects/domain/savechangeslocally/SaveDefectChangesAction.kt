/*
 * Holds the whole defect list to save in one call.
 */
package ru.obvirio.app.publicationdefects.domain.savechangeslocally

import ru.obvirio.app.publicationdefects.data.DefectResponse

class SaveDefectChangesAction(val defects: ArrayList<DefectResponse>)
