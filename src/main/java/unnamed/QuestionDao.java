/*
 * Room queries over the question_bank and city tables, joining question_bank to user_question_bank
 * to find wrong answers.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.jallenia.drivingtest.db.table.CityEntity;
import com.jallenia.drivingtest.db.table.QuestionBankEntity;

import java.util.List;

/** The prepackaged data: questions and cities. */
@Dao
public interface QuestionDao {
    @Query("SELECT * FROM question_bank WHERE qid = :qid")
    QuestionBankEntity getQuestion(int qid);

    @Query("SELECT * FROM question_bank WHERE qid IN (:qids)")
    List<QuestionBankEntity> getQuestions(List<Integer> qids);

    @Query("SELECT * FROM question_bank WHERE subject = :subject AND city_id = :cityId ORDER BY qid")
    List<QuestionBankEntity> getCityQuestions(int subject, int cityId);

    @Query("SELECT COUNT(*) FROM question_bank WHERE subject = :subject AND city_id = :cityId")
    int countCityQuestions(int subject, int cityId);

    /**
     * Rows of category 0 match every car type, so categoryId 2 draws from rows of category 0 or 2,
     * shuffled, at most count of them.
     */
    @Query("SELECT * FROM question_bank WHERE city_id = :cityId AND category_id IN (0, :categoryId) AND subject = :subject ORDER BY RANDOM() LIMIT :count")
    List<QuestionBankEntity> randomQuestions(int cityId, int categoryId, int subject, int count);

    /**
     * A result of 0 counts as correct, so any other answerResult among the bank's saved answers
     * marks its question wrong.
     */
    @Query("SELECT question_bank.* FROM question_bank JOIN user_question_bank ON questionId = qid WHERE bankId = :bankId AND answerResult != 0")
    List<QuestionBankEntity> getWrongQuestions(String bankId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<QuestionBankEntity> questions);

    @Query("SELECT * FROM city WHERE level = 1 ORDER BY firstLetter, id")
    List<CityEntity> getAllCities();

    /**
     * Matches a level-1 city by the first four characters of its code, or by its full or short
     * name. LIMIT 1 keeps one match, and Room returns null when nothing matches.
     */
    @Query("SELECT * FROM city WHERE level = 1 AND (substr(code, 1, 4) = :code OR name = :name OR shortName = :name) LIMIT 1")
    CityEntity getCity(String code, String name);

    /**
     * The keyword matches anywhere in the name, but only as a prefix of the pinyin.
     */
    @Query("SELECT * FROM city WHERE level = 1 AND (name LIKE '%' || :keyword || '%' OR pinyin LIKE :keyword || '%') ORDER BY firstLetter, id")
    List<CityEntity> searchCities(String keyword);
}
