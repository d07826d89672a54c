package com.jallenia.drivingtest.db.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One finished exam of a bank: question, right and wrong counts and the seconds used. */
@Entity(tableName = "achievement")
public class AchievementEntity {
    /**
     * Generated on insert, so each finished exam adds a row.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @NonNull
    public String bankId;
    public int total;
    public int correctCount;
    public int errorCount;
    public long time;

    /**
     * id is left 0 so Room assigns it.
     */
    public AchievementEntity(@NonNull String bankId, int total, int correctCount, int errorCount, long time) {
        this.bankId = bankId;
        this.total = total;
        this.correctCount = correctCount;
        this.errorCount = errorCount;
        this.time = time;
    }
}
