/*
 * Shows answer statistics for one driving-test subject and lets the user switch between the STAGE1
 * and STAGE4 subjects. The currentStage field is the shared state. The two subject tabs change it
 * and restyle themselves for the active theme, and the wrong, collect and mock-exam buttons read
 * it when clicked. Both onResume and the tab handler ask the view model to load data for its
 * subject. Results come back through the LiveData observed in initDataObserver, which fills the
 * counters and, for some themes, adds percent labels and moves progress rings.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.ActivityAnswerInfoBinding;
import com.jallenia.drivingtest.base.BusinessBaseActivity;
import com.jallenia.drivingtest.db.table.CityEntity;
import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity;
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity;
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity;
import com.jallenia.drivingtest.ui.mine.viewmodel.AnswerInfoViewModel;
import com.jallenia.drivingtest.view.MyCircularProgress;

import com.ralterix.android.tools.common.ext.Extension_ResourceKt;
import unnamed.DimenUtils;
import com.allen.library.helper.ShapeBuilder;
import unnamed.ThemeChecker;
import unnamed.UserSettings;
import kotlin.ranges.IntRange;

/**
 * Generic over its view model and binding types; getMViewModel and getMDataBinding, used
 * throughout, come from BusinessBaseActivity.
 */
public final class AnswerInfoActivity extends BusinessBaseActivity<AnswerInfoViewModel, ActivityAnswerInfoBinding> {

    /**
     * Subject whose statistics are shown. It starts at STAGE1 and only updateStageStyles changes
     * it. loadAnswerInfo receives its getSubject() value, while the navigation buttons receive the
     * stage itself.
     */
    private StageEnum currentStage = StageEnum.STAGE1;

    /**
     * Short accessor for the binding held by the base activity; every view reached in this class
     * goes through it.
     */
    private final ActivityAnswerInfoBinding getBinding(){
        return getMDataBinding();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.c;
    }

    @Override
    protected void initView() {
        // The title-bar back arrow acts like the system back action.
        getBinding().includeTitleBar.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        getBinding().includeTitleBar.tvTitle.setText("答题信息");
        // Only the rounded-blue theme recolours the title and swaps the back icon; other themes
        // keep what the layout sets.
        if(ThemeChecker.isRoundedBlueTheme()){
            getBinding().includeTitleBar.tvTitle.setTextColor(getResources().getColor(R.color.i));
            getBinding().includeTitleBar.ivBack.setImageResource(R.drawable.d);
        }
        getBinding().btnConfiguration.setOnClickListener(view -> {
            Intent intent = new Intent(requireContext(), ConfigurationSelectionActivity.class);
            startActivity(intent);
        });
        // Both tabs go through the same method, with true selecting STAGE1 and false selecting
        // STAGE4. A tap on the tab that is already selected is not filtered out, so it restyles
        // the tabs and reloads the data again.
        getBinding().tvStage1.setOnClickListener(view -> updateStageStyles(true));
        getBinding().tvStage4.setOnClickListener(view -> updateStageStyles(false));
        // These lambdas read currentStage at click time, not at registration, so they always pass
        // the tab chosen last. btnWrong passes true and btnCollect passes false to the same
        // WrongAndCollectActivity entry point.
        getBinding().btnWrong.setOnClickListener(view -> WrongAndCollectActivity.Companion.startActivity(requireContext(), true, currentStage));
        getBinding().btnCollect.setOnClickListener(view -> WrongAndCollectActivity.Companion.startActivity(requireContext(), false, currentStage));
        getBinding().btnMockExam.setOnClickListener(view -> MockExamActivity.Companion.startActivity(requireContext(), currentStage));
        getBinding().btnVip.setOnClickListener(view -> {
            Intent intent = new Intent(requireContext(), VipActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not once in initView, so the figures are fetched again whenever
        // the screen comes back to the front. It uses whatever stage was selected before the
        // pause, because the field keeps its value for as long as this activity instance lives.
        getMViewModel().loadAnswerInfo(currentStage.getSubject());
        // City and car type are read from UserSettings on each resume, so the label below reflects
        // the current settings, including any change made on the configuration screen that
        // btnConfiguration opens.
        CityEntity cityEntity = UserSettings.INSTANCE.getCity();
        CarTypeEnum carTypeEnum = UserSettings.INSTANCE.getCarType();
        // Royal-blue shows only the car type title. Every other theme joins the city name, the car
        // type title and 题库; for example, city name A and title B give "AB题库".
        getBinding().tvQuestionBank.setText(ThemeChecker.isRoyalBlueTheme() ? carTypeEnum.getTitle() : cityEntity.getName() + carTypeEnum.getTitle() + "题库");
    }

    @Override
    protected void initDataObserver() {
        // Runs each time the view model publishes a result. All eight counters first get the bare
        // value as text. The theme branches below then overwrite only the two rate labels, so
        // themes that are not listed keep the bare numbers.
        getMViewModel().getAnswerInfoLiveData().observe(this, answerInfoBean -> {
            getBinding().tvQuestionNum.setText(String.valueOf(answerInfoBean.getQuestionNum()));
            getBinding().tvAnswerNum.setText(String.valueOf(answerInfoBean.getAnswerNum()));
            getBinding().tvRate.setText(String.valueOf(answerInfoBean.getRate()));
            getBinding().tvErrorAnswerNum.setText(String.valueOf(answerInfoBean.getErrorAnswerNum()));
            getBinding().tvCollectNum.setText(String.valueOf(answerInfoBean.getCollectNum()));
            getBinding().tvExamNum.setText(String.valueOf(answerInfoBean.getExamNum()));
            getBinding().tvPassExamNum.setText(String.valueOf(answerInfoBean.isPassExamNum()));
            getBinding().tvExamPassRate.setText(String.valueOf(answerInfoBean.getExamPassRate()));
            // Plain-blue and rounded-blue do the same work: they append a percent sign to both
            // rates and drive two MyCircularProgress rings. For example, a rate of 85 reads "85%"
            // and sets its ring to 85.
            if(ThemeChecker.isPlainBlueTheme()){
                getBinding().tvRate.setText(answerInfoBean.getRate() + "%");
                getBinding().tvExamPassRate.setText(answerInfoBean.getExamPassRate() + "%");
                // The ring is updated only for a non-null value inside the inclusive range 0..100.
                // A value of 100 is accepted, while -1 or 101 leaves the ring at its earlier
                // progress.
                IntRange progressStageRange = new IntRange(0, 100);
                if(answerInfoBean.getRate() != null && progressStageRange.contains(answerInfoBean.getRate())){
                    // The ring is looked up by id from the root view on each update rather than
                    // through a binding field.
                    MyCircularProgress progressView = getBinding().getRoot().findViewById(R.id.J5);
                    progressView.setStateProgress(answerInfoBean.getRate() != null ? answerInfoBean.getRate() : 0);
                }
                // The same guard applies to the exam pass rate and its own ring.
                IntRange progressExamPassRange = new IntRange(0, 100);
                if(answerInfoBean.getExamPassRate() != null && progressExamPassRange.contains(answerInfoBean.getExamPassRate())){
                    MyCircularProgress progressView = getBinding().getRoot().findViewById(R.id.K5);
                    progressView.setStateProgress(answerInfoBean.getExamPassRate() != null ? answerInfoBean.getExamPassRate() : 0);
                }
            }else if (ThemeChecker.isRoundedBlueTheme()){
                // Rounded-blue repeats the plain-blue steps with the same labels and the same ring
                // ids.
                getBinding().tvRate.setText(answerInfoBean.getRate() + "%");
                getBinding().tvExamPassRate.setText(answerInfoBean.getExamPassRate() + "%");
                IntRange progressStageRange = new IntRange(0, 100);
                if(answerInfoBean.getRate() != null && progressStageRange.contains(answerInfoBean.getRate())){
                    MyCircularProgress progressView = getBinding().getRoot().findViewById(R.id.J5);
                    progressView.setStateProgress(answerInfoBean.getRate() != null ? answerInfoBean.getRate() : 0);
                }
                IntRange progressExamPassRange = new IntRange(0, 100);
                if(answerInfoBean.getExamPassRate() != null && progressExamPassRange.contains(answerInfoBean.getExamPassRate())){
                    MyCircularProgress progressView = getBinding().getRoot().findViewById(com.obsadex.drivingtest.R.id.K5);
                    progressView.setStateProgress(answerInfoBean.getExamPassRate() != null ? answerInfoBean.getExamPassRate() : 0);
                }
            }else if (ThemeChecker.isRoyalBlueTheme()) {
                // Royal-blue only adds the percent signs; no progress ring is touched in this
                // theme.
                getBinding().tvRate.setText(answerInfoBean.getRate() + "%");
                getBinding().tvExamPassRate.setText(answerInfoBean.getExamPassRate() + "%");
            }
        });
    }

    // Highlights the selected subject tab for the current theme and reloads its statistics.
    private void updateStageStyles(boolean isStage1Selected) {
        if (isStage1Selected) {
            // The stage is set before any styling so that the reload at the end of the method uses
            // the newly chosen subject.
            currentStage = StageEnum.STAGE1;
            // Each theme branch styles the chosen tab as selected and the other as unselected. The
            // ShapeBuilder setters are chained, and every link is null-checked. If any step yields
            // null, that tab's background stays unchanged, but its text colour is still set.
            if(ThemeChecker.isGradientBlueTheme()){
                ShapeBuilder shapeBuilder = getBinding().tvStage1.getShapeBuilder();
                if (shapeBuilder != null) {
                    // The gradient-blue selected tab gets a two-colour gradient with white text.
                    // The unselected tab gets a gradient whose start and end are both #F7F7F7,
                    // which draws as a flat fill, with grey text.
                    ShapeBuilder shapeBuilder1 = shapeBuilder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#06BAFF"));
                    if (shapeBuilder1 != null) {
                        ShapeBuilder shapeBuilder2 = shapeBuilder1.setShapeGradientEndColor(Extension_ResourceKt.toColor("#2A7AF7"));
                        if (shapeBuilder2 != null) {
                            shapeBuilder2.into(getBinding().tvStage1);
                        }
                    }
                }
                getBinding().tvStage1.setTextColor(Extension_ResourceKt.toColor("#ffffffff"));
                ShapeBuilder shapeBuilder0 = getBinding().tvStage4.getShapeBuilder();
                if (shapeBuilder0 != null) {
                    ShapeBuilder shapeBuilder01 = shapeBuilder0.setShapeGradientStartColor(Extension_ResourceKt.toColor("#F7F7F7"));
                    if (shapeBuilder01 != null) {
                        ShapeBuilder shapeBuilder02 = shapeBuilder01.setShapeGradientEndColor(Extension_ResourceKt.toColor("#F7F7F7"));
                        if (shapeBuilder02 != null) {
                            shapeBuilder02.into(getBinding().tvStage4);
                        }
                    }
                }
                getBinding().tvStage4.setTextColor(Extension_ResourceKt.toColor("#999999"));
            }else if (ThemeChecker.isGreenTheme()){
                // Green follows the gradient-blue pattern: a green gradient for the selected tab
                // and a gradient of white to white for the other.
                ShapeBuilder shapeBuilder = getBinding().tvStage1.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeBuilder shapeBuilder1 = shapeBuilder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#00D88C"));
                    if (shapeBuilder1 != null) {
                        ShapeBuilder shapeBuilder2 = shapeBuilder1.setShapeGradientEndColor(Extension_ResourceKt.toColor("#00C188"));
                        if (shapeBuilder2 != null) {
                            shapeBuilder2.into(getBinding().tvStage1);
                        }
                    }
                }
                getBinding().tvStage1.setTextColor(Extension_ResourceKt.toColor("#ffffffff"));
                ShapeBuilder shapeBuilder0 = getBinding().tvStage4.getShapeBuilder();
                if (shapeBuilder0 != null) {
                    ShapeBuilder shapeBuilder01 = shapeBuilder0.setShapeGradientStartColor(Extension_ResourceKt.toColor("#ffffff"));
                    if (shapeBuilder01 != null) {
                        ShapeBuilder shapeBuilder02 = shapeBuilder01.setShapeGradientEndColor(Extension_ResourceKt.toColor("#ffffff"));
                        if (shapeBuilder02 != null) {
                            shapeBuilder02.into(getBinding().tvStage4);
                        }
                    }
                }
                getBinding().tvStage4.setTextColor(Extension_ResourceKt.toColor("#999999"));
            }else if (ThemeChecker.isPlainBlueTheme()){
                // Plain-blue changes text colours only; both tab backgrounds stay as the layout
                // drew them.
                getBinding().tvStage1.setTextColor(Extension_ResourceKt.toColor("#2C77EF"));
                getBinding().tvStage4.setTextColor(Extension_ResourceKt.toColor("#A9B7CE"));
            }else if (ThemeChecker.isRoundedBlueTheme()){
                // Rounded-blue gives both tabs a solid fill with a 12 dp corner radius, converted
                // to pixels by DimenUtils.dpToPx. The selected tab is blue with white text and the
                // unselected one is white with blue text.
                ShapeBuilder shapeBuilder = getBinding().tvStage1.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeBuilder shapeBuilder1 = shapeBuilder.setShapeCornersRadius(DimenUtils.dpToPx(12.0F));
                    if (shapeBuilder1 != null) {
                        ShapeBuilder shapeBuilder2 = shapeBuilder1.setShapeSolidColor(Extension_ResourceKt.toColor("#006DFF"));
                        if (shapeBuilder2 != null) {
                            shapeBuilder2.into(getBinding().tvStage1);
                        }
                    }
                }
                getBinding().tvStage1.setTextColor(Extension_ResourceKt.toColor("#ffffffff"));
                ShapeBuilder shapeBuilder0 = getBinding().tvStage4.getShapeBuilder();
                if (shapeBuilder0 != null) {
                    ShapeBuilder shapeBuilder01 = shapeBuilder0.setShapeCornersRadius(DimenUtils.dpToPx(12.0F));
                    if (shapeBuilder01 != null) {
                        ShapeBuilder shapeBuilder02 = shapeBuilder01.setShapeSolidColor(Extension_ResourceKt.toColor("#ffffff"));
                        if (shapeBuilder02 != null) {
                            shapeBuilder02.into(getBinding().tvStage4);
                        }
                    }
                }
                getBinding().tvStage4.setTextColor(Extension_ResourceKt.toColor("#006DFF"));
            }else if (ThemeChecker.isCyanTheme()){
                // Cyan sets only a solid fill, with no radius or gradient: #00A5E5 for the
                // selected tab and white for the other.
                ShapeBuilder shapeBuilder = getBinding().tvStage1.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeBuilder shapeBuilder1 = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#00A5E5"));
                    if (shapeBuilder1 != null) {
                        shapeBuilder1.into(getBinding().tvStage1);
                    }
                }
                getBinding().tvStage1.setTextColor(Extension_ResourceKt.toColor("#ffffffff"));
                ShapeBuilder shapeBuilder0 = getBinding().tvStage4.getShapeBuilder();
                if (shapeBuilder0 != null) {
                    ShapeBuilder shapeBuilder01 = shapeBuilder0.setShapeSolidColor(Extension_ResourceKt.toColor("#ffffff"));
                    if (shapeBuilder01 != null) {
                        shapeBuilder01.into(getBinding().tvStage4);
                    }
                }
                getBinding().tvStage4.setTextColor(Extension_ResourceKt.toColor("#999999"));
            }else if (ThemeChecker.isRoyalBlueTheme()){
                // Royal-blue also uses solid fills: #0256FF with white text when selected, and
                // white with grey text when not.
                ShapeBuilder shapeBuilder = getBinding().tvStage1.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeBuilder shapeBuilder1 = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#0256FF"));
                    if (shapeBuilder1 != null) {
                        shapeBuilder1.into(getBinding().tvStage1);
                    }
                }
                getBinding().tvStage1.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));
                ShapeBuilder shapeBuilder0 = getBinding().tvStage4.getShapeBuilder();
                if (shapeBuilder0 != null) {
                    ShapeBuilder shapeBuilder01 = shapeBuilder0.setShapeSolidColor(Extension_ResourceKt.toColor("#FFFFFF"));
                    if (shapeBuilder01 != null) {
                        shapeBuilder01.into(getBinding().tvStage4);
                    }
                }
                getBinding().tvStage4.setTextColor(Extension_ResourceKt.toColor("#999999"));
            }
        } else {
            // Mirrors the STAGE1 branch with the two tabs swapped. Here green is tested before
            // gradient blue, the reverse of the other branch, which changes the result only if
            // both checks return true at once.
            currentStage = StageEnum.STAGE4;
            if(ThemeChecker.isGreenTheme()){
                ShapeBuilder shapeBuilder = getBinding().tvStage4.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeBuilder shapeBuilder1 = shapeBuilder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#00D88C"));
                    if (shapeBuilder1 != null) {
                        ShapeBuilder shapeBuilder2 = shapeBuilder1.setShapeGradientEndColor(Extension_ResourceKt.toColor("#00C188"));
                        if (shapeBuilder2 != null) {
                            shapeBuilder2.into(getBinding().tvStage4);
                        }
                    }
                }
                getBinding().tvStage4.setTextColor(Extension_ResourceKt.toColor("#ffffffff"));
                ShapeBuilder shapeBuilder0 = getBinding().tvStage1.getShapeBuilder();
                if (shapeBuilder0 != null) {
                    ShapeBuilder shapeBuilder01 = shapeBuilder0.setShapeGradientStartColor(Extension_ResourceKt.toColor("#ffffff"));
                    if (shapeBuilder01 != null) {
                        ShapeBuilder shapeBuilder02 = shapeBuilder01.setShapeGradientEndColor(Extension_ResourceKt.toColor("#ffffff"));
                        if (shapeBuilder02 != null) {
                            shapeBuilder02.into(getBinding().tvStage1);
                        }
                    }
                }
                getBinding().tvStage1.setTextColor(Extension_ResourceKt.toColor("#999999"));
            }else if (ThemeChecker.isGradientBlueTheme()){
                ShapeBuilder shapeBuilder = getBinding().tvStage4.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeBuilder shapeBuilder1 = shapeBuilder.setShapeGradientStartColor(Extension_ResourceKt.toColor("#06BAFF"));
                    if (shapeBuilder1 != null) {
                        ShapeBuilder shapeBuilder2 = shapeBuilder1.setShapeGradientEndColor(Extension_ResourceKt.toColor("#2A7AF7"));
                        if (shapeBuilder2 != null) {
                            shapeBuilder2.into(getBinding().tvStage4);
                        }
                    }
                }
                getBinding().tvStage4.setTextColor(Extension_ResourceKt.toColor("#ffffffff"));
                ShapeBuilder shapeBuilder0 = getBinding().tvStage1.getShapeBuilder();
                if (shapeBuilder0 != null) {
                    ShapeBuilder shapeBuilder01 = shapeBuilder0.setShapeGradientStartColor(Extension_ResourceKt.toColor("#F7F7F7"));
                    if (shapeBuilder01 != null) {
                        ShapeBuilder shapeBuilder02 = shapeBuilder01.setShapeGradientEndColor(Extension_ResourceKt.toColor("#F7F7F7"));
                        if (shapeBuilder02 != null) {
                            shapeBuilder02.into(getBinding().tvStage1);
                        }
                    }
                }
                getBinding().tvStage1.setTextColor(Extension_ResourceKt.toColor("#999999"));
            }else if (ThemeChecker.isPlainBlueTheme()){
                // Plain-blue again swaps only the two text colours.
                getBinding().tvStage1.setTextColor(Extension_ResourceKt.toColor("#A9B7CE"));
                getBinding().tvStage4.setTextColor(Extension_ResourceKt.toColor("#2C77EF"));
            }else if (ThemeChecker.isRoundedBlueTheme()){
                // In rounded-blue and cyan, tvStage1 is styled before tvStage4. Each tab gets its
                // own builder from its own view, so the order does not change the outcome.
                ShapeBuilder shapeBuilder = getBinding().tvStage1.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeBuilder shapeBuilder01 = shapeBuilder.setShapeCornersRadius(DimenUtils.dpToPx(12.0F));
                    if (shapeBuilder01 != null) {
                        ShapeBuilder shapeBuilder02 = shapeBuilder01.setShapeSolidColor(Extension_ResourceKt.toColor("#ffffff"));
                        if (shapeBuilder02 != null) {
                            shapeBuilder02.into(getBinding().tvStage1);
                        }
                    }
                }
                getBinding().tvStage1.setTextColor(Extension_ResourceKt.toColor("#006DFF"));
                ShapeBuilder shapeBuilder0 = getBinding().tvStage4.getShapeBuilder();
                if (shapeBuilder0 != null) {
                    ShapeBuilder shapeBuilder01 = shapeBuilder0.setShapeCornersRadius(DimenUtils.dpToPx(12.0F));
                    if (shapeBuilder01 != null) {
                        ShapeBuilder shapeBuilder02 = shapeBuilder01.setShapeSolidColor(Extension_ResourceKt.toColor("#006DFF"));
                        if (shapeBuilder02 != null) {
                            shapeBuilder02.into(getBinding().tvStage4);
                        }
                    }
                }
                getBinding().tvStage4.setTextColor(Extension_ResourceKt.toColor("#ffffff"));
            }else if (ThemeChecker.isCyanTheme()){
                ShapeBuilder shapeBuilder = getBinding().tvStage1.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeBuilder shapeBuilder01 = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#ffffff"));
                    if (shapeBuilder01 != null) {
                        shapeBuilder01.into(getBinding().tvStage1);
                    }
                }
                getBinding().tvStage1.setTextColor(Extension_ResourceKt.toColor("#999999"));
                ShapeBuilder shapeBuilder0 = getBinding().tvStage4.getShapeBuilder();
                if (shapeBuilder0 != null) {
                    ShapeBuilder shapeBuilder01 = shapeBuilder0.setShapeSolidColor(Extension_ResourceKt.toColor("#00A5E5"));
                    if (shapeBuilder01 != null) {
                        shapeBuilder01.into(getBinding().tvStage4);
                    }
                }
                getBinding().tvStage4.setTextColor(Extension_ResourceKt.toColor("#ffffffff"));
            }else if (ThemeChecker.isRoyalBlueTheme()){
                ShapeBuilder shapeBuilder = getBinding().tvStage4.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeBuilder shapeBuilder01 = shapeBuilder.setShapeSolidColor(Extension_ResourceKt.toColor("#0256FF"));
                    if (shapeBuilder01 != null) {
                        shapeBuilder01.into(getBinding().tvStage4);
                    }
                }
                getBinding().tvStage4.setTextColor(Extension_ResourceKt.toColor("#FFFFFF"));
                ShapeBuilder shapeBuilder0 = getBinding().tvStage1.getShapeBuilder();
                if (shapeBuilder0 != null) {
                    ShapeBuilder shapeBuilder01 = shapeBuilder0.setShapeSolidColor(Extension_ResourceKt.toColor("#FFFFFF"));
                    if (shapeBuilder01 != null) {
                        shapeBuilder01.into(getBinding().tvStage1);
                    }
                }
                getBinding().tvStage1.setTextColor(Extension_ResourceKt.toColor("#999999"));
            }
        }
        // One reload per tab tap. When no theme check matches, the tabs keep their look, but the
        // stage still changes and the data is still reloaded.
        getMViewModel().loadAnswerInfo(currentStage.getSubject());
    }

    /**
     * Gives the base activity, through this override, the vStatusBar view of the included title
     * bar.
     */
    @Override
    public View statusBarView() {
        return getBinding().includeTitleBar.vStatusBar;
    }

}
