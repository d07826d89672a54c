/*
 * Multi-type adapter that registers fixed top, center and list providers. Each row is dispatched
 * to a provider by the type stored in its HomeSubjectAdapterTypeModel. The tab listener is checked
 * non-null and given only to the center provider.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel;
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoCenterProvider;
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoListProvider;
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoTopProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectTwoAdapter extends BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel> {
    private final SubjectTwoCenterProvider.TabClickListener tabClickListener;

    public SubjectTwoAdapter(SubjectTwoCenterProvider.TabClickListener tabClickListener) {
        super();
        Intrinsics.checkNotNullParameter(tabClickListener, "tabClickListener");
        this.tabClickListener = tabClickListener;
        // The top provider is always built with its no-argument constructor here, whatever the
        // theme.
        addItemProvider(new SubjectTwoTopProvider());
        addItemProvider(new SubjectTwoCenterProvider(tabClickListener));
        addItemProvider(new SubjectTwoListProvider());
    }

    @Override
    protected int getItemType(List<? extends HomeSubjectAdapterTypeModel> data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");

        // The data list must hold a model at this position, and its type must equal an item type
        // of one of the three registered providers.
        return data.get(position).getType();
    }
}
