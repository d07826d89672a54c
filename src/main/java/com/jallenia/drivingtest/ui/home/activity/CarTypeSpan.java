/*
 * Builds the exam-type line for the trolley, goods-train and opponent-field car types: a styled
 * label, then the car type's title and licence plate in brackets. Each of those three types pairs
 * its text with its own value-styling singleton. Any other CarTypeEnum value leaves only the
 * label. MockExamActivity.bindCarTypeSpans creates one instance per chosen type.
 */
package com.jallenia.drivingtest.ui.home.activity;

import com.jallenia.drivingtest.repository.bean.CarTypeEnum;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

final class CarTypeSpan extends Lambda implements Function1 {
    /**
     * Car type fixed at construction, so the text matches the type current when the span was
     * requested.
     */
    final CarTypeEnum carType;

    CarTypeSpan(CarTypeEnum carTypeEnum) {
        super(1);
        this.carType = carTypeEnum;
    }

    public final void buildSpan(SpanBuilder span) {
        Intrinsics.checkNotNullParameter(span, "$this$span");
        SpanUtils.appendSpan(span, "考试类型：", CarTypeLabelSpan.INSTANCE);
        switch (carType) {
            case TROLLEY:
                CarTypeEnum carTypeEnum = CarTypeEnum.TROLLEY;
                // The value starts with a space to separate it from the label, giving "
                // Title(Plate)" from the enum's own getters.
                SpanUtils.appendSpan(span, " " + carTypeEnum.getTitle() + "(" + carTypeEnum.getLicensePlate() + ")", TrolleySpan.INSTANCE);
                return;
            case GOODS_TRAIN:
                CarTypeEnum carTypeEnum2 = CarTypeEnum.GOODS_TRAIN;
                SpanUtils.appendSpan(span, " " + carTypeEnum2.getTitle() + "(" + carTypeEnum2.getLicensePlate() + ")", GoodsTrainSpan.INSTANCE);
                return;
            case OPPONENT_FIELD:
                CarTypeEnum carTypeEnum3 = CarTypeEnum.OPPONENT_FIELD;
                SpanUtils.appendSpan(span, " " + carTypeEnum3.getTitle() + "(" + carTypeEnum3.getLicensePlate() + ")", OpponentFieldSpan.INSTANCE);
                return;
            // Other types, such as MOTORCYCLE, append nothing here; MockExamActivity routes
            // MOTORCYCLE to ExamTypeSpan instead.
            default:
                return;
        }
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        buildSpan((SpanBuilder) obj);
        return Unit.INSTANCE;
    }
}
