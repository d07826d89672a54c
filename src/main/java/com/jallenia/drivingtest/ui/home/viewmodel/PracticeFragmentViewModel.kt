/*
 * Keeps the practice screen's selected city and vehicle type, and turns a study stage into the
 * list of practice tiles to show. A city change through setCity stores the city and starts a
 * coroutine that syncs questions for that city and the current carType. A successful sync closes
 * any loading dialog and posts true to syncDoneLiveData. buildPracticeItems changes no state: it
 * reads progress and pass-rate figures from the caller's model list and returns fixed tiles whose
 * type codes differ for each stage. The sync reads carType when it runs, so setCarType has to be
 * called before the city change it should apply to.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsadex.drivingtest.R
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.TopProviderBean
import kotlinx.coroutines.launch
import com.ralterix.android.tools.common.ext.toColor
import unnamed.PracticeItem
import unnamed.ExamRepository as SyncRepository
import unnamed.UserSettings

/**
 * 练习Fragment的ViewModel
 * 负责管理城市选择、车辆类型、分阶段练习区的UI数据
 */
class PracticeFragmentViewModel : BaseViewModel<BaseRepository>() {
    
    // 当前选中的城市
    val cityLiveData = MutableLiveData<CityEntity>()
    
    // 车辆类型
    var carType: CarTypeEnum = CarTypeEnum.TROLLEY
        /**
         * Only setCarType can change the type from outside; it starts as TROLLEY until then.
         */
        private set
    
    // 同步完成标志
    val syncDoneLiveData = MutableLiveData<Boolean>()
    
    /**
     * 获取当前城市
     */
    private fun getCurrentCity(): CityEntity {
        // Uses the city stored by setCity, and falls back to the one from UserSettings while none
        // has been set.
        return cityLiveData.value ?: UserSettings.getCity()
    }
    
    /**
     * 执行同步任务
     * @param context Context
     * @param showDialog 是否显示 Loading 对话框
     */
    private fun syncData(context: Context, showDialog: Boolean) {
        LogUtil.d("sync", "开始同步数据")
        // The city is read once into a local value, so both sync calls inside the coroutine use
        // the same city even if cityLiveData changes in the meantime.
        val currentCity = getCurrentCity()
        
        // 确保关闭之前的对话框
        LoadingUtils.closeDialog()
        
        // 根据参数决定是否显示 Loading 对话框
        if (showDialog) {
            // setCity always passes false, so calls from this class never show the dialog, though
            // the close call above still dismisses one left open.
            LoadingUtils.showLoadingDialog(context, "正在同步数据")
        }
        
        // 使用协程 (viewModelScope) 来调用 suspend 方法
        viewModelScope.launch {
            // 按城市和车辆类型同步，成功后通知同步完成
            SyncRepository.syncQuestions(
                currentCity,
                carType,
                {
                    // The dialog is closed before the flag is set, so observers that react to true
                    // find no dialog still open.
                    LoadingUtils.closeDialog()

                    // Setting value rather than using postValue requires this callback to run on
                    // the main thread.
                    syncDoneLiveData.value = true
                },
                {
                    // On failure only the dialog is closed: syncDoneLiveData keeps its old value,
                    // so observers get no signal.
                    LoadingUtils.closeDialog()

                }
            )
            // 按城市同步，结果不做处理
            SyncRepository.syncCityQuestions(currentCity,
                {
                })
        }
    }



    /**
     * 设置车辆类型
     */
    fun setCarType(carTypeEnum: CarTypeEnum) {
        // Only stores the type and starts no sync, so the new type is used by the next sync, which
        // setCity starts only for a different city.
        carType = carTypeEnum
    }

    /**
     * 构建分阶段练习项目列表
     */
    fun buildPracticeItems(
        stageEnum: StageEnum,
        definedTypeModelList: List<HomeSubjectAdapterTypeModel>?
    ): List<PracticeItem> {
        val practiceItems = mutableListOf<PracticeItem>()
        
        // Each branch adds its tiles in a fixed order; any other stage falls to else and gets an
        // empty list.
        when (stageEnum) {
            // STAGE0 and STAGE1 share this branch and use type codes 0 to 2.
            StageEnum.STAGE0, StageEnum.STAGE1 -> {
                // 科目一：显示顺序练习、分类练习、模拟考试
                val topProviderData = definedTypeModelList
                    ?.find { it.type == 0 }
                    ?.data as? TopProviderBean
                
                // A null list, no entry with type 0, or data that is not a TopProviderBean all
                // give zeros, so the tiles read "进度:0/0" and "合格率:0.0%".
                val progress = topProviderData?.progress ?: 0
                val total = topProviderData?.total ?: 0
                // The pass rate is a Double shown as it is, so 92.5 appears as "合格率:92.5%".
                val passRate = topProviderData?.examPassRate ?: 0.0

                // The sequential practice tile carries progress and total twice: as subtitle text
                // and as numbers for a progress display.
                practiceItems.add(
                    PracticeItem(
                        type = 0,
                        iconRes = R.drawable.U,
                        title = "顺序练习",
                        colorStart = "#FF965E".toColor(),
                        colorEnd = "#FFC691".toColor(),
                        subtitle = "进度:${progress}/${total}",
                        progress = progress,
                        total = total,
                        showProgress = true
                    )
                )
                
                // The category tile has no subtitle and does not show progress.
                practiceItems.add(
                    PracticeItem(
                        type = 1,
                        iconRes = R.drawable.V,
                        title = "分类练习",
                        colorStart = "#FF3939".toColor(),
                        colorEnd = "#FF9191".toColor(),
                        showProgress = false
                    )
                )
                
                // showProgress is true here, but progress and total are not passed, so they keep
                // PracticeItem's default values.
                practiceItems.add(
                    PracticeItem(
                        type = 2,
                        iconRes = R.drawable.X,
                        title = "模拟考试",
                        colorStart = "#5E7EFF".toColor(),
                        colorEnd = "#91ABFF".toColor(),
                        subtitle = "合格率:${passRate}%",
                        showProgress = true
                    )
                )
            }

            // STAGE2 uses type codes 3 and 4 and reads nothing from the model list.
            StageEnum.STAGE2 -> {
                // 科目二：显示视频讲解、考前准备
                practiceItems.add(
                    PracticeItem(
                        type = 3,
                        iconRes = R.drawable.Y,
                        title = "科二操作视频讲解",
                        colorStart = "#5E7EFF".toColor(),
                        colorEnd = "#91ABFF".toColor()
                    )
                )

                // The same title and colors as type 7 in STAGE3, but a separate type code, so
                // whoever handles a tap can tell which stage it came from.
                practiceItems.add(
                    PracticeItem(
                        type = 4,
                        iconRes = R.drawable.T,
                        title = "考前准备",
                        colorStart = "#BE7CFF".toColor(),
                        colorEnd = "#A679FF".toColor()
                    )
                )
            }
            
            // STAGE3 has three tiles with type codes 5 to 7 and reads nothing from the model list.
            StageEnum.STAGE3 -> {
                // 科目三：显示视频讲解、灯光考试、考前准备
                practiceItems.add(
                    PracticeItem(
                        type = 5,
                        iconRes = R.drawable.Y,
                        title = "科三操作视频讲解",
                        colorStart = "#33E223".toColor(),
                        colorEnd = "#66FF6E".toColor()
                    )
                )

                practiceItems.add(
                    PracticeItem(
                        type = 6,
                        iconRes = R.drawable.W,
                        title = "灯光考试",
                        colorStart = "#1DD1D7".toColor(),
                        colorEnd = "#2EE6FA".toColor()
                    )
                )

                practiceItems.add(
                    PracticeItem(
                        type = 7,
                        iconRes = R.drawable.T,
                        title = "考前准备",
                        colorStart = "#BE7CFF".toColor(),
                        colorEnd = "#A679FF".toColor()
                    )
                )
            }
            
            // The same lookup and tiles as STAGE0 and STAGE1, but with type codes 8 to 10, so
            // sequential practice, categories and mock exams for this stage can be handled
            // separately.
            StageEnum.STAGE4 -> {
                // 科目四：显示顺序练习、分类练习、模拟考试（与科目一相同）
                val topProviderData = definedTypeModelList
                    ?.find { it.type == 0 }
                    ?.data as? TopProviderBean
                
                val progress = topProviderData?.progress ?: 0
                val total = topProviderData?.total ?: 0
                val passRate = topProviderData?.examPassRate ?: 0.0

                practiceItems.add(
                    PracticeItem(
                        type = 8,
                        iconRes = R.drawable.U,
                        title = "顺序练习",
                        colorStart = "#FF965E".toColor(),
                        colorEnd = "#FFC691".toColor(),
                        subtitle = "进度:${progress}/${total}",
                        progress = progress,
                        total = total,
                        showProgress = true
                    )
                )
                
                practiceItems.add(
                    PracticeItem(
                        type = 9,
                        iconRes = R.drawable.V,
                        title = "分类练习",
                        colorStart = "#FF3939".toColor(),
                        colorEnd = "#FF9191".toColor(),
                        showProgress = false
                    )
                )
                
                practiceItems.add(
                    PracticeItem(
                        type = 10,
                        iconRes = R.drawable.X,
                        title = "模拟考试",
                        colorStart = "#5E7EFF".toColor(),
                        colorEnd = "#91ABFF".toColor(),
                        subtitle = "合格率:${passRate}%",
                        showProgress = true
                    )
                )
            }
            
            else -> {
                // 其他阶段暂不显示
            }
        }
        
        // Returns a new list on each call; nothing is cached in the ViewModel.
        return practiceItems
    }


    /**
     * 设置城市（设置后自动触发同步）
     */
    fun setCity(city: CityEntity, context: Context) {
        // 检查城市是否真的发生了变化
        val oldCity = cityLiveData.value
        // Only ids are compared, so passing the same city again, even as a different object with
        // the same id, neither stores it nor syncs. The first call always gets through because the
        // value is still null.
        if (oldCity == null || city.id != oldCity.id) {
            // The city is stored before syncData runs, so getCurrentCity there returns the new
            // city and not the fallback.
            cityLiveData.value = city
            LogUtil.d("sync", "设置城市")
            // 设置城市后自动触发同步（不显示 Loading 对话框）
            syncData(context, false)
        }
    }
}
