package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jallenia.drivingtest.repository.bean.StageEnum;

import org.junit.Test;

public class ExamRulesTest {
    private final ExamRules rules = ExamRules.INSTANCE;

    /**
     * The exam screens pass at 90 points (correct answers x points per question) and hand the paper in
     * once the wrong answers exceed the stage's maximum: at that maximum the paper must still pass,
     * one more wrong answer must fail it, and a full paper is worth 100.
     */
    @Test
    public void wrongAnswerLimitIsThePassMark() {
        for (StageEnum stage : new StageEnum[] {StageEnum.STAGE1, StageEnum.STAGE4}) {
            int count = rules.countOf(stage), points = rules.getScorePerQuestion(stage), maxWrong = rules.getMaxWrongCount(stage);
            assertEquals(stage.name(), 100, count * points);
            // For example, 100 questions of 1 point allow a maximum of 10 wrong: 90 passes, and 11
            // wrong gives 89, which fails.
            assertTrue(stage.name(), (count - maxWrong) * points >= 90);
            assertTrue(stage.name(), (count - maxWrong - 1) * points < 90);
        }
    }
}
