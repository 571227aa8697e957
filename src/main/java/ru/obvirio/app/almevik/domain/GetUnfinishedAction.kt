package ru.obvirio.app.almevik.domain

/** Asks for the signed-in seller's unfinished drafts. */
class GetUnfinishedAction
