/*
 * The key pairs bank id with question id, so the same question unlocked in two banks gives two
 * rows, and each pair appears once.
 */
package com.jallenia.drivingtest.db.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/** A question whose skill explanation the user unlocked. */
@Entity(tableName = "unlock_skills", primaryKeys = {"bankId", "questionId"})
public class UnlockSkillsEntity {
    @NonNull
    public String bankId;
    public int questionId;

    public UnlockSkillsEntity(@NonNull String bankId, int questionId) {
        this.bankId = bankId;
        this.questionId = questionId;
    }
}
