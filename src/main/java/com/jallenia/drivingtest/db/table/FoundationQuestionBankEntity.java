package com.jallenia.drivingtest.db.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A question id of the foundation bank (declared by AppDatabase; nothing reads or writes it yet). */
@Entity(tableName = "foundation_question_bank")
public class FoundationQuestionBankEntity {
    /**
     * The only column.
     */
    @PrimaryKey
    public int qid;
}
