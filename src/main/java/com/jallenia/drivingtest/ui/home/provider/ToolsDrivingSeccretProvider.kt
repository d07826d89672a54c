/*
 * Builds the tools and driving-tips row of the home list. The temperature and gas-price buttons
 * each start a library activity. On the first bind this provider performs, it embeds a
 * DeviceInfoFragment through the host fragment's child fragment manager. A flag kept on the
 * provider, not on the holder, makes sure that embed happens only once.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obsadex.drivingtest.R
import com.obsadex.drivingtest.databinding.ItemToolsSeccretBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.ralterix.android.tools.device.DeviceInfoFragment
import com.ralterix.android.tools.webutil.WebViewEnum
import com.ralterix.android.tools.webutil.WebViewLibActivity
import com.ralterix.android.tools.widget.today.TodayGasPriceLibActivity

/**
 * 工具与驾考秘籍模块提供者。
 */
class ToolsDrivingSeccretProvider(private val fragment: BaseLazyFragment<*, *>) :
    BaseItemProvider<HomeSubjectAdapterTypeModel>() {

    /**
     * Shared by all holders, so later binds, whether of the same or another holder, queue no
     * further fragment transaction.
     */
    private var bound = false

    inner class ViewHolder(val binding: ItemToolsSeccretBinding) : BaseViewHolder(binding.root)

    /**
     * The adapter routes items of type 6 to this provider.
     */
    override val itemViewType: Int
        get() = 6
    override val layoutId = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemToolsSeccretBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun convert(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        bindTools(helper, item)
    }

    private fun onTemperatureClick(view: View?) {
        WebViewLibActivity.startActivity(context, WebViewEnum.TEMPERATURE, true)
    }

    private fun onGasPriceClick(view: View?) {
        TodayGasPriceLibActivity.startActivity(context = context, showADFeed = true)
    }

    private fun showDeviceInfo() {
        // The child manager ties the embedded fragment to the host fragment's lifecycle; replace
        // swaps out any fragment already in R.id.n1, and commit only schedules the change.
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.n1, DeviceInfoFragment.newInstance())
            .commit()
    }

    /**
     * 绑定工具与驾考秘籍模块视图，首次绑定时内嵌设备信息 fragment。
     */
    fun bindTools(helper: BaseViewHolder, item: HomeSubjectAdapterTypeModel) {
        if (helper is ViewHolder) {
            helper.binding.temperatureButton.setOnClickListener { onTemperatureClick(it) }
            helper.binding.gasPriceButton.setOnClickListener { onGasPriceClick(it) }
            if (!bound) {
                bound = true
                // The flag is set before post, so a second bind that comes before the posted
                // message runs does not queue another transaction; the transaction itself runs
                // later on the main thread, not inside convert.
                helper.binding.deviceInfoContainer.post { showDeviceInfo() }
            }
        }
    }
}
