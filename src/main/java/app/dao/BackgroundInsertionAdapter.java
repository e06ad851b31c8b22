/*
 * Turns a background entity into an insert statement for Room, binding its id and two text fields.
 */
package app.dao;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class BackgroundInsertionAdapter extends EntityInsertionAdapter {
  public BackgroundInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE makes a conflicting row be overwritten instead of failing the insert.
    return "INSERT OR REPLACE INTO `background` (`id`,`image_url`,`dataLocation`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object item) {
    final PetCounterBackground entity = (PetCounterBackground) item;
    statement.bindLong(1, entity.getId());
    // A null field is bound as SQL NULL rather than passed to bindString, and the query callable
    // maps NULL back to null.
    if (entity.getImage_url() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getImage_url());
    }
    if (entity.getDataLocation() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getDataLocation());
    }
  }
}
