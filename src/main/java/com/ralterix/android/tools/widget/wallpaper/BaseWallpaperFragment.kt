/*
 * Shows a list of wallpaper models as a grid of rounded thumbnails and opens the preview screen
 * when one is tapped. newInstance stores the settings both in fields and in the arguments Bundle.
 * onCreate then reads them back from the Bundle, so the Bundle values are the ones the fragment
 * finally uses. loadListData builds the grid, the adapter and the tap handling; it first runs from
 * lazyLoadData and, once alreadyLoad is set, runs again from initView. The nested adapter sizes
 * each cell from the screen size and the per-row count, and can mark items at positions 3, 11, 19
 * and so on as ads instead of drawing them.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.ralterix.android.tools.base.BaseLazyFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.base.CommonUtil
import com.ralterix.android.tools.common.LogUtil
import com.ralterix.android.tools.common.PackageUtils
import com.ralterix.android.tools.common.ext.dp2px
import com.ralterix.android.tools.widget.R

class BaseWallpaperFragment : BaseLazyFragment<BaseViewModel<*>>() {
    companion object {
        const val IMAGE_BACK_KEY = 10089

        @JvmStatic
        fun newInstance(
            list: List<BaseWallpaperModel>,
            singleLineItemNumber: Int,
            isFullScreen: Boolean = false, //是否全屏
            isGroup: Boolean = false,
            isClassify: Boolean = false,
            type: Int = -1,
            isExquisite: Boolean = false //是否精品壁纸,区别精品壁纸和合集
        ): BaseWallpaperFragment {
            // singleLineItemNumber becomes both the grid span count and the divisor for cell
            // sizes, so callers must pass a value above zero.
            val baseWallpaperFragment = BaseWallpaperFragment()
            baseWallpaperFragment.mIsExquisite = isExquisite
            baseWallpaperFragment.mType = type
            baseWallpaperFragment.mSingleLineItemNumber = singleLineItemNumber
            baseWallpaperFragment.mIsGroup = isGroup
            baseWallpaperFragment.mIsClassify = isClassify
            baseWallpaperFragment.mIsFullScreen = isFullScreen
            // The list is copied into mList, so later changes to the caller's list are not seen.
            // The arguments hold the same values, for a fragment the system recreates (onCreate).
            baseWallpaperFragment.mList.addAll(list)
            baseWallpaperFragment.arguments = Bundle().apply {
                putSerializable("list", ArrayList(list))
                putInt("singleLineItemNumber", singleLineItemNumber)
                putBoolean("isFullScreen", isFullScreen)
                putBoolean("isGroup", isGroup)
                putBoolean("isClassify", isClassify)
                putInt("type", type)
                putBoolean("isExquisite", isExquisite)
            }
            return baseWallpaperFragment
        }
    }

    /**
     * Serves as the grid span and as the divisor in every cell size formula of the adapter.
     */
    private var mSingleLineItemNumber = -1
    /**
     * Filled by newInstance, then replaced in onCreate by the list deserialized from the
     * arguments; the adapter and the tap handler both read this list.
     */
    private var mList = mutableListOf<BaseWallpaperModel>()
    private var mIsClassify = false
    private var mIsGroup = false
    private var mIsFullScreen = false
    private var mIsVideoWallpaper = false
    private var mType = -1
    private var mIsExquisite = false
    override fun getLayoutId(): Int = R.layout.fragment_wallpaper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            @Suppress("UNCHECKED_CAST")
            mList = getSerializable("list") as MutableList<BaseWallpaperModel>
            mSingleLineItemNumber = getInt("singleLineItemNumber")
            mIsFullScreen = getBoolean("isFullScreen")
            mIsGroup = getBoolean("isGroup")
            mIsClassify = getBoolean("isClassify")
            mType = getInt("type")
            mIsExquisite = getBoolean("isExquisite")
        }
    }

    override fun initView() {

        // alreadyLoad only turns true at the end of loadListData, so the first build waits for
        // lazyLoadData, and later view rebuilds set the grid up again here.
        if (alreadyLoad) {
            loadListData()
        }
    }

    override fun lazyLoadData() {
        loadListData()
    }

    private var alreadyLoad = false
    private fun loadListData() {
        if (!mIsVideoWallpaper) {
            // Views are reached through the nullable view, so without a view the grid setup is
            // skipped, while requireContext still needs the fragment attached.
            view?.findViewById<RecyclerView>(R.id.rcv_list)?.layoutManager =
                GridLayoutManager(requireContext(), mSingleLineItemNumber)
            val baseWallpaperAdapter = BaseWallpaperAdapter(
                mList,
                mSingleLineItemNumber,
                mIsGroup,
                mActivity = requireActivity()
            )
            view?.findViewById<RecyclerView>(R.id.rcv_list)?.adapter = baseWallpaperAdapter
            // Shows the placeholder layout when the list is empty and hides it otherwise.
            nullDataView(mList.isEmpty())
            baseWallpaperAdapter.setOnItemClickListener { _, _, position ->
                if (!CommonUtil.isFastClick()) return@setOnItemClickListener
                if (mIsGroup && mType == 3) {
                    LogUtil.e("点击了$mIsGroup")
                    if (!mIsExquisite) {
                        val arrayList = arrayListOf<PreviewImageModel>()
                        mList.forEach {
                            val num = if (TextUtils.isEmpty(it.id)) {
                                0
                            } else {
                                try {
                                    it.id.toInt()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    0
                                }
                            }
                            val wallpaperBean = PreviewImageModel(num, mType, it.url)
                            arrayList.add(wallpaperBean)
                        }
                    }
                } else {
                    val item = mList[position]
                    // An empty or non-numeric id becomes 0: "" gives 0, "42" gives 42, and "4a"
                    // gives 0 after the caught exception.
                    val itemId = if (TextUtils.isEmpty(item.id)) 0 else {
                        try {
                            item.id.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }

                    // Full-screen mode previews only the tapped image; otherwise the whole list
                    // goes to the preview, with position set to the tapped index so it opens
                    // there.
                    if (mIsFullScreen) {
                        ImageViewPreviewActivity.toImageViewPreviewActivity(
                            requireActivity(),
                            arrayListOf(
                                PreviewImageModel(itemId, 1, item.url)
                            ),
                            isFull = true,
                            type = mType,
                            isAd = false
                        )
                    } else {
                        val arrayList = arrayListOf<PreviewImageModel>()
                        mList.forEach {
                            // toIntOrNull gives the same 0 fallback as the try/catch above,
                            // without printing a stack trace.
                            val wallpaperBean = PreviewImageModel(it.id.toIntOrNull() ?: 0, 1, it.url)
                            arrayList.add(wallpaperBean)
                        }
                        ImageViewPreviewActivity.toImageViewPreviewActivity(
                            requireActivity(),
                            arrayList,
                            position = position,
                            type = mType,
                            isAd = false
                        )
                    }
                }
            }
        }
        // Set even when the grid setup was skipped, so initView repeats the setup on every later
        // view creation.
        alreadyLoad = true
    }


    /**
     * 空页面控制显示
     */
    private fun nullDataView(isShow: Boolean) {
        // Every step goes through null-safe calls, so a missing layout or a missing view makes
        // this do nothing.
        val nullDataLayout = view?.findViewById<View>(R.id.fragment_toolbar_null_data)
        if (isShow) {
            if (nullDataLayout == null || nullDataLayout.visibility != View.VISIBLE) {
                nullDataLayout?.visibility = View.VISIBLE
            }
            // The connection state only picks which text and image appear; in both cases the
            // placeholder is made visible first.
            if (NetworkUtils.isConnected()) {
                nullDataLayout?.findViewById<ImageView>(R.id.null_data_image)
                    ?.setImageResource(R.mipmap.ic_null_data)
                nullDataLayout?.findViewById<TextView>(R.id.tv_null_data)
                    ?.text = nullDataLayout?.context?.getText(R.string.null_data_txt)
            } else {
                nullDataLayout?.findViewById<TextView>(R.id.tv_null_data)
                    ?.text = nullDataLayout?.context?.getText(R.string.null_data_network)
                nullDataLayout?.findViewById<ImageView>(R.id.null_data_image)
                    ?.setImageResource(R.mipmap.icon_error_network)
            }
        } else {
            // Returns early when the layout is already gone, to skip a redundant visibility
            // change.
            if (nullDataLayout != null && nullDataLayout.visibility == View.GONE) return
            nullDataLayout?.visibility = View.GONE
        }
    }

    override fun initDataObserver() {

    }

    override fun manualClick() {

    }

    override fun appFromBackground() {
    }

    class BaseWallpaperAdapter(
        list: MutableList<BaseWallpaperModel>,
        private val mSingleLineItemNumber: Int,
        private val mIsGroup: Boolean, private val mIsWallpaper: Boolean = true,
        private val mIsAd: Boolean = false,
        private val mActivity: FragmentActivity
    ) : BaseQuickAdapter<BaseWallpaperModel, BaseViewHolder>(
        R.layout.item_base_wallpaper_new, list
    ) {
        /**
         * Each position reports its own view type, so RecyclerView only reuses a holder for the
         * same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun convert(holder: BaseViewHolder, item: BaseWallpaperModel) {
            //是否请求广告
            if (mIsAd) {
                // indexOf uses data-class equality, so duplicate models resolve to the first
                // matching index; the test passes for indexes 3, 11, 19 and so on.
                val isOk = data.indexOf(item) != 0 && data.indexOf(item) % 8 == 3
                if (isOk) {
                    // For index 11 this checks index 8, and for index 3 it checks index 0; in
                    // either branch the item returns early and its cell is not drawn.
                    if (data[data.indexOf(item) - 3].english == "ad")
                        return
                    item.english = "ad"
                    return
                }
            }

            val videoCover = holder.itemView.findViewById<ImageView>(R.id.iv_video_cover)
            val layoutParams = videoCover.layoutParams
            //按每行数量计算封面尺寸
            layoutParams.width =
                ScreenUtils.getScreenWidth() / mSingleLineItemNumber - 10

            // For a 1080×2340 screen with 3 per row, the cover is 1080/3-10 = 350 wide and
            // 2340/(3+2)-10 = 458 high.
            layoutParams.height =
                ScreenUtils.getScreenHeight() / (mSingleLineItemNumber + 2) - 10
            videoCover.layoutParams = layoutParams

            // The flag is only ever made visible here and is never hidden again in this method.
            if (item.isVideo)
                holder.setVisible(R.id.iv_flag, true)
            holder.setGone(R.id.tv_name, true)
            // isGroup holds a label string; when it is present, it fills tv_size and brings back
            // tv_name with the model's name.
            if (item.isGroup.isNotEmpty()) {
                holder.setVisible(R.id.tv_size, true)
                holder.setText(R.id.tv_size, item.isGroup)
                holder.setVisible(R.id.tv_name, true)
                holder.setText(R.id.tv_name, item.name)
            }
            //特殊宽度
            if (mIsGroup) {
                // Group and reset-size cells get the same size as the default computed above;
                // these blocks add CENTER_CROP.
                videoCover.scaleType = ImageView.ScaleType.CENTER_CROP
                val textWidth = ScreenUtils.getScreenWidth() / mSingleLineItemNumber - 10
                val textHeight =
                    ScreenUtils.getScreenHeight() / (mSingleLineItemNumber + 2) - 10
                val lp = videoCover.layoutParams
                lp.height = textHeight
                lp.width = textWidth
                videoCover.layoutParams = lp
            }
            if (item.isResetSize) {
                videoCover.scaleType = ImageView.ScaleType.CENTER_CROP
                val textHeight =
                    ScreenUtils.getScreenHeight() / (mSingleLineItemNumber + 2) - 10
                val textWidth = ScreenUtils.getScreenWidth() / mSingleLineItemNumber - 10
                val lp = videoCover.layoutParams
                lp.height = textHeight
                lp.width = textWidth
                videoCover.layoutParams = lp
            }
            // Non-wallpaper lists use square cells when PackageUtils.isMobileWallpaper(context) is
            // true, and otherwise a fixed height of 220 pixels.
            if (!mIsWallpaper) {
                videoCover.scaleType = ImageView.ScaleType.CENTER_CROP
                val lp = videoCover.layoutParams
                lp.width = ScreenUtils.getScreenWidth() / mSingleLineItemNumber - 10
                if (PackageUtils.isMobileWallpaper(context))
                    lp.height = ScreenUtils.getScreenWidth() / mSingleLineItemNumber - 10
                else
                    lp.height = 220
                videoCover.layoutParams = lp
            }

            // No image request is made for an empty url.
            if (item.url.isNotEmpty()) {
                Glide.with(videoCover)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .transform(RoundedCorners(10))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(item.url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(videoCover)
            }

            // This runs after the url load, so a model with a classify resource shows that
            // drawable in the same view. With a 1080-pixel width and 2 per row, the height is
            // (540-10)/1.655 = 320 and the width is 540-20 = 520, unless isFreewallpaper fixes the
            // height at 142 dp.
            if (item.classifyImage != -1) {
                val lp = videoCover.layoutParams
                videoCover.scaleType = ImageView.ScaleType.FIT_XY
                videoCover.adjustViewBounds = true
                lp.height = if (PackageUtils.isFreewallpaper(context))
                    142.dp2px()
                else
                    ((ScreenUtils.getScreenWidth() / mSingleLineItemNumber - 10) / 1.655).toInt()
                lp.width = ScreenUtils.getScreenWidth() / mSingleLineItemNumber - 20
                videoCover.layoutParams = lp

                Glide.with(videoCover)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .transform(RoundedCorners(25))
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .error(R.mipmap.ic_image_loding)
                            .placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(item.classifyImage)
                    .into(videoCover)
            }

        }
    }
}
