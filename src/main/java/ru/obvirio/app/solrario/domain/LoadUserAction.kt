package ru.obvirio.app.solrario.domain

/** Loads the signed-in user, after signing in from the draft. */
class LoadUserAction
