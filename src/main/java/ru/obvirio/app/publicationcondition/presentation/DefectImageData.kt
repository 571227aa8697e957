package ru.obvirio.app.publicationcondition.presentation

import ru.obvirio.app.publicationdefects.data.DefectResponse

/**
 * A defect of the item with its photo, as the condition step keeps it: the defects step's own
 * defect.
 */
typealias DefectImageData = DefectResponse
