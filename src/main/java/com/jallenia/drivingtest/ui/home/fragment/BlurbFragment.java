/*
 * Shows a scrolling list of explanation cards for one driving-licence exam subject, chosen by an
 * integer type passed in through the fragment arguments. The companion's newInstance stores the
 * type under the "blurbType" key. onCreate reads it back into the blurbType field, and initView
 * builds the matching list of BlurbBean items and hands it to a BlurbAdapter on the RecyclerView.
 * Each fill method replaces the shared blurbList field with a new ArrayList, so the fill that ran
 * last decides what the field holds. All text is fixed in this class, and lazyLoadData and
 * initDataObserver do nothing.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.FragmentBlurbBinding;
import com.jallenia.base.base.BaseLazyFragment;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.drivingtest.repository.bean.BlurbBean;
import com.jallenia.drivingtest.ui.home.adapter.BlurbAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlurbFragment extends BaseLazyFragment<BaseViewModel<?>, FragmentBlurbBinding> {
    /**
     * Static holder, so callers write BlurbFragment.Companion.newInstance(type); passing null
     * selects the public marker constructor.
     */
    public static final Companion Companion = new Companion(null);
    
    /**
     * Shared by the four fill methods and by getBlurbsForType; it stays null until a fill runs.
     */
    private ArrayList<BlurbBean> blurbList;
    private BlurbAdapter blurbAdapter;
    
    // 当前需要显示的科目说明类型 (1: 科目一, 2: 科目二, 3: 科目三路考, 4: 科目三理论)
    private int blurbType = 1;

    @Override
    public void lazyLoadData() {
        // 数据在initView中加载
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blurb;
    }
    
    @Override
    protected void initView() {
        // 初始化RecyclerView
        getMDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        blurbAdapter = new BlurbAdapter();
        // getBlurbsForType relies on the blurbType value already read in onCreate; with the
        // default of 1 the adapter receives the four subject-one items.
        blurbAdapter.setList(getBlurbsForType());
        getMDataBinding().recyclerView.setAdapter(blurbAdapter);
        
        // 填充科目一说明
        fillSubjectOneBlurbs();
    }
    
    @Override
    protected void initDataObserver() {

    }
    
    /**
     * Builds four items with ids 1 to 4: what subject one is, its question format and content, its
     * pass mark, and its booking limits.
     */
    private void fillSubjectOneBlurbs() {
        // Replaces the field instead of clearing it, so repeated calls never stack duplicate
        // entries in blurbList.
        blurbList = new ArrayList<>();
        
        // 科目一说明
        blurbList.add(new BlurbBean(
                1,
                "什么是科目一考试？",
                "科目一考试全称为“道路交通安全法律、法规和相关知识考试科目”，是申领机动车驾驶证的必考科目之一。考生使用全国统一的计算机考试系统进行独立闭卷考试。"
        ));
        
        // 科目一考试出题形式和考试内容
        blurbList.add(new BlurbBean(
                2,
                "科目一考试出题形式和考试内容",
                "科目一试题是以文字或图片、视频等情景形式表现的判断题、单项选择题，试题由考试系统从考试题库中随机抽取。\n" +
                        "科目一考试内容包含: 驾驶证和机动车管理规定、道路通行条件及通行规定、道路交通安全违法行为及处罚、道路交通事故处理相关规定、机动车基础知识、地方性法规等。"
        ));
        
        // 科目一考试合格标准
        blurbList.add(new BlurbBean(
                3,
                "科目一考试合格标准",
                "科目一考试每场试题数量为100题，满分100分，成绩达到90分 (含) 以上合格，由计算机系统进行自动评判，考试时间为45分钟。考试不合格的可当场补考一次。考生的计算机考位由考试系统随时分配。如果当天两次考试都不合格，需要再去预约下一次考试，为了避免时间精力和金钱的浪费，建议刷好题目多做模考，一次过关。"
        ));
        
        // 科目一考试次数限制
        blurbList.add(new BlurbBean(
                4,
                "科目一考试次数限制",
                "科目一考试预约没有次数限制，考生只有在通过科目一考试后才能获得学习驾驶证明，进行后面科目的练习。"
        ));
    }
    
    /**
     * 科目二
     */
    private void fillSubjectTwoBlurbs() {
        // Four items with ids 1 to 4; like the other fill methods, it replaces the field rather
        // than appending.
        blurbList = new ArrayList<>();
        
        // 科目二概述
        blurbList.add(new BlurbBean(
                1,
                "什么是科目二考试？",
                "科目二考试全称为\"场地驾驶技能考试科目”。科目二考试主要考核考生是否掌握基础的操作要领，是否具备对车辆控制的基本能力，是否熟练掌握场地和场内道路驾驶的基本方法以及准确地控制车辆的行驶位置、速度和路线的能力。考试在封闭的考试场地内进行，由考试系统进行自动评判。"
        ));
        
        // 科目二考试项目
        blurbList.add(new BlurbBean(
                2,
                "科目二考试项目",
                "C1准驾车型考试倒车入库、坡道定点停车和起步、侧方停车、曲线行驶、直角转弯以及省级公安机关交通管理部门根据实际增加的考试内容。\n\n" +
                        "C2、C5准驾车型考试倒车入库、侧方停车、曲线行驶、直角转弯以及省级公安机关交通管理部门根据实际增加的考试内容。\n" +
                        "A1、A2、A3、B2准驾车型考试倒装移库、9米掉头、侧位停车、坡点定位和斜坡起步、直角转弯、单边桥、通过连续障碍、通过起伏路、通过限宽门、曲线行驶、模拟雨雾天、通过湿滑路面、通过急弯、通过隧道、紧急情况、模拟高速以及省级公安机关交通管理部门根据实际增加的考试内容。\n" +
                        "摩托车准驾车型考试绕桩、上坡、直角弯路单边桥、蛇形路、起伏路等以及省级公安机关交通管理部门根据实际增加的考试内容。\n" +
                        "C6轻型牵引挂车考试桩考、曲线行驶、直角转弯。"
        ));
        
        // 科目二考试合格标准
        blurbList.add(new BlurbBean(
                3,
                "科目二考试合格标准",
                "考试满分为100分，A1、A2、A3、B2、C6准驾车型的成绩达到90分或以上的为合格，C1、C2、C3以及摩托车准驾车型的成绩达到80分或以上的为合格，考试由符合规定的计算机考试系统进行评判。考试不合格的可当场补考一次。"
        ));
        
        // 科目二考试次数限制
        blurbList.add(new BlurbBean(
                4,
                "科目二考试次数限制",
                "考生在学习驾驶证明有效期内，场地驾驶技能考试预约考试的次数不得超过五次，重新申请考试的预约时间为10日。第五次考试仍不合格的，已考试合格的其他科目成绩作废。"
        ));
    }
    
    /**
     * 科目三道路考
     */
    private void fillSubjectThreeRoadBlurbs() {
        // Six items with ids 1 to 6, the largest set, split by vehicle class: C1/C2/C3,
        // motorcycle, and A1/A2/A3/B2.
        blurbList = new ArrayList<>();
        
        // 科目三道路考试概述
        blurbList.add(new BlurbBean(
                1,
                "什么是科目三路考？",
                "科目三路考的全称为\"科目三道路驾驶技能考试科目”，主要考核考生是否掌握道路上的安全驾驶方法；是否具备准确判断不同道路情景中的潜在危险以及正确有效处置随机出现的交通状况能力；是否具备无意识合理操纵车辆的能力；是否具备安全、谨慎驾驶意识。考生将按照考试系统和考试员指令在实际道路考试路段独立驾驶考试车辆完成各项目考试。\n" +
                        "摩托车科目三考试为道路技能考试。考试主要考核考生是否掌握车辆机件操纵方法，是否具备正确控制车辆运动空间位置的能力以及准确地控制车辆的行驶位置、速度和路线的能力。考试在封闭的考试场地内进行，由考试系统进行自动评判。"
        ));
        
        // C1/C2/C3准驾车型科目三考试项目
        blurbList.add(new BlurbBean(
                2,
                "C1/C2/C3准驾车型科目三路考考试项目",
                "1.上车准备\n\n2.起步\n\n3.直线行驶\n\n4.加减挡位操作\n\n5.变更车道\n\n6.靠边停车\n\n7.直行通过路口\n\n8.路口左转弯\n\n9.路口右转弯\n\n10.通过人行横道线\n\n11.通过学校区域\n\n12.通过公共汽车站\n\n13.会车\n\n14.超车\n\n15.掉头\n\n16.模拟夜间灯光使用\n\n省级公安机关交通管理部门根据实际增加的其他考试内容。\n\n（注：各个城市也可能会对考试项目的顺序进行调整）"
        ));
        
        // 摩托车准驾车型科目三考试项目
        blurbList.add(new BlurbBean(
                3,
                "摩托车准驾车型科目三考试项目",
                "摩托车准驾车型考试绕桩、上坡、直角弯路、单边桥、蛇形路、起伏路等以及省级公安机关交通管理部门根据实际增加的考试内容。\n\n（注:列举的为大部分省市考试项目，省市不同考试项目差异较大。）"
        ));
        
        // A1/A2/A3/B2准驾车型科目三考试项目
        blurbList.add(new BlurbBean(
                4,
                "A1/A2/A3/B2准驾车型科目三路考考试项目",
                "1.上车准备\n\n2.起步\n\n3.直线行驶\n\n4.加减挡位操作\n\n5.变更车道\n\n6.靠边停车\n\n7.直行通过路口\n\n8.路口左转弯\n\n9.路口右转弯\n\n10.通过人行横道线\n\n11.通过学校区域\n\n12.通过公共汽车站\n\n13.会车\n\n14.超车\n\n15.掉头\n\n16.模拟夜间灯光使用\n\n17.根据实际情况增加山区、隧道、陡坡等复杂道路驾驶考试内容，考试里程不少于10公里，其中白天考试里程不少于5公里，夜间考试里程不少于3公里，省级公安交管部门可以根据实际情况增加考试内容。\n\n(注:各个城市也可能会对考试项目的顺序进行调整)"
        ));
        
        // 科目三考试合格标准
        blurbList.add(new BlurbBean(
                5,
                "科目三考试合格标准",
                "考试满分为100分，成绩达到90分或以上为合格。考试通常采取考试员随车和计算机考试系统相结合的方式进行评判。考试不合格的可当场补考一次。"
        ));
        
        // 科目三考试次数限制
        blurbList.add(new BlurbBean(
                6,
                "科目三考试次数限制",
                "考生在学习驾驶证明有效期内，科目三道路驾驶技能考试预约考试的次数不得超过五次。第五次考试仍不合格的，已考试合格的其他科目成绩作废。"
        ));
    }
    
    /**
     * 科目三理论考
     */
    private void fillSubjectThreeTheoryBlurbs() {
        // Four items with ids 1 to 4; ids restart at 1 in every set, so they are unique only
        // within one subject.
        blurbList = new ArrayList<>();
        
        // 科目三理论考试概述
        blurbList.add(new BlurbBean(
                1,
                "什么是科目三理论考试?",
                "科目三理论考试的全称为”科目三安全文明驾驶常识考试科目”，是申领驾驶证的必考科目之一。考生使用全国统一的计算机考试系统进行独立闭卷考试，由计算机系统进行评判，计算机考位由考试系统随机分配。"
        ));
        
        // 科目三理论考试出题形式和考试内容
        blurbList.add(new BlurbBean(
                2,
                "科目三理论考试出题形式和考试内容",
                "科目三安全文明驾驶常识考试试题是以文字或图片、视频等形式表现的判断题、单项选择题和多项选择题，试题由考试系统从考试题库中按组卷比例随机抽取。\n\n安全文明驾驶常识考试内容包括: 安全行车常识、文明行车常识、道路交通信号在交通场景中的综合应用、恶劣气象和复杂道路条件下安全驾驶知识、紧急情况下避险常识、防范次生事故处置与伤员急救知识、典型事故案例分析以及地方试题。"
        ));
        
        // 科目三理论考试合格标准
        blurbList.add(new BlurbBean(
                3,
                "科目三理论考试合格标准",
                "安全文明驾驶常识考试的试题数量应为50题。满分100分，成绩达到90分 (含) 以上合格，考试时间为45分钟。考试由计算机系统进行评判，考试不合格的可当场补考一次。"
        ));
        
        // 科目三理论考试次数限制
        blurbList.add(new BlurbBean(
                4,
                "科目三理论考试次数限制",
                "安全文明驾驶常识考试预约没有次数限制。考试不合格的，已通过的道路驾驶技能考试成绩有效。"
        ));
    }
    
    /**
     * 根据当前类型获取对应的科目说明列表
     */
    private ArrayList<BlurbBean> getBlurbsForType() {
        // Maps 1 to subject one, 2 to subject two, 3 to the subject-three road test and 4 to the
        // subject-three theory test.
        switch (blurbType) {
            case 1:
                fillSubjectOneBlurbs();
                break;
            case 2:
                fillSubjectTwoBlurbs();
                break;
            case 3:
                fillSubjectThreeRoadBlurbs();
                break;
            case 4:
                fillSubjectThreeTheoryBlurbs();
                break;
        }
        // For any other value no case matches and the field is returned unchanged, which is null
        // if no fill has run yet; for example, arguments without the key make getInt return 0 and
        // take this path.
        return blurbList;
    }
    
    /**
     * 伴生对象，提供创建Fragment实例的工厂方法
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores the kotlin DefaultConstructorMarker and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Accepts any int, but only 1 to 4 select a list in getBlurbsForType.
         */
        public final BlurbFragment newInstance(int type) {
            BlurbFragment fragment = new BlurbFragment();
            Bundle args = new Bundle();
            // The key must match the one read in onCreate, because getInt with an absent key
            // returns 0 instead of the field's default.
            args.putInt("blurbType", type);
            // Fragment arguments are kept by the framework when it recreates the fragment, so the
            // type is read again in onCreate after a configuration change.
            fragment.setArguments(args);
            return fragment;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate precedes view creation in the fragment lifecycle, so blurbType is set before
        // any view-building code reads it.
        super.onCreate(savedInstanceState);
        // 获取传递的参数
        if (getArguments() != null) {
            // Without arguments the field keeps its default of 1, so subject one is shown.
            blurbType = getArguments().getInt("blurbType");
        }
    }
}
