package com.jallenia.drivingtest.db.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The time (seconds) left in an unfinished exam of a bank. */
@Entity(tableName = "exam_time")
public class ExamTimeEntity {
    /**
     * Keyed by bank, so one remaining time is kept per bank.
     */
    @PrimaryKey
    @NonNull
    public String bankId;
    public long time;

    public ExamTimeEntity(@NonNull String bankId, long time) {
        this.bankId = bankId;
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
