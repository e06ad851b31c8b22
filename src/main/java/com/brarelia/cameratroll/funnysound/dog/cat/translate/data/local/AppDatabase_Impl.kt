/*
 * Supplies Room with the open helper, the invalidation tracker and the two DAOs for the counter
 * and background tables. The helper creates both tables on first open at schema version 1. Each
 * DAO is built lazily on its first request and then reused.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.dao.BackgroundStore
import app.dao.BackgroundDaoImpl
import app.dao.CounterDaoImpl
import app.dao.CounterStore

/**
 * What Room's annotation processor would generate for [AppDatabase]; Room.databaseBuilder loads it
 * by name. The tables hold the columns the DAO adapters write and read.
 */
class AppDatabase_Impl : AppDatabase() {
    private val counterDaoImpl by lazy { CounterDaoImpl(this) }
    private val backgroundDaoImpl by lazy { BackgroundDaoImpl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // In both tables, id is the integer primary key and every other TEXT column may
                // hold null; startDate is a required INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `counter` (`id` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `imageHuman` TEXT, `imagePet` TEXT, `nameHuman` TEXT, `namePet` TEXT, `backGround` TEXT, `dataLocation` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `background` (`id` INTEGER NOT NULL, `image_url` TEXT, `dataLocation` TEXT, PRIMARY KEY(`id`))")
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Lists both table names so Room can tell observers when either table changes; the two empty
     * maps declare no shadow tables and no views.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap(), "counter", "background")

    /**
     * Deletes the rows but keeps the tables; each DELETE runs on its own, with no surrounding
     * transaction.
     */
    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `counter`")
        openHelper.writableDatabase.execSQL("DELETE FROM `background`")
    }

    override fun backgroundDao(): BackgroundStore = backgroundDaoImpl

    override fun counterDao(): CounterStore = counterDaoImpl
}
