/*
 * Room data-access interface for the additionalservicedatabase table. It offers batch insert,
 * delete by entity, and reads of every row, of rows with one id, or of rows whose id is in a given
 * array.
 */
package com.garlera.HawqalEvents.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface AdditionalServiceDao {

    @Insert
    void insertAll(AdditionalServiceDatabase... additionalServices);

    @Delete
    void delete(AdditionalServiceDatabase additionalService);

    @Query("SELECT * FROM additionalservicedatabase")
    List<AdditionalServiceDatabase> getAll();

    /**
     * Overloads the no-argument read; an id with no row yields an empty list.
     */
    @Query("SELECT * FROM additionalservicedatabase WHERE id=:id")
    List<AdditionalServiceDatabase> getAll(int id);


    @Query("SELECT * FROM additionalservicedatabase WHERE id IN (:userIds)")
    List<AdditionalServiceDatabase> loadAllByIds(int[] userIds);
}
