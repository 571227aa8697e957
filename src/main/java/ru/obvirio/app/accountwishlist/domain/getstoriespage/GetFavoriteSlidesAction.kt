/*
 * Request for one page of favourite story slides, identified by page number.
 */
package ru.obvirio.app.accountwishlist.domain.getstoriespage

class GetFavoriteSlidesAction(val page: Int)
