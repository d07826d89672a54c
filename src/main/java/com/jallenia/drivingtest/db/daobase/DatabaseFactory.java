/*
 * Zero-argument function that opens the shared database through AppDatabase's companion with the
 * application context from Utils; AppDatabaseHolder passes it to a Kotlin lazy.
 */
package com.jallenia.drivingtest.db.daobase;

import com.jallenia.base.util.Utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DatabaseFactory extends Lambda implements Function0 {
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
