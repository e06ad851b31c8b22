/*
 * Provides Room reads, inserts and deletes for counter rows. getAll defers a pooled SELECT into a
 * Single. insert and delete each run synchronously in a transaction on the shared database handle,
 * using adapters built once in the constructor.
 */
package app.dao;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter;

import io.reactivex.rxjava3.core.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class CounterDaoImpl implements CounterStore {
    public final RoomDatabase database;
    public final CounterInsertionAdapter insertionAdapter;
    public final CounterDeletionAdapter deletionAdapter;

    public CounterDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new CounterInsertionAdapter(database);
        deletionAdapter = new CounterDeletionAdapter(database);
    }

    @Override
    public final Single getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM counter", 0);
        CounterQueryCallable callable = new CounterQueryCallable(this, query);
        return Single.fromCallable(callable);
    }

    @Override
    public final void insert(PetCounter counter) {
        RoomDatabase db = database;
        // Guards against use from within a suspending transaction before opening a plain one.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(counter);
            // Without this mark, endTransaction rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void delete(PetCounter counter) {
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            CounterDeletionAdapter adapter = this.deletionAdapter;
            // The compiled delete statement is borrowed from the adapter and must be returned in
            // the finally below, even if execution throws.
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, counter);
                // A counter whose id matches no row deletes nothing and raises no error.
                statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
