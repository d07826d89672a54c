/*
 * Renders a home-list model whose data is a list of skill videos as a nested grid, using
 * SubjectOneListAdapter. The provider inflates its own binding-backed ViewHolder instead of giving
 * a layout id, and convert gets the binding back out of that holder. The number of columns and the
 * spacing depend on the ThemeChecker device checks. Tapping a cell turns the whole list into
 * VideoBean entries and opens VideoListActivity at the tapped position.
 */
package com.jallenia.drivingtest.ui.home.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.databinding.ItemSubjectFourListBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel;
import com.jallenia.drivingtest.repository.bean.SkillVideoBean;
import com.jallenia.drivingtest.repository.bean.VideoBean;
import com.jallenia.drivingtest.ui.callvideo.VideoListActivity;
import com.jallenia.drivingtest.ui.home.adapter.SubjectOneListAdapter;
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import unnamed.DimenUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.ThemeChecker;

public final class SubjectFourListProvider extends BaseItemProvider<HomeSubjectAdapterTypeModel> {

    /**
     * Keeps the inflated binding so convert can reach the nested RecyclerView directly.
     */
    public final class ViewHolder extends BaseViewHolder {

        private final ItemSubjectFourListBinding binding;

        public ViewHolder(ItemSubjectFourListBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
            View root = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            this.binding = viewDataBinding;
        }

        public final ItemSubjectFourListBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public int getItemViewType() {
        // The key the multi-type adapter uses to send models to this provider.
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is passed so the root gets layout params, but the root is not attached to it;
        // RecyclerView attaches it.
        ItemSubjectFourListBinding inflate = ItemSubjectFourListBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because onCreateViewHolder builds the view itself.
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeSubjectAdapterTypeModel item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        // A holder that is not this provider's ViewHolder gives null, and the bind stops.
        ItemSubjectFourListBinding binding = (helper instanceof ViewHolder ? (ViewHolder) helper : null) != null ? ((ViewHolder) helper).getBinding() : null;
        if (binding == null) {
            return;
        }
        Object data = item.getData();
        // Only checks that the data is a List; the element types are checked by the per-element
        // cast in the click handler, which throws ClassCastException on any other type.
        List<SkillVideoBean> skillVideos = data instanceof List ? (List<SkillVideoBean>) data : null;
        if (skillVideos == null) {
            return;
        }
        RecyclerView recyclerView = binding.recyclerView;
        // A phone gets 2 columns, and a pad or fold gets 3.
        int spanCount = !ThemeChecker.isPad() && !ThemeChecker.isFold() ? 2 : 3;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        if (recyclerView.getItemDecorationCount() == 0) {
            // The last spacing is 14dp on pad or compact, 12dp on fold and 10dp otherwise; pad or
            // compact is tested first.
            recyclerView.addItemDecoration(new GridDividerItemDecoration(spanCount, DimenUtils.dp(10), (ThemeChecker.isPad() || ThemeChecker.isCompact()) ? DimenUtils.dp(14) : ThemeChecker.isFold() ? DimenUtils.dp(12) : DimenUtils.dp(10)));
        }
        // A new adapter is made per bind, so the click listener captures this bind's list and
        // recyclerView.
        final SubjectOneListAdapter subjectOneListAdapter = new SubjectOneListAdapter();
        recyclerView.setAdapter(subjectOneListAdapter);
        subjectOneListAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ArrayList<VideoBean> arrayList = new ArrayList<>();
            int index = 0;
            for (Object obj : skillVideos) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                SkillVideoBean skillVideoBean = (SkillVideoBean) obj;
                // Each entry gets the id as a string and the url as a string twice, with the other
                // fields empty; a null url becomes the text "null".
                arrayList.add(new VideoBean(String.valueOf(skillVideos.get(index).getId()), "", String.valueOf(skillVideos.get(index).getUrl()), String.valueOf(skillVideos.get(index).getUrl()), "", "", ""));
                index++;
            }

            VideoListActivity.Companion companion = VideoListActivity.Companion;
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The grid position also indexes arrayList, because both follow the order of
            // skillVideos.
            companion.startActivity(context, arrayList, position);
        });
        // The list is set after the listener, so the first click already sees the handler.
        subjectOneListAdapter.setList(skillVideos);
    }


}
