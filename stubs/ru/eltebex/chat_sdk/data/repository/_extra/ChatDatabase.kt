// Stands in for the support-chat SDK's (ru.eltebex) database: the forms the user has answered, so
// that their buttons are not offered again.
package ru.eltebex.chat_sdk.data.repository._extra

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class ChatDatabase(context: Context) : SQLiteOpenHelper(context, "eltebex_chat.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE answered_form (message_id INTEGER PRIMARY KEY, button_id INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    fun markAnswered(messageId: Long, buttonId: Long) {
        val values = ContentValues().apply {
            put("message_id", messageId)
            put("button_id", buttonId)
        }
        writableDatabase.insertWithOnConflict("answered_form", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The ids of the messages whose form is answered. */
    fun answeredForms(): Set<Long> = readableDatabase.query("answered_form", arrayOf("message_id"), null, null, null, null, null)
        .use { cursor -> buildSet { while (cursor.moveToNext()) add(cursor.getLong(0)) } }
}
