package unnamed;

import androidx.room.Dao;

/** DAO of SearchHistoryEntity; nothing queries it yet. */
@Dao
public interface SearchDao {
}
