/*
 * Builds the subject-one home list by registering three item providers with the base multi-type
 * adapter: SubjectOneTopProvider created for STAGE1 with the fragment and actions,
 * SubjectOneListProvider, and ToolsDrivingSeccretProvider built with the fragment. Each row is
 * drawn by the provider matching the type its model reports.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jallenia.base.base.BaseLazyFragment;
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.provider.SubjectOneListProvider;
import com.jallenia.drivingtest.ui.home.provider.SubjectOneTopProvider;
import com.jallenia.drivingtest.ui.home.provider.ToolsDrivingSeccretProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectOneAdapter extends BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel> {

    public SubjectOneAdapter(BaseLazyFragment fragment, SubjectOneTopProvider.SubjectOneActions actions) {
        super();
        // Fails fast on a null fragment, which both the top provider and
        // ToolsDrivingSeccretProvider receive. The actions callback is passed on without a check.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        addItemProvider(new SubjectOneTopProvider(fragment, StageEnum.STAGE1, actions));
        addItemProvider(new SubjectOneListProvider());
        addItemProvider(new ToolsDrivingSeccretProvider(fragment));
    }

    @Override
    protected int getItemType(List<? extends HomeSubjectAdapterTypeModel> data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The model's type must equal the item type of one of the three registered providers for
        // the row to be bound.
        return data.get(position).getType();
    }
}
