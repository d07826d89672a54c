package com.jallenia.drivingtest.db.daobase;

import unnamed.Xw;
import unnamed.Zw;

/**
 * Lazy wrapper around the database singleton so callers need no context.
 */
public abstract class AppDatabaseHolder {
    // Opened on first access and shared afterwards
    private static final Xw databaseLazy = Zw.a(DatabaseFactory.INSTANCE);

    public static final AppDatabase getAppDatabase() {
        return (AppDatabase) databaseLazy.getValue();
    }
}
