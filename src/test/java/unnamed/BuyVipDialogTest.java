/*
 * Opens MustDoActivity for stage one and shows BuyVipDialog over it with no-op callbacks, then
 * pumps so the plans can load. It reads the dialog through its view binding to check the plan
 * count and the selected plan's price and period, both before and after picking row 2. Last, it
 * confirms while logged out, which must start LoginActivity and leave stage one without
 * membership.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity;
import com.jallenia.drivingtest.ui.login.activity.LoginActivity;
import com.obsadex.drivingtest.databinding.DialogBuyVipBinding;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The buy-VIP dialog: the stage's plans with their price and period; buying needs a login first. */
@RunWith(RobolectricTestRunner.class)
public class BuyVipDialogTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void stagePlansAndBuyingAsksForLogin() throws Exception {
        MustDoActivity.startActivity(AppDriver.caller(), StageEnum.STAGE1);
        Activity mustDo = AppDriver.follow();
        // as the pre-exam papers page shows it under the dialog skin
        new BuyVipDialog((FragmentActivity) mustDo, done -> Unit.INSTANCE, () -> Unit.INSTANCE, false, StageEnum.STAGE1).show();
        AppDriver.pump(1500);
        DialogBuyVipBinding dialog = AppDriver.binding(AppDriver.dialog());
        assertEquals("the premium entry and the two plans with subject one", 3, dialog.comboRecyclerView.getAdapter().getItemCount());
        // Before any row is clicked, the shown price and period belong to the plan selected when
        // the dialog opens.
        assertEquals("38", dialog.priceTv.getText().toString());
        assertEquals("/3个月", dialog.periodTv.getText().toString());
        AppDriver.clickRow(dialog.comboRecyclerView, 2);
        assertEquals("58", dialog.priceTv.getText().toString());
        assertEquals("/永久会员", dialog.periodTv.getText().toString());

        assertEquals("登录并开通", dialog.mustOkTv.getText().toString());
        // The agreement box is ticked before the confirm click; the click must then start login
        // rather than grant the plan.
        dialog.agreementCheckBox.setChecked(true);
        dialog.mustOkTv.performClick();
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted());
        assertFalse(UserSettings.INSTANCE.isMember(StageEnum.STAGE1));
    }
}
