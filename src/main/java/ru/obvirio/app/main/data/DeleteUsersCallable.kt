package ru.obvirio.app.main.data

import java.util.concurrent.Callable

/**
 * Removes every row in user, unlike deleteCurrentUser, which only removes current_user = 1 rows.
 */
internal class DeleteUsersCallable(
    private val dao: MainDao_Impl
) : Callable<Unit> {

    override fun call() {
        val statement = dao.__preparedStmtOfDeleteUsers.a()

        try {
            dao.__db.c()

            try {
                statement.A()
                dao.__db.n()
            } finally {
                dao.__db.j()
            }
        } finally {
            // The statement is passed back here on every path, including when A() throws.
            dao.__preparedStmtOfDeleteUsers.c(statement)
        }
    }
}
