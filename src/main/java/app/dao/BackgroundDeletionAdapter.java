package app.dao;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground;

import sqlite.SqlStatement;

import storage.Database;
import storage.EntityWriter;

/**
 * Deletes a background row by its id alone; other fields of the item are ignored.
 */
public final class BackgroundDeletionAdapter extends EntityWriter {
  public BackgroundDeletionAdapter(final Database database) {
    super(database, 0);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `background` WHERE `id` = ?";
  }

  @Override
  public final void bind(final SqlStatement statement, final Object item) {
    // Index 1 is the only placeholder in the DELETE statement.
    statement.bindLong(1, ((PetCounterBackground) item).getId());
  }
}
