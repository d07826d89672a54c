/*
 * Rows are keyed by a fixed id that is not generated, so each place keeps the id it is inserted
 * with.
 */
package com.jallenia.drivingtest.db.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A province (level 0) or city (level 1, parentId = its province). id 0 is "全国".
 */
@Entity(tableName = "city")
public class CityEntity {
    @PrimaryKey
    public int id;
    public int parentId;
    @NonNull
    public String code;
    public int level;
    @NonNull
    public String name;
    @NonNull
    public String firstLetter;
    /**
     * pinyin and shortName may be null; the other text columns are marked non-null.
     */
    public String pinyin;
    public String shortName;

    public CityEntity(int id, int parentId, @NonNull String code, int level, @NonNull String name, @NonNull String firstLetter, String pinyin, String shortName) {
        this.id = id;
        this.parentId = parentId;
        this.code = code;
        this.level = level;
        this.name = name;
        this.firstLetter = firstLetter;
        this.pinyin = pinyin;
        this.shortName = shortName;
    }

    /**
     * Only id, code and name have getters; the other fields are read directly.
     */
    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
