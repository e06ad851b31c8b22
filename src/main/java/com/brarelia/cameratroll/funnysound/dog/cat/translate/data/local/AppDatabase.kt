package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.local

import c4.t_2
import app.dao.AudioEffects
import app.dao.CounterStore

/**
 * Abstract holder for the two DAO accessors; instances come from the base class, not from direct
 * construction.
 */
abstract class AppDatabase : t_2() {
    abstract fun soundDao(): AudioEffects
    abstract fun translatorDao(): CounterStore
}
