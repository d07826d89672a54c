/*
 * Tests ApiRepository against the local server that AppDriver.startServer brings up, and
 * QuestionRepository against its Room database, checking that what each side records matches. The
 * static helpers let Java call Kotlin suspend functions. run blocks the test thread on a coroutine
 * and hands the call its Continuation. ok asserts that the call returned Result.Success and
 * unwraps its data. Other test classes import run for the same purpose. The @Before step saves a
 * fresh tourist login before every test, so each test's server calls carry their own user.
 */
package com.jallenia.drivingtest.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.base.net.Result;
import com.jallenia.drivingtest.App;
import com.jallenia.drivingtest.db.table.QuestionBankEntity;
import com.jallenia.drivingtest.db.table.UserQuestionBankEntity;
import com.jallenia.drivingtest.repository.bean.AnswerInfoBean;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.IdsResult;
import com.jallenia.drivingtest.repository.bean.LoginInfoModel;
import com.jallenia.drivingtest.repository.bean.MemberInfo;
import com.jallenia.drivingtest.repository.bean.QidsBean;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.repository.bean.TranscriptsBean;
import com.jallenia.drivingtest.repository.bean.VipComboModel;
import com.jallenia.drivingtest.repository.bean.VipPayZfbBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.ExamRules;
import unnamed.QuestionBankKeys;
import unnamed.QuestionRepository;
import unnamed.UserSettings;

/**
 * The data jobs as the app does them: App.onCreate points the app's Retrofit service at the stand-in
 * server (setting app.server), NetRepository calls it, QuestionRepository reads and writes the Room
 * database opened from the question asset. Each test registers its own tourist, so the server keeps
 * its records apart; local banks are cleared first, as the database outlives a test.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own ApiRepository.
     */
    private final ApiRepository repo = new ApiRepository();

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once per class, before the @Before tourist registration, which needs the server up.
        AppDriver.startServer();
    }

    @AfterClass
    public static void clearSetting() {
        // System properties live for the whole JVM, so clearing this keeps the server address from
        // leaking into test classes that run later in the same process.
        System.clearProperty("app.server");
    }

    @Before
    public void registerTourist() throws Exception {
        // ok fails the test here, before its body runs, if registration does not succeed, and the
        // saved login is what later server calls and the isLoggedIn checks read.
        UserSettings.INSTANCE.saveLoginInfo(ok(run(c -> repo.doRegisterTourist(new HashMap<>(), c))));
    }

    /**
     * Seen from Java, a suspend function takes a Continuation as its last parameter and may return
     * a suspension marker. Call lets a lambda forward the continuation that run supplies, as in c
     * -> repo.examAnswer(..., c).
     */
    public interface Call {
        Object call(Continuation<Object> c);
    }

    @SuppressWarnings("unchecked")
    public static <T> T run(Call call) throws Exception {
        // runBlocking on EmptyCoroutineContext blocks until the suspend call finishes and ignores
        // the scope argument. The result is cast to T unchecked, so a wrong T shows up only as a
        // ClassCastException where the value is used.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.call((Continuation<Object>) c));
    }

    @SuppressWarnings("unchecked")
    public static <T> T ok(Object result) {
        // The message is the result's own string, so a Failed or Error result shows its content in
        // the assertion failure.
        assertTrue(String.valueOf(result), result instanceof Result.Success);
        return ((Result.Success<T>) result).getData();
    }

    static HashMap<String, Object> map(Object... kv) {
        HashMap<String, Object> map = new HashMap<>();
        // Arguments come in key/value pairs, for example map("mobile", m, "verifyCode", v) gives
        // two entries. An odd count throws at kv[i + 1], a non-String key throws
        // ClassCastException, and a repeated key keeps its last value.
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static List<Integer> qids(IdsResult ids) {
        List<Integer> list = new ArrayList<>();
        // Keeps the ids in the order the server listed them, so size and contains checks see
        // duplicates as separate entries.
        for (IdsResult.Item item : ids.getList()) list.add(item.getQid());
        return list;
    }

    @Test
    public void questionIdsFetchedAndTheirRowsReadFromAsset() throws Exception {
        // The trolley list must hold exactly 100 ids, and each id must have a local row from the
        // asset with the same qid and subject 1.
        List<Integer> car = qids(ok(run(c -> repo.getQuestionIds(1, 0, 1, CarTypeEnum.TROLLEY.getCategoryId(), c))));
        assertEquals(100, car.size());
        for (int qid : car) {
            QuestionBankEntity q = run(c -> QuestionRepository.INSTANCE.getQuestion(String.valueOf(qid), c));
            assertNotNull("qid " + qid + " not in the asset", q);
            assertEquals(qid, q.qid);
            assertEquals(1, (int) q.subject);
        }
        // motorcycle-only questions come with the motorcycle bank and only there
        List<Integer> motorcycle = qids(ok(run(c -> repo.getQuestionIds(1, 0, 1, CarTypeEnum.MOTORCYCLE.getCategoryId(), c))));
        // Id 1101 must appear in the motorcycle list and not in the car list, and its local row
        // must carry the motorcycle category, so the server and the asset agree on which bank owns
        // it.
        assertTrue(motorcycle.contains(1101));
        assertFalse(car.contains(1101));
        QuestionBankEntity own = run(c -> QuestionRepository.INSTANCE.getQuestion("1101", c));
        assertEquals(CarTypeEnum.MOTORCYCLE.getCategoryId(), own.category_id);
    }

    @Test
    public void answerRecordedAndCounted() throws Exception {
        // The two keys differ only in getBankId's first argument. Both are cleared because the
        // database keeps rows from earlier tests, and the last check needs otherBank to start
        // empty.
        String bank = QuestionBankKeys.INSTANCE.getBankId(2, 0, 1, 3);
        String otherBank = QuestionBankKeys.INSTANCE.getBankId(1, 0, 1, 3);
        run(c -> QuestionRepository.INSTANCE.clearAnswers(bank, c));
        run(c -> QuestionRepository.INSTANCE.clearAnswers(otherBank, c));
        // as AnswerFragmentViewModel.submitAnswer in practice: the server first, then the local record (0 right, 1 wrong)
        ok(run(c -> repo.examAnswer(1003, 1, bank, c)));
        run(c -> QuestionRepository.INSTANCE.insert(new UserQuestionBankEntity(bank, 1003, 3, 1, 0), c));
        ok(run(c -> repo.examAnswer(1004, 0, bank, c)));
        run(c -> QuestionRepository.INSTANCE.insert(new UserQuestionBankEntity(bank, 1004, 3, 2, 1), c));
        assertEquals(2, (int) (Integer) run(c -> QuestionRepository.INSTANCE.getAnsweredCount(bank, c)));
        assertEquals(1, (int) (Integer) run(c -> QuestionRepository.INSTANCE.getCorrectCount(bank, c)));
        assertEquals(1, (int) (Integer) run(c -> QuestionRepository.INSTANCE.getWrongCount(bank, c)));
        // answering a question again replaces its record; another bank counts nothing of it
        run(c -> QuestionRepository.INSTANCE.insert(new UserQuestionBankEntity(bank, 1004, 3, 1, 0), c));
        assertEquals(2, (int) (Integer) run(c -> QuestionRepository.INSTANCE.getAnsweredCount(bank, c)));
        assertEquals(0, (int) (Integer) run(c -> QuestionRepository.INSTANCE.getWrongCount(bank, c)));
        assertEquals(1, ((UserQuestionBankEntity) run(c -> QuestionRepository.INSTANCE.getUserAnswer(bank, 1004, c))).selectAnswer);
        assertEquals(0, (int) (Integer) run(c -> QuestionRepository.INSTANCE.getAnsweredCount(otherBank, c)));
        // the mine tab's count comes from the server's record of the same answers
        AnswerInfoBean info = ok(run(c -> repo.getAnswerInfo(1, 3, c)));
        assertEquals(2, (int) info.getAnswerNum());
        assertEquals(50, (int) info.getRate());
    }

    @Test
    public void wrongQuestionListedThenCleared() throws Exception {
        String bank = QuestionBankKeys.INSTANCE.getBankId(1, 0, 1, 3);
        run(c -> QuestionRepository.INSTANCE.clearAnswers(bank, c));
        // On both sides 1001 is the wrong answer (server flag 0, local last field 1) and 1002 the
        // right one, so each wrong list holds only 1001.
        ok(run(c -> repo.examAnswer(1001, 0, bank, c)));
        run(c -> QuestionRepository.INSTANCE.insert(new UserQuestionBankEntity(bank, 1001, 3, 2, 1), c));
        ok(run(c -> repo.examAnswer(1002, 1, bank, c)));
        run(c -> QuestionRepository.INSTANCE.insert(new UserQuestionBankEntity(bank, 1002, 3, 1, 0), c));
        assertEquals(List.of(1001), ((QidsBean) ok(run(c -> repo.getMyWrong(0, 1, 3, c)))).getQids());
        List<QuestionBankEntity> local = run(c -> QuestionRepository.INSTANCE.getWrongQuestions(bank, c));
        assertEquals(1, local.size());
        assertEquals(1001, local.get(0).qid);
        // as WrongAndCollectViewModel.clearWrong: the server's list, then the local wrong answers of the car type
        ok(run(c -> repo.getCleanErrors(1, 3, c)));
        // clearErrors takes the car type, 3, rather than a bank key. It removes only wrong
        // records, which is why the right answer to 1002 still counts as 1 answered below.
        run(c -> QuestionRepository.INSTANCE.clearErrors(3, c));
        assertEquals(List.of(), ((QidsBean) ok(run(c -> repo.getMyWrong(0, 1, 3, c)))).getQids());
        assertEquals(0, ((List<?>) run(c -> QuestionRepository.INSTANCE.getWrongQuestions(bank, c))).size());
        assertEquals(1, (int) (Integer) run(c -> QuestionRepository.INSTANCE.getAnsweredCount(bank, c)));
    }

    @Test
    public void examGradeStoredAndListed() throws Exception {
        // The category sent with the grade is read back from this setting at the categoryId line,
        // so the goods-train category is where the grade must be filed.
        UserSettings.INSTANCE.saveCarType(CarTypeEnum.GOODS_TRAIN);
        String bank = QuestionBankKeys.INSTANCE.keyOf(StageEnum.STAGE4, 3);
        run(c -> QuestionRepository.INSTANCE.clearAnswers(bank, c));
        for (int i = 0; i < ExamRules.INSTANCE.countOf(StageEnum.STAGE4); i++) {
            // The first five answers carry a last field of 1 and the rest 0. With the 50 questions
            // the stage's rule gives, getCorrectCount returns 45.
            UserQuestionBankEntity answer = new UserQuestionBankEntity(bank, 4001 + i, 5, 1, i < 5 ? 1 : 0);
            run(c -> QuestionRepository.INSTANCE.insert(answer, c));
        }
        // as AnswerActivityViewModel.loadExamPaper: 45 right of 50 at 2 points is 90, a pass
        int right = run(c -> QuestionRepository.INSTANCE.getCorrectCount(bank, c));
        int points = right * ExamRules.INSTANCE.getScorePerQuestion(StageEnum.STAGE4);
        int categoryId = UserSettings.INSTANCE.getCarType().getCategoryId();
        // The pass flag uses >= 90, so exactly 90 points passes. 1500L is the time that
        // getGradeList then returns as using_time.
        ok(run(c -> repo.examExamination(categoryId, 4, 1500L, right, points >= 90 ? 1 : 0, c)));
        TranscriptsBean grades = ok(run(c -> repo.getGradeList(4, categoryId, c)));
        assertEquals(1, grades.getList().size());
        assertEquals(90, (int) grades.getList().get(0).getScore());
        assertEquals(1500, (int) grades.getList().get(0).getUsing_time());
        assertEquals(90, (int) grades.getMax_score());
        // Grades are kept per category, so the trolley category has none from this test's
        // goods-train grade.
        assertEquals(0, ((TranscriptsBean) ok(run(c -> repo.getGradeList(4, CarTypeEnum.TROLLEY.getCategoryId(), c)))).getList().size());
    }

    @Test
    public void phoneLoginWithWrongCodeRefused() throws Exception {
        String mobile = "13900000001";
        ok(run(c -> repo.sendVerifyCode(map("mobile", mobile), c)));
        // server.Server.lastCode returns the code the test server issued for this mobile. The
        // wrong code is picked so it can never equal the real one.
        String code = server.Server.lastCode(mobile);
        String wrong = code.equals("000000") ? "111111" : "000000";
        Result<?> refused = run(c -> repo.doRegisterByMobile(map("mobile", mobile, "verifyCode", wrong), c));
        assertTrue(String.valueOf(refused), refused instanceof Result.Failed);
        // The refused login must not count as logged in, and the tourist login saved in @Before
        // does not count either.
        assertFalse(UserSettings.INSTANCE.isLoggedIn());
        // the code the SMS brought logs in
        LoginInfoModel login = ok(run(c -> repo.doRegisterByMobile(map("mobile", mobile, "verifyCode", code), c)));
        // The repository returns the login without storing it, so the test saves it, as the app
        // does after a login.
        UserSettings.INSTANCE.saveLoginInfo(login);
        assertTrue(UserSettings.INSTANCE.isLoggedIn());
        assertEquals(mobile, UserSettings.INSTANCE.getMobile());
    }

    @Test
    public void purchaseLeftUnpaid() throws Exception {
        List<VipComboModel> plans = ok(run(c -> repo.vipList(map("categoryId", 3), c)));
        assertFalse(plans.isEmpty());
        // The order only has to come back with a pay string. No payment is made with it, and the
        // wechat order is only checked for success.
        VipPayZfbBean order = ok(run(c -> repo.buyVipAli(map("vipConfigId", plans.get(0).getId(), "oaid", ""), c)));
        assertNotNull(order.getApplyPayStr());
        ok(run(c -> repo.buyVipWechat(map("vipConfigId", plans.get(0).getId(), "oaid", ""), c)));
        // as MainViewModel.fetchVipInfo after paying: the membership list the VIP checks read
        List<MemberInfo> members = ok(run(c -> repo.vipInfo(map("categoryId", 3), c)));
        UserSettings.INSTANCE.setVipInfoList(members);
        // With no payment made, the membership list the server returns grants neither VIP nor
        // stage-one membership.
        assertFalse(UserSettings.INSTANCE.isVip());
        assertFalse(UserSettings.INSTANCE.isMember(StageEnum.STAGE1));
    }

    @Test
    public void unreachableServerGivesErrorAndNewBaseUrlTakesEffect() throws Exception {
        int closed;
        // Port 0 binds a free port, and try-with-resources closes the socket again, leaving a
        // local port with nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        ApiServiceKt.setBaseUrl("http://127.0.0.1:" + closed + "/");
        Result<?> down = run(c -> repo.getQuestionIds(1, 0, 1, 3, c));
        // Unlike a refusal from the server, which gives Result.Failed, a connection that cannot be
        // made must come back as Result.Error.
        assertTrue(String.valueOf(down), down instanceof Result.Error);
        // The base URL is shared by every call, so it is restored before the last check. Otherwise
        // that call, and later tests using the same service, would still go to the closed port.
        ApiServiceKt.setBaseUrl(App.serverUrl());
        ok(run(c -> repo.getQuestionIds(1, 0, 1, 3, c)));
    }
}
