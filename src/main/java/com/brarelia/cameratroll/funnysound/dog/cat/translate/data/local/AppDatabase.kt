/*
 * Room database base class with two abstract DAO accessors, which Room implements when it builds
 * the database.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.local

import androidx.room.RoomDatabase
import app.dao.BackgroundStore
import app.dao.CounterStore

abstract class AppDatabase : RoomDatabase() {
    abstract fun backgroundDao(): BackgroundStore
    abstract fun counterDao(): CounterStore
}
