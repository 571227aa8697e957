/*
 * Reads the stored user from the activity's database synchronously, on whichever thread invokes
 * call.
 */
package ru.obvirio.app.publication.presentation

import java.util.concurrent.Callable

class DatabaseQueryCallable(val activity: PublicationActivity) : Callable<Any?> {

    override fun call(): Any? {
        return activity.database.userDao().getUser()
    }
}
