/*
 * Deletes every user row by running the DAO's shared DELETE statement in its own transaction;
 * clearUsers nests this inside its withTransaction block.
 */
package ru.obvirio.app.main.data

import java.util.concurrent.Callable

internal class DeleteUsersCallable(
    private val dao: MainDao_Impl
) : Callable<Unit> {

    override fun call() {
        val statement = dao.__preparedStmtOfDeleteUsers.acquire()

        try {
            // The transaction begins after acquire, so a failing begin still reaches the release
            // in the outer finally.
            dao.__db.beginTransaction()

            try {
                statement.executeUpdateDelete()
                dao.__db.setTransactionSuccessful()
            } finally {
                dao.__db.endTransaction()
            }
        } finally {
            // The statement is passed back here on every path, including when
            // executeUpdateDelete() throws.
            dao.__preparedStmtOfDeleteUsers.release(statement)
        }
    }
}
