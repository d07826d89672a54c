package com.jallenia.drivingtest.db.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One question of the bank (prepackaged asset, server updates and city questions). question_type:
 * 1 judge, 2 single, 3 multiple choice; right_key holds the option numbers, e.g. "2" or "124".
 * city_id is the province id of a city question, 0 for the national bank; category_id is the car
 * type's category, 0 for all car types. The same names are the server's JSON keys.
 */
@Entity(tableName = "question_bank")
public class QuestionBankEntity {
    @PrimaryKey
    public int qid;
    /**
     * Boxed fields may be missing from the server's JSON and stay null.
     */
    public Integer question_type;
    public String stem;
    public String an_one;
    public String an_two;
    public String an_three;
    public String an_four;
    public String right_key;
    public String analysis;
    public String skill;
    public String skill_gif;
    public String skill_voice;
    public String stem_voice;
    public String picturt_video_url;
    public Integer difficulty_star;
    public Float error_rate;
    /**
     * These three are primitive, so a missing JSON key reads as 0. For the ids, 0 means national
     * bank and all car types.
     */
    public int is_xingui;
    public Integer is_memory;
    public Integer subject;
    public int category_id;
    public int city_id;

    public int getQid() {
        return qid;
    }
}
