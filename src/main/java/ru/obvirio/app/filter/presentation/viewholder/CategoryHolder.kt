/*
 * Implements Hidable and nests an empty ActionListener interface, with no other members.
 */
package ru.obvirio.app.filter.presentation.viewholder

class CategoryHolder : Hidable {


    interface ActionListener {


    }

}
