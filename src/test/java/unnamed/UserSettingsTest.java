/*
 * Saves car type, city, login, membership, skill-use count and device id through the UserSettings
 * singleton. It then imitates a process restart by re-initialising MMKV and running App.onCreate
 * again, and reads the values back. A second test checks the defaults, and that a tourist login
 * without a mobile does not count as logged in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import com.jallenia.drivingtest.App;
import com.jallenia.drivingtest.db.table.CityEntity;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.LoginInfoModel;
import com.jallenia.drivingtest.repository.bean.MemberInfo;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final UserSettings settings = UserSettings.INSTANCE;

    /** The process ends and starts again: the store's open files are dropped, App.onCreate opens them anew. */
    private void restart() {
        // The wrapped context points MMKV's files directory at the app's cache dir before
        // App.onCreate runs again.
        MMKV.initialize(new ContextWrapper(app) {
            @Override
            public File getFilesDir() {
                return app.getCacheDir();
            }
        });
        app.onCreate();
    }

    @Test
    public void settingsSurviveRestart() {
        ArrayList<MemberInfo> members = new ArrayList<>(Arrays.asList(
                new MemberInfo(1, 1, null), new MemberInfo(4, 0, "2030-01-02 00:00:00")));
        settings.saveCarType(CarTypeEnum.GOODS_TRAIN);
        settings.setCurrentCityEntity(new CityEntity(110100, 110000, "110100", 1, "北京", "B", "beijing", "北京"));
        settings.saveLoginInfo(new LoginInfoModel("t1", "小明", "http://127.0.0.1/a.png", "13800000000", "u1"));
        settings.saveMemberInfo(members);
        settings.recordSkillUse();
        settings.recordSkillUse();
        // The device id is read before the restart so the value after it can be compared with this
        // one.
        String device = settings.deviceId();

        restart();

        assertEquals(CarTypeEnum.GOODS_TRAIN, settings.getCarType());
        assertEquals(110100, settings.getCity().id);
        assertEquals("北京", settings.getCity().name);
        assertTrue(settings.isLoggedIn());
        assertEquals("小明", settings.getNickname());
        assertEquals("http://127.0.0.1/a.png", settings.getAvatarUrl());
        // Two recordSkillUse calls before the restart give a count of 2.
        assertEquals(2, settings.getSkillUseCount());
        assertEquals(device, settings.deviceId());
        // membership as the VIP duration dialog shows it: per subject, lifetime for is_forever 1
        assertEquals("科一：永久会员到期\n\n科二：-\n\n科三：-\n\n科四：2030-01-02到期", SpanUtils.build(span -> {
            new StageExpireDateSpans(members).buildStageExpireSpans(span);
            return Unit.INSTANCE;
        }).toString());
    }

    @Test
    public void freshInstallThenTouristRegistration() {
        // With nothing saved in this test, the car type falls back to TROLLEY and the city to id
        // 0.
        assertEquals(CarTypeEnum.TROLLEY, settings.getCarType());
        assertEquals(0, settings.getCity().id);
        assertEquals("全国", settings.getCity().name);
        // SplashViewModel.registerTourist keeps the tourist reply, which has no mobile
        settings.saveLoginInfo(new LoginInfoModel("t0", "游客", null, null, null));
        assertEquals("游客", settings.getNickname());
        // A nickname alone does not make isLoggedIn true: this reply has a null mobile, while the
        // first test's login had one.
        assertFalse(settings.isLoggedIn());
        // the backend stand-in's empty vip/getMyVipInfo reply
        settings.setVipInfoList(new ArrayList<>());
        assertFalse(settings.isVip());
        assertFalse(settings.isMember(StageEnum.STAGE1));
        assertFalse(settings.getHasLifetimeVip());
    }
}
