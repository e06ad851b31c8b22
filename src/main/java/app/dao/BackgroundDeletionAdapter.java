/*
 * Supplies Room with the statement that deletes one background row by id, and binds the entity's
 * id to its single placeholder.
 */
package app.dao;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class BackgroundDeletionAdapter extends EntityDeletionOrUpdateAdapter {
  public BackgroundDeletionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `background` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object item) {
    // Index 1 is the first placeholder, since SQLite bind indices start at one.
    statement.bindLong(1, ((PetCounterBackground) item).getId());
  }
}
