/*
 * Field-less Celebrity entry; as a plain class, its instances compare by identity.
 */
package ru.obvirio.app.landingnew.domain.entity.celebrity

class CelebrityLast : Celebrity
