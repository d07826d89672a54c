/*
 * Implements Kotlin's one-argument function type so clickDelay can call it for the more button in
 * TrafficSignAdapter. The generic invoke casts its argument to View, delegates to the typed invoke
 * and returns Unit. The typed invoke starts TrafficSignListActivity with the captured bean's name
 * and id and the captured adapter's context.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import android.view.View;

import com.jallenia.drivingtest.repository.bean.TrafficSignBean;
import com.jallenia.drivingtest.ui.home.activity.TrafficSignListActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ViewClickHandler extends Lambda implements Function1 {
    final TrafficSignBean bean;
    final TrafficSignAdapter adapter;

    @Override
    public Object invoke(Object obj) {
        // The argument must be a View; any other object fails this cast.
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String name = this.bean.getName();
        Integer id = this.bean.getId();
        TrafficSignListActivity.launcher.startActivity(this.adapter.getContext(), name, id);
    }

    ViewClickHandler(TrafficSignBean bean, TrafficSignAdapter adapter) {
        // Passing 1 to Lambda declares the function's arity as one parameter.
        super(1);
        this.bean = bean;
        this.adapter = adapter;
    }
}
