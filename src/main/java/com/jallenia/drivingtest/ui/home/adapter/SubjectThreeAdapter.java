/*
 * Builds a multi-type list by registering three item providers: top, center and list. Each row is
 * routed to a provider by the type its model reports. The tab listener is handed only to the
 * center provider. The top provider's construction depends on the active theme style.
 */
package com.jallenia.drivingtest.ui.home.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel;
import com.jallenia.drivingtest.ui.home.provider.SubjectThreeCenterProvider;
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoCenterProvider;
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoListProvider;
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoTopProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ThemeChecker;

public final class SubjectThreeAdapter extends BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel> {
    private final SubjectTwoCenterProvider.TabClickListener tabClickListener;

    public SubjectThreeAdapter(SubjectTwoCenterProvider.TabClickListener tabClickListener) {
        super();
        Intrinsics.checkNotNullParameter(tabClickListener, "tabClickListener");
        this.tabClickListener = tabClickListener;

            // Under style F or G the top provider is built with the argument 3. Every other style
            // uses its no-argument constructor.
            if(ThemeChecker.isStyleF()||ThemeChecker.isStyleG()){
                addItemProvider(new SubjectTwoTopProvider(3));
            }else{
                addItemProvider(new SubjectTwoTopProvider());
            }

        // The center slot uses SubjectThreeCenterProvider, which receives the tab listener.
        // SubjectTwoAdapter uses SubjectTwoCenterProvider in this slot.
        addItemProvider(new SubjectThreeCenterProvider(tabClickListener));
        addItemProvider(new SubjectTwoListProvider());
    }

    @Override
    protected int getItemType(List<? extends HomeSubjectAdapterTypeModel> data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The returned value must match the item type of one of the providers registered above,
        // since that is how a row is paired with its provider.
        return data.get(position).getType();
    }
}
