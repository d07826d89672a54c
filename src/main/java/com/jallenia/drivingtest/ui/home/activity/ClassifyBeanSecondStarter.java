/*
 * Callback the chapter block's tap hands to the view model's question loader. Given the loaded
 * ids, it derives a bank key from the chapter bean's id, the activity's stage and the current car
 * type's category, then starts the answer screen in LIAN_XI mode with those ids. Its steps match
 * ClassifyBeanPracticeStarter exactly.
 */
package com.jallenia.drivingtest.ui.home.activity;

import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean;
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum;
import com.jallenia.drivingtest.repository.bean.StageEnum;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.QuestionBankKeys;
import kotlin.Unit;
import unnamed.UserSettings;

final class ClassifyBeanSecondStarter extends Lambda implements Function1 {
        final ClassifyPracticeBean bean;
        final ClassifyTestActivity activity;

        ClassifyBeanSecondStarter(ClassifyPracticeBean bean, ClassifyTestActivity activity) {
            super(1);
            this.bean = bean;
            this.activity = activity;
        }

        @Override
        public Object invoke(Object o) {
            invoke((List) o);
            return Unit.INSTANCE;
        }

        public final void invoke(List<String> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            CarTypeEnum nowCarType = UserSettings.INSTANCE.getCarType();
            QuestionBankKeys questionConfig = QuestionBankKeys.INSTANCE;
            Integer num = bean.getId();
            // A missing bean id becomes 0, so the key can still be built.
            int beanId = num != null ? num.intValue() : 0;
            StageEnum stageEnum = activity.getStage();
            if (stageEnum == null) {
                stageEnum = StageEnum.STAGE1;
            }
            // The stage is read again below for the screen, and both reads apply the same STAGE1
            // fallback.
            String questionConfigString = questionConfig.getBankId(7, beanId, stageEnum.getSubject(), nowCarType.getCategoryId());
            AnswerActivity.Companion companion = AnswerActivity.Companion;
            ClassifyTestActivity classifyTestActivity = activity;
            StageEnum stage = activity.getStage();
            StageEnum stageOrDefault = stage == null ? StageEnum.STAGE1 : stage;
            // The ids are passed as a fresh ArrayList copy of the received list.
            companion.startActivity(classifyTestActivity, ExamTypeEnum.LIAN_XI, questionConfigString, new ArrayList(it), stageOrDefault);
        }
    }
