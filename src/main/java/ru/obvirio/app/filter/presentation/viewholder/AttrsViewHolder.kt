/*
 * Implements Hidable and nests an empty ActionsListener interface, with no other members.
 */
package ru.obvirio.app.filter.presentation.viewholder

class AttrsViewHolder : Hidable {


    interface ActionsListener {

    }

}
