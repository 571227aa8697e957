/*
 * Requests liked brands, with no parameters of its own.
 */
package ru.obvirio.app.publicprofile.domain.likedbrands

class GetLikedBrandsAction
