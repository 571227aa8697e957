package ru.obvirio.app.publicationdefects.presentation

import ru.obvirio.app.databinding.FragmentPublicationDefectsBinding
import ru.obvirio.app.publicationdefects.data.DefectResponse

/**
 * What the defects list tells its screen: the defects as edited, and the rows' buttons.
 */
interface DefectsUpdateListener {

    /** The screen, whose save button is selected while every defect has a photo and a comment. */
    val binding: FragmentPublicationDefectsBinding

    fun onDefectsUpdated(defects: List<DefectResponse>)

    /** A photo for the defect with this number. */
    fun addDefect(number: Int)

    fun onAddButtonClick()

    fun onDefectChangeClick(position: Int)

    fun onDefectDeleteClick(defect: DefectResponse?, position: Int)
}
