package app.dao;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter;

import sqlite.SqlStatement;

import storage.Database;
import storage.EntityWriter;

/**
 * Deletes a counter row matched only by id.
 */
public final class CounterDeletionAdapter extends EntityWriter {
  public CounterDeletionAdapter(final Database database) {
    super(database, 0);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `counter` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SqlStatement statement, final Object item) {
    // Binds the id to the single placeholder in the DELETE statement.
    statement.bindLong(1, ((PetCounter) item).getId());
  }
}
