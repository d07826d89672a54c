package com.jallenia.drivingtest.db.daobase;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazy wrapper around the database singleton so callers need no context.
 */
public abstract class AppDatabaseHolder {
    // Opened on first access and shared afterwards
    private static final Lazy databaseLazy = LazyKt.lazy(DatabaseFactory.INSTANCE);

    public static final AppDatabase getAppDatabase() {
        return (AppDatabase) databaseLazy.getValue();
    }
}
