package ru.obvirio.app.core.data.database

import androidx.room.Dao
import androidx.room.Query

@Dao
interface SubscriptionsDao {

    /**
     * Records that the signed-in user follows userId; recording it again changes nothing.
     */
    @Query("INSERT OR REPLACE INTO subscription (user_id) VALUES (:userId)")
    fun addSubscription(userId: Long)
}
