/*
 * Declares an empty Screens class with no members or behavior.
 */
package ru.obvirio.app.navigation.screens

class Screens
