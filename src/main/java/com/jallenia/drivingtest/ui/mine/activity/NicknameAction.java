/*
 * One-argument callback for the nickname edit dialog. The Object overload casts its argument to
 * String, and the typed overload forwards the new nickname to the person screen's view model.
 */
package com.jallenia.drivingtest.ui.mine.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NicknameAction extends Lambda implements Function1 {

    final PersonActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(String nickName) {
        // A null nickname throws here before it reaches the view model. An empty string is passed
        // on unchanged.
        Intrinsics.checkNotNullParameter(nickName, "nickName");
        PersonActivity.getViewModel(activity).updateNickname(nickName);
    }

    NicknameAction(PersonActivity activity) {
        super(1);
        this.activity = activity;
    }
}
