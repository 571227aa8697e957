package ru.obvirio.app.core.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A user the signed-in user follows.
 */
@Entity(tableName = "subscription")
data class SubscriptionEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val userId: Long
)
