/*
 * Page block with no state; as a plain class, two instances compare by identity.
 */
package ru.obvirio.app.landingnew.domain.entity

class Toolbar : MainPageContract
