/*
 * Hosts the wallpaper tabs with the local server running and checks two paths. In the first, the
 * first class fetches its pictures, a tap on the first grid cell starts the preview, and the
 * preview list's first entry must carry a real picture id. In the second, a picture grid built
 * with two columns is recreated and must keep both its columns and its one picture.
 */
package com.ralterix.android.tools.widget.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.drivingtest.AppDriver;
import com.ralterix.android.tools.widget.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The wallpaper tabs: the first class refreshes on first show and its pictures replace the placeholders; one opens in the preview; a recreated picture grid keeps its columns. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void theFirstClassLoadsItsPicturesAndOneOpens() throws Exception {
        // After the pump the grid's first child must be a loaded picture, not a placeholder.
        Activity host = AppDriver.host(WallpaperFragment.newInstance(1, 0)).requireActivity();
        AppDriver.pump(2000);
        RecyclerView grid = host.findViewById(R.id.fragment_video_recycler);
        grid.getChildAt(0).performClick();
        // The preview is checked through the started intent and its "list" extra of
        // PreviewImageModel entries.
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageViewPreviewActivity.class.getName(), preview.getComponent().getClassName());
        PreviewImageModel first = preview.<PreviewImageModel>getParcelableArrayListExtra("list").get(0);
        assertEquals("the first picture of class 1, not a placeholder", 101, first.getId());
    }

    @Test
    public void aRecreatedPictureGridKeepsItsColumnsAndPictures() throws Exception {
        // One picture on the local server is enough to count items after recreation.
        BaseWallpaperModel picture = new BaseWallpaperModel("http://127.0.0.1:8099/w/1.jpg", "", "", "", "", -1, false, false, "", "1");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, BaseWallpaperFragment.newInstance(List.of(picture), 2, false, false, false, -1, false)).commitNow();
        host.recreate(); // a rotation
        RecyclerView grid = host.get().findViewById(R.id.rcv_list);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
