/*
 * Builds the subject-four home list by registering two item providers with the base multi-type
 * adapter: SubjectOneTopProvider created for STAGE4 with the fragment and the actions callback,
 * and SubjectFourListProvider. Each row is then drawn by the provider that matches the type its
 * model reports.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jallenia.base.base.BaseLazyFragment;
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel;
import com.jallenia.drivingtest.repository.bean.StageEnum;
import com.jallenia.drivingtest.ui.home.provider.SubjectFourListProvider;
import com.jallenia.drivingtest.ui.home.provider.SubjectOneTopProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectFourAdapter extends BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel> {

    public SubjectFourAdapter(BaseLazyFragment fragment, SubjectOneTopProvider.SubjectOneActions actions) {
        super();
        // Fails fast on a null fragment, which the top provider needs. The actions callback is
        // passed on without a check.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        addItemProvider(new SubjectOneTopProvider(fragment, StageEnum.STAGE4, actions));
        addItemProvider(new SubjectFourListProvider());
    }

    @Override
    protected int getItemType(List<? extends HomeSubjectAdapterTypeModel> data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The returned value must equal the item type of one registered provider, or the base
        // adapter has no provider to bind that row.
        return data.get(position).getType();
    }
}
