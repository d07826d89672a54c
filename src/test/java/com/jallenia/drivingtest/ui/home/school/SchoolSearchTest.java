/*
 * Saves Beijing as the city, searches for schools in DriversSearchActivity by keyword and checks
 * the adapter's names. It then drives the price popup into a SignUpViewModel query, the way the
 * sign-up list joins them, and checks the list that loads. The search screen also serves as the
 * context the popup is built with.
 */
package com.jallenia.drivingtest.ui.home.school;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.drivingtest.AppDriver;
import com.jallenia.drivingtest.db.table.CityEntity;
import com.jallenia.drivingtest.repository.bean.DriverSchoolBean;
import com.jallenia.drivingtest.ui.home.activity.DriversSearchActivity;
import com.jallenia.drivingtest.ui.home.adapter.DriversSchoolAdapter;
import com.jallenia.drivingtest.ui.home.popup.PriceRangePopup;
import com.jallenia.drivingtest.ui.home.viewmodel.SignUpViewModel;
import com.obsadex.drivingtest.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSettings;

/** Driving schools of the chosen city: the search screen by keyword, and the 3000-4000 price range. */
@RunWith(RobolectricTestRunner.class)
public class SchoolSearchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    private static List<String> names(List<DriverSchoolBean> schools) {
        List<String> names = new ArrayList<>();
        for (DriverSchoolBean school : schools) names.add(school.getName());
        return names;
    }

    @Test
    public void keywordFindsCitySchoolsAndPriceRangeNarrowsThem() throws Exception {
        UserSettings.INSTANCE.saveCity(new CityEntity(2, 1, "110100", 1, "北京市", "B", "beijing", "北京"));
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist before any text is typed.
        DriversSearchActivity search = Robolectric.buildActivity(DriversSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        box.setText("驾校");
        // Sends the editor action with IME_NULL, as the keyboard's enter key would, and the list
        // is read only after this action.
        box.onEditorAction(EditorInfo.IME_NULL);
        AppDriver.pump(1500);
        // The broad keyword 驾校 matches both Beijing schools; 顺达 below narrows the list to one.
        assertEquals(List.of("北京安通驾校", "北京顺达驾校"), names(((DriversSchoolAdapter) list.getAdapter()).getData()));
        box.setText("顺达");
        box.onEditorAction(EditorInfo.IME_NULL);
        AppDriver.pump(1500);
        assertEquals(List.of("北京顺达驾校"), names(((DriversSchoolAdapter) list.getAdapter()).getData()));

        // the sign-up list's price popup and query, as SignUpFragment joins them
        SignUpViewModel model = new SignUpViewModel();
        PriceRangePopup popup = new PriceRangePopup(search, 0);
        // The listener receives the chosen range as min and max. It sends them as startPrice and
        // endPrice, along with the city code saved above, the C1 licence, and the first page of
        // 20.
        popup.setRangeListener((type, min, max) -> {
            HashMap<String, Object> query = new HashMap<>();
            query.put("city", "110100");
            query.put("type", "C1");
            query.put("page", 1);
            query.put("pageSize", 20);
            query.put("startPrice", min);
            query.put("endPrice", max);
            model.fetchDriverSchoolList(query);
        });
        // Tapping the 3000-4000 option fires the listener above. With the prices noted below, 3980
        // lies inside the range and 4280 above it, leaving one school.
        popup.getContentView().findViewById(R.id.tv_price_3000_4000).performClick();
        AppDriver.pump(1500);
        assertEquals(List.of("北京顺达驾校"), names(model.getDriverSchoolList().getValue())); // 3980; 安通 costs 4280
    }
}
