/*
 * Gives Room the statement that deletes one counter row by id, binding only the entity's id, so
 * the other fields of the passed counter play no part.
 */
package app.dao;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class CounterDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public CounterDeletionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `counter` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object item) {
    // Position 1 is the statement's only placeholder.
    statement.bindLong(1, ((PetCounter) item).getId());
  }
}
