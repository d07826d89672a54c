/*
 * Defines the Room database over nine entity tables and hands out one shared instance through its
 * companion. getDatabase builds the database lazily on its first call, seeding it from a bundled
 * asset, and returns that same object on every later call. Callers then reach the tables through
 * the abstract DAO getters, whose bodies come from the subclass Room generates.
 */
package com.jallenia.drivingtest.db.daobase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jallenia.drivingtest.db.table.AchievementEntity;
import com.jallenia.drivingtest.db.table.AnswerProgressEntity;
import com.jallenia.drivingtest.db.table.CityEntity;
import com.jallenia.drivingtest.db.table.ExamTimeEntity;
import com.jallenia.drivingtest.db.table.FoundationQuestionBankEntity;
import com.jallenia.drivingtest.db.table.QuestionBankEntity;
import com.jallenia.drivingtest.db.table.SearchHistoryEntity;
import com.jallenia.drivingtest.db.table.UnlockSkillsEntity;
import com.jallenia.drivingtest.db.table.UserQuestionBankEntity;

import unnamed.AchievementDao;
import unnamed.ExamTimeDao;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FoundationDao;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ProgressDao;
import unnamed.QuestionDao;
import unnamed.SearchDao;
import unnamed.SkillsDao;
import unnamed.UserQuestionDao;

/**
 * Version 2 is the schema version Room checks the opened file against. exportSchema false stops
 * Room from writing a schema file at compile time.
 */
@Database(entities = {SearchHistoryEntity.class, FoundationQuestionBankEntity.class, QuestionBankEntity.class, CityEntity.class, UserQuestionBankEntity.class, AnswerProgressEntity.class, ExamTimeEntity.class, UnlockSkillsEntity.class, AchievementEntity.class}, exportSchema = false, version = 2)
public abstract class AppDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    // volatile lets threads that read this field outside the lock in getDatabase see a fully built
    // instance.
    private static volatile AppDatabase instance;
    // Private monitor used only by getDatabase, so building the database is serialized without
    // locking on the class itself.
    private static final Object lock = new Object();

    public final static class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final AppDatabase buildDatabase(Context context) {
            // Opens cssq.db in the app's database directory. When that file does not exist yet,
            // Room first copies the prepackaged asset into it. Write-ahead logging lets reads go
            // on while a write is in progress.
            RoomDatabase build = Room.databaseBuilder(context, AppDatabase.class, "cssq.db").setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING).createFromAsset("database/qustion_bank.db").build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            return (AppDatabase) build;
        }

        public final AppDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Fast path that reads the volatile field without locking; once the database is built,
            // every call returns from here.
            AppDatabase appDatabase = AppDatabase.instance;
            if (appDatabase == null) {
                synchronized (AppDatabase.lock) {
                    // Re-read under the lock because two threads can both see null above; this
                    // second check stops the later thread from building a second database.
                    appDatabase = AppDatabase.instance;
                    if (appDatabase == null) {
                        AppDatabase buildDatabase = buildDatabase(context);
                        AppDatabase.instance = buildDatabase;
                        appDatabase = buildDatabase;
                    }
                }
            }
            return appDatabase;
        }

        private Companion() {
        }
    }

    // Room's generated subclass implements these getters, and each returns the DAO bound to this
    // database.
    public abstract UserQuestionDao getUserQuestionDao();

    public abstract AchievementDao getAchievementDao();

    public abstract FoundationDao getFoundationDao();

    public abstract ExamTimeDao getExamTimeDao();

    public abstract ProgressDao getProgressDao();

    public abstract QuestionDao getQuestionDao();

    public abstract SearchDao getSearchDao();

    public abstract SkillsDao getSkillsDao();
}
