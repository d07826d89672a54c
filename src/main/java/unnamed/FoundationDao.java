package unnamed;

import androidx.room.Dao;

/** DAO of FoundationQuestionBankEntity; nothing queries it yet. */
@Dao
public interface FoundationDao {
}
