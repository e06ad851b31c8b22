/*
 * Stores and loads background rows in a Room database. getAll wraps a pooled SELECT in a callable
 * that Rx runs on subscription, and insert writes one entity through the insertion adapter inside
 * its own transaction. Both paths share the single database handle passed to the constructor.
 */
package app.dao;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground;

import io.reactivex.rxjava3.core.Single;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class BackgroundDaoImpl implements BackgroundStore {
    public final RoomDatabase database;
    public final BackgroundInsertionAdapter insertionAdapter;

    public BackgroundDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new BackgroundInsertionAdapter(database);
        new BackgroundDeletionAdapter(database);
    }

    @Override
    public final Single getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM background", 0);
        BackgroundQueryCallable callable = new BackgroundQueryCallable(this, query);
        // Nothing is read until the Single is subscribed, and each subscription runs the query
        // anew.
        return Single.fromCallable(callable);
    }

    @Override
    public final void insert(PetCounterBackground petBackground) {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(petBackground);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
