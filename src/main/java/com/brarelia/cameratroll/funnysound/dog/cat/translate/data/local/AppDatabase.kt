package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.local

import androidx.room.RoomDatabase
import app.dao.AudioEffects
import app.dao.CounterStore

/**
 * Abstract holder for the two DAO accessors; instances come from the base class, not from direct
 * construction.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun soundDao(): AudioEffects
    abstract fun translatorDao(): CounterStore
}
