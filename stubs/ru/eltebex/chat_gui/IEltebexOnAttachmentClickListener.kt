// Stands in for the support-chat SDK's (ru.eltebex) attachment click interface: a host screen (parent
// fragment or activity) that handles the chat's "attach" button itself.
package ru.eltebex.chat_gui

interface IEltebexOnAttachmentClickListener {
    /** The user pressed "attach". */
    fun a()
}
