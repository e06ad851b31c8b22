package app.dao;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground;

import coroutines.FlowUtil;

import flow.Flow;

import storage.Database;
import storage.SqlQuery;

public final class BackgroundDaoImpl implements BackgroundDao {
    public final Database database;
    public final BackgroundInsertionAdapter insertionAdapter;

    public BackgroundDaoImpl(Database database) {
        this.database = database;
        insertionAdapter = new BackgroundInsertionAdapter(database);
        // The deletion adapter is built but not kept, so this DAO exposes no delete.
        new BackgroundDeletionAdapter(database);
    }

    @Override
    public final Flow getAll() {
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM background");
        String[] tables = {"background"};
        BackgroundQueryCallable callable = new BackgroundQueryCallable(this, query);
        return FlowUtil.createFlow(database, tables, callable);
    }

    @Override
    public final void insert(PetCounterBackground petBackground) {
        Database db = database;
        // Blocking write; it must not run inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(petBackground);
            // Without this mark, endTransaction rolls the insert back, including when insert
            // throws.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
