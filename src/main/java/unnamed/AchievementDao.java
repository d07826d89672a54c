/*
 * Room DAO: insert adds one row, and findRecords returns a bank's newest count rows, highest id
 * first.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jallenia.drivingtest.db.table.AchievementEntity;

import java.util.List;

/** Finished exams. */
@Dao
public interface AchievementDao {
    @Insert
    void insert(AchievementEntity achievement);

    @Query("SELECT * FROM achievement WHERE bankId = :bankId ORDER BY id DESC LIMIT :count")
    List<AchievementEntity> findRecords(String bankId, int count);
}
