package ru.obvirio.app.almevik.domain

/** Starts a new publication, once the account may publish. */
class CreatePublicationAction
