/*
 * Checks, under Robolectric, that the app's Room database keeps pet counters and counter
 * backgrounds. Each test gets a DAO from a freshly built database, inserts rows, reads all of them
 * back with a blocking getAll and compares them with the written values. The tests expect an
 * insert with an id that already exists to replace that whole row, so a second insert works as an
 * update. After each test the database is closed and Koin is stopped.
 */
package app.dao

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.local.AppDatabase
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The been-together counters' storage: the app's AppDatabase_Impl and its hand-kept DAOs. */
@RunWith(RobolectricTestRunner::class)
class PetCounterStorageTest {
    /**
     * Without allowMainThreadQueries, Room rejects queries on the main thread, and the DAO calls
     * here run on the test thread.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "PrankPet")
        .allowMainThreadQueries().build()

    @After
    fun close() {
        db.close()
        stopKoin()
    }

    @Test
    fun counterIsSavedReadBackWithEveryFieldAndDeleted() {
        val dao = db.counterDao()
        // Every constructor field is set, so comparing the row read back checks each column.
        val counter = PetCounter(7, 1_700_000_000_000L, "human.png", "pet.png", "Anna", "Rex", "bg.png", PetCounterBackground.LOCAL_LOCATION)
        // Only the id and one number are given, so the other fields keep their constructor
        // defaults.
        val other = PetCounter(8, 5L)
        dao.insert(counter)
        dao.insert(other)
        // The list must match in order, and the row with id 7 was inserted before the row with id
        // 8.
        assertEquals(listOf(counter, other), dao.getAll().blockingGet())

        // This uses the same id 7 with a new pet name, so the row is expected to be replaced
        // rather than duplicated.
        dao.insert(counter.copy(namePet = "Max"))
        dao.delete(other)
        assertEquals(listOf(counter.copy(namePet = "Max")), dao.getAll().blockingGet())
    }

    @Test
    fun backgroundIsSavedAndReadBack() {
        val dao = db.backgroundDao()
        val background = PetCounterBackground(3, "file:///bg.png", PetCounterBackground.LOCAL_LOCATION)
        dao.insert(background)
        // This uses the same id 3 without a location, so the read-back shows that the second row
        // replaced the first entirely: the location falls back to its default instead of keeping
        // LOCAL_LOCATION.
        dao.insert(PetCounterBackground(3, "file:///other.png"))
        assertEquals(listOf(PetCounterBackground(3, "file:///other.png")), dao.getAll().blockingGet())
    }
}
