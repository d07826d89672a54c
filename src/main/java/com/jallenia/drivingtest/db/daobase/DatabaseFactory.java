package com.jallenia.drivingtest.db.daobase;

import com.jallenia.base.util.Utils;

import unnamed.Kp;
import unnamed.Tw;

/**
 * Factory used by the lazy holder; it builds through the application context so no activity is
 * retained.
 */
final class DatabaseFactory extends Tw implements Kp {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    DatabaseFactory() {
        super(0);
    }

    @Override
    public final AppDatabase invoke() {
        AppDatabase.Companion companion = AppDatabase.Companion;
        return companion.getDatabase(Utils.Companion.getApp());
    }
}
