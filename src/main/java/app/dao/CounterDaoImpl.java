package app.dao;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter;

import coroutines.FlowUtil;

import flow.Flow;

import sqlite.SqlStatement;

import storage.Database;
import storage.SqlQuery;

/**
 * Room-style DAO for the counter table: a live query plus transactional insert and delete.
 */
public final class CounterDaoImpl implements CounterDao {
    public final Database database;
    public final CounterInsertionAdapter insertionAdapter;
    public final CounterDeletionAdapter deletionAdapter;

    public CounterDaoImpl(Database database) {
        this.database = database;
        insertionAdapter = new CounterInsertionAdapter(database);
        deletionAdapter = new CounterDeletionAdapter(database);
    }

    @Override
    public final Flow getAll() {
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM counter");
        String[] tables = {"counter"};
        CounterQueryCallable callable = new CounterQueryCallable(this, query);
        return FlowUtil.createFlow(database, tables, callable);
    }

    @Override
    public final void insert(PetCounter counter) {
        Database db = database;
        // Blocking write; it must not be called from within a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(counter);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void delete(PetCounter counter) {
        Database db = database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            CounterDeletionAdapter adapter = this.deletionAdapter;
            // The statement is borrowed from the adapter and must be released in finally so it can
            // be reused.
            SqlStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, counter);
                // Deleting an id that is absent changes no rows and does not fail.
                statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }
            // Reached only if the delete did not throw; otherwise endTransaction rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
