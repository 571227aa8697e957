/*
 * Carries no data, and each instance compares by identity because it has no equals.
 */
package ru.obvirio.app.publicprofile.domain.profile

class GetBansAction
