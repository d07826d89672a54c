/*
 * Room DAO that reads, saves and deletes exam_time rows by bankId.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jallenia.drivingtest.db.table.ExamTimeEntity;

/** The time left in each bank's unfinished exam. */
@Dao
public interface ExamTimeDao {
    /**
     * REPLACE overwrites a conflicting row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ExamTimeEntity examTime);

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM exam_time WHERE bankId = :bankId")
    ExamTimeEntity getExamTime(String bankId);

    @Query("DELETE FROM exam_time WHERE bankId = :bankId")
    void clear(String bankId);
}
