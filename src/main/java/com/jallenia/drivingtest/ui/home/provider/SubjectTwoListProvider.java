/*
 * Renders a home-list model whose data is any List as a fixed two-column grid through
 * SubjectTwoListAdapter. The provider inflates its own binding-backed ViewHolder instead of giving
 * a layout id, and convert gets the binding back out of that holder. A click listener is attached,
 * but it only checks its arguments. Unlike the subject-one and subject-four providers, the grid
 * does not depend on the device type, and taps open nothing.
 */
package com.jallenia.drivingtest.ui.home.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsadex.drivingtest.databinding.ItemSubjectTwoListBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel;
import com.jallenia.drivingtest.ui.home.adapter.SubjectTwoListAdapter;
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration;

import java.util.List;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import unnamed.DimenUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectTwoListProvider extends BaseItemProvider<HomeSubjectAdapterTypeModel> {

    /**
     * Keeps the inflated binding so convert can reach the nested RecyclerView directly.
     */
    public final class ViewHolder extends BaseViewHolder {

        private final ItemSubjectTwoListBinding binding;

        public ViewHolder(ItemSubjectTwoListBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
            View root = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            this.binding = viewDataBinding;
        }

        public final ItemSubjectTwoListBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public int getItemViewType() {
        // The key the multi-type adapter uses to send models to this provider.
        return 4;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is passed so the root gets layout params, but the root is not attached to it;
        // RecyclerView attaches it.
        ItemSubjectTwoListBinding inflate = ItemSubjectTwoListBinding.inflate(LayoutInflater.from(getContext()), parent, false);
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
        ItemSubjectTwoListBinding binding = (helper instanceof ViewHolder ? (ViewHolder) helper : null) != null ? ((ViewHolder) helper).getBinding() : null;
        if (binding == null) {
            return;
        }
        Object data = item.getData();
        // A raw List with no element check; it goes straight to the adapter, so a wrong element
        // type fails only when that adapter binds it.
        List list = data instanceof List ? (List) data : null;
        if (list == null) {
            return;
        }
        RecyclerView recyclerView = binding.recyclerView;
        // Two columns on every device, with 10dp spacing; the decoration is added only once per
        // recycled row so the gaps do not stack.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridDividerItemDecoration(2, DimenUtils.dp(10), DimenUtils.dp(10)));
        }
        // A new adapter is made per bind and replaces the previous one on the recycled
        // RecyclerView.
        SubjectTwoListAdapter subjectOneListAdapter = new SubjectTwoListAdapter();
        recyclerView.setAdapter(subjectOneListAdapter);
        subjectOneListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // These checks throw if the adapter or the view is null.
            Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
            // Items in this list do nothing when clicked.
        });
        // The list is handed over without a copy, so the grid shows the model's own list.
        subjectOneListAdapter.setList(list);
    }


}
