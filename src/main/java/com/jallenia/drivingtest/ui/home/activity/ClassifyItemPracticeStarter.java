/*
 * Callback used for a single category item, whether it was tapped in the vertical list or in the
 * grid. Once the ids for that item arrive, it combines the item's id, the activity's stage (STAGE1
 * when null) and the user's car-type category into a bank key. It then opens the answer screen in
 * LIAN_XI mode. It differs from the two group starters only in taking an item bean.
 */
package com.jallenia.drivingtest.ui.home.activity;

import com.jallenia.drivingtest.repository.bean.CarTypeEnum;
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean;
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

final class ClassifyItemPracticeStarter extends Lambda implements Function1 {
        final ClassifyPracticeItemBean bean;
        final ClassifyTestActivity activity;

        ClassifyItemPracticeStarter(ClassifyPracticeItemBean bean, ClassifyTestActivity activity) {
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
            // An item with a null id is keyed as 0 rather than throwing.
            int beanId = num != null ? num.intValue() : 0;
            StageEnum stageEnum = activity.getStage();
            if (stageEnum == null) {
                stageEnum = StageEnum.STAGE1;
            }
            // The same literal 7 as the group starters goes in first, so items and groups share
            // one key shape that differs only in the id.
            String questionConfigString = questionConfig.getBankId(7, beanId, stageEnum.getSubject(), nowCarType.getCategoryId());
            AnswerActivity.Companion companion = AnswerActivity.Companion;
            ClassifyTestActivity classifyTestActivity = activity;
            StageEnum stage = activity.getStage();
            StageEnum stageOrDefault = stage == null ? StageEnum.STAGE1 : stage;
            // A copy of the id list is handed over, with the stage again defaulted to STAGE1.
            companion.startActivity(classifyTestActivity, ExamTypeEnum.LIAN_XI, questionConfigString, new ArrayList(it), stageOrDefault);
        }
    }
