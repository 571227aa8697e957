package ru.obvirio.app.subscribeinstagram.domain.instagraminfo

/** The Instagram name of the profile to show. */
class GetInstagramInfoAction(val profileId: String)
