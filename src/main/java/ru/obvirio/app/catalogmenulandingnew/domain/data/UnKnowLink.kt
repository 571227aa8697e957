/*
 * Keeps only the link name it is given, with no other data.
 */
package ru.obvirio.app.catalogmenulandingnew.domain.data

class UnKnowLink(linkType: String) : Link(linkType)
