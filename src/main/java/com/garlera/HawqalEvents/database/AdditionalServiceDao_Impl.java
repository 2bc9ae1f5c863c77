/*
 * Implements AdditionalServiceDao on a RoomDatabase with hand-built SQL. Writes go through two
 * prepared adapters created once in the constructor, and each write runs inside a transaction.
 * Reads acquire a pooled query, bind any arguments and map each cursor row onto a new
 * AdditionalServiceDatabase. They release the cursor and statement in finally. Columns map
 * one-to-one to the entity fields, with the expanded boolean stored as an integer.
 */
package com.garlera.HawqalEvents.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class AdditionalServiceDao_Impl implements AdditionalServiceDao {
  /**
   * Every transaction and query in this class runs on this database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert statement and its binding logic, reused on every insertAll call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAdditionalServiceDatabase;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAdditionalServiceDatabase;

  public AdditionalServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdditionalServiceDatabase = new EntityInsertionAdapter<AdditionalServiceDatabase>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id: an entity
        // with id 0 gets a new id, while id 5 is stored as 5. OR ABORT makes a clash with an
        // existing id throw instead of overwriting that row.
        return "INSERT OR ABORT INTO `AdditionalServiceDatabase`(`id`,`product_name`,`product_id`,`quantity`,`total_price`,`expanded`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdditionalServiceDatabase value) {
        // Parameter indexes are 1-based and follow the column order in the INSERT text.
        stmt.bindLong(1, value.id);
        // Null strings need bindNull; each nullable text column repeats this check.
        if (value.product_name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.product_name);
        }
        if (value.product_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.product_id);
        }
        if (value.quantity == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.quantity);
        }
        if (value.total_price == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.total_price);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.expanded ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__deletionAdapterOfAdditionalServiceDatabase = new EntityDeletionOrUpdateAdapter<AdditionalServiceDatabase>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone: the entity's other fields are ignored, and an id with no
        // row deletes nothing.
        return "DELETE FROM `AdditionalServiceDatabase` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdditionalServiceDatabase value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insertAll(AdditionalServiceDatabase... additionalServices) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // either all given entities are inserted or none are. For example, inserting three entities
    // where the second repeats an existing id leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdditionalServiceDatabase.insert(additionalServices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AdditionalServiceDatabase additionalService) {
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE inside this transaction.
      __deletionAdapterOfAdditionalServiceDatabase.handle(additionalService);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AdditionalServiceDatabase> getAll() {
    final String _sql = "SELECT * FROM additionalservicedatabase";
    // The second argument is the number of bind arguments. acquire can hand back a pooled
    // statement, which is why release in finally is required.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfTotalPrice = _cursor.getColumnIndexOrThrow("total_price");
      final int _cursorIndexOfExpanded = _cursor.getColumnIndexOrThrow("expanded");
      // Sized from the row count; an empty table gives an empty list, not null.
      final List<AdditionalServiceDatabase> _result = new ArrayList<AdditionalServiceDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdditionalServiceDatabase _item;
        _item = new AdditionalServiceDatabase();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.product_name = _cursor.getString(_cursorIndexOfProductName);
        _item.product_id = _cursor.getString(_cursorIndexOfProductId);
        _item.quantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.total_price = _cursor.getString(_cursorIndexOfTotalPrice);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpanded);
        // Any nonzero stored value reads back as true.
        _item.expanded = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement returns the statement to the pool even
      // if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdditionalServiceDatabase> getAll(int id) {
    final String _sql = "SELECT * FROM additionalservicedatabase WHERE id=?";
    // One bind argument, filled with the id at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfTotalPrice = _cursor.getColumnIndexOrThrow("total_price");
      final int _cursorIndexOfExpanded = _cursor.getColumnIndexOrThrow("expanded");
      final List<AdditionalServiceDatabase> _result = new ArrayList<AdditionalServiceDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdditionalServiceDatabase _item;
        _item = new AdditionalServiceDatabase();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.product_name = _cursor.getString(_cursorIndexOfProductName);
        _item.product_id = _cursor.getString(_cursorIndexOfProductId);
        _item.quantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.total_price = _cursor.getString(_cursorIndexOfTotalPrice);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpanded);
        _item.expanded = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdditionalServiceDatabase> loadAllByIds(int[] userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM additionalservicedatabase WHERE id IN (");
    final int _inputSize = userIds.length;
    // Writes one "?" per array element, separated by commas. For {3, 7} the SQL ends "IN (?,?)",
    // and the loop below binds 3 at index 1 and 7 at index 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the array length, matching the placeholders just written.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (int _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfProductId = _cursor.getColumnIndexOrThrow("product_id");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfTotalPrice = _cursor.getColumnIndexOrThrow("total_price");
      final int _cursorIndexOfExpanded = _cursor.getColumnIndexOrThrow("expanded");
      final List<AdditionalServiceDatabase> _result = new ArrayList<AdditionalServiceDatabase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdditionalServiceDatabase _item;
        _item = new AdditionalServiceDatabase();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.product_name = _cursor.getString(_cursorIndexOfProductName);
        _item.product_id = _cursor.getString(_cursorIndexOfProductId);
        _item.quantity = _cursor.getString(_cursorIndexOfQuantity);
        _item.total_price = _cursor.getString(_cursorIndexOfTotalPrice);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpanded);
        _item.expanded = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
