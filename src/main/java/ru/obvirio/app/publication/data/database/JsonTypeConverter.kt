/*
 * Declares the JSON converter class, which has no members or behaviour.
 */
package ru.obvirio.app.publication.data.database

class JsonTypeConverter {
}
