/*
 * Room DAO that keeps one saved-position row per question bank id.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jallenia.drivingtest.db.table.AnswerProgressEntity;

/** The question each bank was left at. */
@Dao
public interface ProgressDao {
    /**
     * A row with the same primary key is overwritten, so saving again replaces the earlier
     * position.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AnswerProgressEntity progress);

    @Query("SELECT * FROM answer_progress WHERE bankId = :bankId")
    AnswerProgressEntity getProgress(String bankId);

    @Query("DELETE FROM answer_progress WHERE bankId = :bankId")
    void clear(String bankId);
}
