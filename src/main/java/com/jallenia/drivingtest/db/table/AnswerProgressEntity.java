/*
 * Keyed by bank id alone, so each bank holds at most one row, whose sbjId is the saved question.
 */
package com.jallenia.drivingtest.db.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The question a bank was left at. */
@Entity(tableName = "answer_progress")
public class AnswerProgressEntity {
    @PrimaryKey
    @NonNull
    public String bankId;
    public int sbjId;

    public AnswerProgressEntity(@NonNull String bankId, int sbjId) {
        this.bankId = bankId;
        this.sbjId = sbjId;
    }
}
