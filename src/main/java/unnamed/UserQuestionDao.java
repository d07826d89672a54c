/*
 * Room access to the user_question_bank table: answers are read and counted per bank and question,
 * and removed per bank or per category.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jallenia.drivingtest.db.table.UserQuestionBankEntity;

/** The user's answers, per bank. */
@Dao
public interface UserQuestionDao {
    /**
     * REPLACE lets a second answer overwrite an existing row with the same primary key instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserQuestionBankEntity answer);

    @Query("SELECT * FROM user_question_bank WHERE bankId = :bankId AND questionId = :questionId")
    UserQuestionBankEntity getAnswer(String bankId, int questionId);

    @Query("SELECT COUNT(*) FROM user_question_bank WHERE bankId = :bankId")
    int countAnswered(String bankId);

    @Query("SELECT COUNT(*) FROM user_question_bank WHERE bankId = :bankId AND answerResult = :answerResult")
    int countByResult(String bankId, int answerResult);

    @Query("DELETE FROM user_question_bank WHERE bankId = :bankId")
    void clear(String bankId);

    /**
     * This filters by categoryId rather than bankId, and rows whose answerResult is 0 stay.
     */
    @Query("DELETE FROM user_question_bank WHERE categoryId = :categoryId AND answerResult != 0")
    void clearErrors(int categoryId);
}
