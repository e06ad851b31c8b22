/*
 * Loads every counter row into a list of entities each time Rx invokes call. The query object
 * comes from Room's pool in CounterDaoImpl.getAll, is reused across calls and is released only in
 * finalize. Every call opens a fresh cursor, resolves column positions by name and copies each row
 * into a new PetCounter. It closes the cursor in finally, even when reading throws.
 */
package app.dao;

import android.database.Cursor;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

public final class CounterQueryCallable implements Callable {
  public final CounterDaoImpl dao;
  public final RoomSQLiteQuery statement;

  public CounterQueryCallable(CounterDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public final Object call() throws Exception {
    // Runs on the subscribing thread with no cursor copy and no cancellation signal.
    final Cursor cursor = DBUtil.query(this.dao.database, statement, false, null);
    try {
      // Resolving positions by name keeps the mapping right whatever column order SELECT *
      // returns, and a renamed or missing column throws before any row is read.
      final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
      final int cursorIndexOfImageHuman = CursorUtil.getColumnIndexOrThrow(cursor, "imageHuman");
      final int cursorIndexOfImagePet = CursorUtil.getColumnIndexOrThrow(cursor, "imagePet");
      final int cursorIndexOfNameHuman = CursorUtil.getColumnIndexOrThrow(cursor, "nameHuman");
      final int cursorIndexOfNamePet = CursorUtil.getColumnIndexOrThrow(cursor, "namePet");
      final int cursorIndexOfBackGround = CursorUtil.getColumnIndexOrThrow(cursor, "backGround");
      final int cursorIndexOfDataLocation = CursorUtil.getColumnIndexOrThrow(cursor, "dataLocation");
      // Capacity matches the row count, so an empty table gives an empty list.
      final List<PetCounter> _result = new ArrayList<PetCounter>(cursor.getCount());
      while (cursor.moveToNext()) {
        final PetCounter _item;
        final int _tmpId;
        _tmpId = cursor.getInt(cursorIndexOfId);
        final long _tmpStartDate;
        // startDate is read as a 64-bit long, matching how it is bound on insert.
        _tmpStartDate = cursor.getLong(cursorIndexOfStartDate);
        final String _tmpImageHuman;
        // Each text column checks isNull first, so a stored NULL becomes a Java null rather than
        // whatever getString would give.
        if (cursor.isNull(cursorIndexOfImageHuman)) {
          _tmpImageHuman = null;
        } else {
          _tmpImageHuman = cursor.getString(cursorIndexOfImageHuman);
        }
        final String _tmpImagePet;
        if (cursor.isNull(cursorIndexOfImagePet)) {
          _tmpImagePet = null;
        } else {
          _tmpImagePet = cursor.getString(cursorIndexOfImagePet);
        }
        final String _tmpNameHuman;
        if (cursor.isNull(cursorIndexOfNameHuman)) {
          _tmpNameHuman = null;
        } else {
          _tmpNameHuman = cursor.getString(cursorIndexOfNameHuman);
        }
        final String _tmpNamePet;
        if (cursor.isNull(cursorIndexOfNamePet)) {
          _tmpNamePet = null;
        } else {
          _tmpNamePet = cursor.getString(cursorIndexOfNamePet);
        }
        final String _tmpBackGround;
        if (cursor.isNull(cursorIndexOfBackGround)) {
          _tmpBackGround = null;
        } else {
          _tmpBackGround = cursor.getString(cursorIndexOfBackGround);
        }
        final String _tmpDataLocation;
        if (cursor.isNull(cursorIndexOfDataLocation)) {
          _tmpDataLocation = null;
        } else {
          _tmpDataLocation = cursor.getString(cursorIndexOfDataLocation);
        }
        // Fields go to the constructor in the same order as the insert binds them, so a row stored
        // as (5, 1000, NULL, ...) comes back with id 5, startDate 1000 and a null human image.
        _item = new PetCounter(_tmpId,_tmpStartDate,_tmpImageHuman,_tmpImagePet,_tmpNameHuman,_tmpNamePet,_tmpBackGround,_tmpDataLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }
}
