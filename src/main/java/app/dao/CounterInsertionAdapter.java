/*
 * Maps a counter entity onto Room's insert-or-replace statement, binding the id and start date as
 * integers and six text fields that may each be null.
 */
package app.dao;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class CounterInsertionAdapter extends EntityInsertionAdapter {
  public CounterInsertionAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // The column order here fixes the bind positions below: id is 1, startDate 2, and so on
    // through dataLocation at 8. Reordering one side alone stores values in the wrong columns.
    return "INSERT OR REPLACE INTO `counter` (`id`,`startDate`,`imageHuman`,`imagePet`,`nameHuman`,`namePet`,`backGround`,`dataLocation`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object item) {
    final PetCounter entity = (PetCounter) item;
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getStartDate());
    // Each nullable text field is bound as SQL NULL when absent, so a counter with no human image
    // stores NULL in column 3 rather than failing.
    if (entity.getImageHuman() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getImageHuman());
    }
    if (entity.getImagePet() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getImagePet());
    }
    if (entity.getNameHuman() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getNameHuman());
    }
    if (entity.getNamePet() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getNamePet());
    }
    if (entity.getBackGround() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getBackGround());
    }
    if (entity.getDataLocation() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getDataLocation());
    }
  }
}
