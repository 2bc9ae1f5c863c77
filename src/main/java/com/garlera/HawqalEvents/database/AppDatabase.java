package com.garlera.HawqalEvents.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

/**
 * The local Room store; AppDatabase_Impl is its generated implementation.
 */
@Database(entities = {AdditionalServiceDatabase.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract AdditionalServiceDao additionalServiceDao();
}
