/*
 * Shows videos passed in by intent extras as a vertical, full-screen swipe list and plays the page
 * on screen. startActivity packs the list and start index into extras, and initView reads them
 * back and builds the pager. Playback starts once after the first layout and again after each page
 * change. Every start waits 50 ms, then looks up the page's view holder inside ViewPager2's inner
 * RecyclerView. Lifecycle callbacks pause, resume and release the shared GSYVideoManager player.
 */
package com.jallenia.drivingtest.ui.callvideo

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ActivityVideoListBinding
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.VideoBean
import com.jallenia.drivingtest.ui.callvideo.adapter.RecyclerItemNormalHolder
import com.jallenia.drivingtest.ui.callvideo.adapter.ViewPagerAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager

class VideoListActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityVideoListBinding>()   {

    private var pagerAdapter: ViewPagerAdapter?=null

    companion object {
        fun startActivity(
            context: Context,
            list: ArrayList<VideoBean>?, index: Int?
        ) {
            val intent = Intent(context, VideoListActivity::class.java)
            intent.putExtra("VIDEO_BEAN", list)
            // A null index is stored as a null extra, so getIntExtra in initView falls back to 0.
            intent.putExtra("POSITION", index)
            context.startActivity(intent)
        }

        /**
         * Both helpers defer to schedulePlay, so the first video and later page changes go through
         * the same 50 ms delay.
         */
        private fun playItemAfterLayout(activity: VideoListActivity, position: Int) {
            activity.schedulePlay(position)
        }
        private fun playItemFromPageSelect(activity: VideoListActivity, position: Int) {
            activity.schedulePlay(position)
        }


        /**
         * If the page is not laid out yet, or was recycled, the holder is null and nothing plays.
         * The cast expects every page holder to be a RecyclerItemNormalHolder.
         */
        private fun startPlayOnHolder(activity: VideoListActivity, position: Int) {
            // ViewPager2 hosts its pages in an internal RecyclerView
            val holder =
                (activity.mDataBinding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)
            if (holder != null) {
                (holder as RecyclerItemNormalHolder).player.startPlayLogic()
            }
        }
    }
    private fun schedulePlay(position: Int) {
        // The delay gives the adapter time to bind the selected page before its holder is looked
        // up.
        mDataBinding.viewPager.postDelayed(
            { startPlayOnHolder(this, position) },
            50
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_list
    }

    override fun initView() {
        // The safe cast gives null if the extra is missing or has another type, and that null goes
        // straight to the adapter.
        val videoBeanList = intent.getSerializableExtra("VIDEO_BEAN") as? MutableList<VideoBean>
        val initialPos = intent.getIntExtra("POSITION", 0)
        mDataBinding.apply {
            pagerAdapter = ViewPagerAdapter(requireContext(), videoBeanList)
            viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
            viewPager.adapter = pagerAdapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val playPosition = GSYVideoManager.instance().playPosition
                    val playTag = GSYVideoManager.instance().playTag
                    // Switching happens only while a player is active, carries the list tag and
                    // sits at another page. Example: page 2 is playing and the user swipes to 3,
                    // so all videos are released and page 3 is scheduled.
                    if (playPosition >= 0 && playTag == "RecyclerView2List" && position != playPosition) {
                        GSYVideoManager.releaseAllVideos()
                        playItemFromPageSelect(this@VideoListActivity, position)
                    }
                }
            })

            // Jumping without animation lands on the start page before the first play is posted
            // below.
            viewPager.setCurrentItem(initialPos, false)
            viewPager.post { playItemAfterLayout(this@VideoListActivity, initialPos) }
        }
    }

    override fun onBackPressed() {
        // When the player leaves full screen it consumes the back press and the activity stays
        // open.
        if(GSYVideoManager.backFromWindowFull(this))return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing here stops the shared player from outliving the screen.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false)
    }

    override fun statusBarView(): View {
        return mDataBinding.vStatusBar
    }

    override fun initDataObserver() {

    }


}
