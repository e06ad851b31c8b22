/*
 * Reads every row of the background table into a list of entities when Rx invokes call. The pooled
 * query it holds is reused on each call and handed back to Room's pool only in finalize, once the
 * callable is collected. Each call opens its own cursor and closes it before returning.
 */
package app.dao;

import android.database.Cursor;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

public final class BackgroundQueryCallable implements Callable {
  public final BackgroundDaoImpl dao;
  public final RoomSQLiteQuery statement;

  public BackgroundQueryCallable(BackgroundDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public final Object call() throws Exception {
    // false asks Room not to copy the cursor into memory, and null means no cancellation signal.
    final Cursor cursor = DBUtil.query(this.dao.database, statement, false, null);
    try {
      // Column positions are looked up once by name, so a missing column throws here, before any
      // row is read.
      final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
      final int cursorIndexOfDataLocation = CursorUtil.getColumnIndexOrThrow(cursor, "dataLocation");
      // Sized to the row count, so an empty table yields an empty list, never null.
      final List<PetCounterBackground> _result = new ArrayList<PetCounterBackground>(cursor.getCount());
      while (cursor.moveToNext()) {
        final PetCounterBackground _item;
        final int _tmpId;
        _tmpId = cursor.getInt(cursorIndexOfId);
        final String _tmpImage_url;
        if (cursor.isNull(cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = cursor.getString(cursorIndexOfImageUrl);
        }
        final String _tmpDataLocation;
        if (cursor.isNull(cursorIndexOfDataLocation)) {
          _tmpDataLocation = null;
        } else {
          _tmpDataLocation = cursor.getString(cursorIndexOfDataLocation);
        }
        _item = new PetCounterBackground(_tmpId,_tmpImage_url,_tmpDataLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }
}
