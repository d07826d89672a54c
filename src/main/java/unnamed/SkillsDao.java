/*
 * Room DAO for unlock records, looked up by bank id and question id together.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jallenia.drivingtest.db.table.UnlockSkillsEntity;

/** Unlocked skill explanations. */
@Dao
public interface SkillsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UnlockSkillsEntity skill);

    /**
     * Room returns null when the question has not been unlocked in that bank.
     */
    @Query("SELECT * FROM unlock_skills WHERE bankId = :bankId AND questionId = :questionId")
    UnlockSkillsEntity findUnlockSkill(String bankId, int questionId);
}
