package com.jallenia.drivingtest.db.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * The user's answer to one question of one bank: selectAnswer is the chosen option number(s),
 * answerResult 0 for right and 1 for wrong.
 */
@Entity(tableName = "user_question_bank", primaryKeys = {"bankId", "questionId"})
public class UserQuestionBankEntity {
    // Composite key: one stored answer per question of a bank.
    @NonNull
    public String bankId;
    public int questionId;
    public int categoryId;
    // Several choices are kept as one number of option digits, e.g. 124.
    public int selectAnswer;
    public int answerResult;

    public UserQuestionBankEntity(@NonNull String bankId, int questionId, int categoryId, int selectAnswer, int answerResult) {
        this.bankId = bankId;
        this.questionId = questionId;
        this.categoryId = categoryId;
        this.selectAnswer = selectAnswer;
        this.answerResult = answerResult;
    }
}
