/*
 * Shows the details of one traffic sign. Companion.newInstance packs the sign and two position
 * strings into the arguments. onCreate reads them back into fields, and initView depends on those
 * fields. initView loads the banner with Glide, sets the title and content text, and does two more
 * steps only when ThemeChecker.isAgreed() returns true. In that case it reloads the banner without
 * cropping and fills tv_position with the first position, styled by TrafficSpanStyle, followed by
 * a slash and the second position.
 */
package com.jallenia.drivingtest.ui.home.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.obsadex.drivingtest.R;
import com.obsadex.drivingtest.databinding.FragmentTrafficDetailBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jallenia.base.base.BaseLazyFragment;
import com.jallenia.base.base.BaseViewModel;
import com.jallenia.drivingtest.repository.bean.TrafficSignResult;

import unnamed.ThemeChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SpanBuilder;
import unnamed.SpanUtils;
import kotlin.Unit;

public final class TrafficDetailFragment extends BaseLazyFragment<BaseViewModel<?>, FragmentTrafficDetailBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Stays null if the fragment has no arguments; every read in initView guards against that and
     * passes null on.
     */
    private TrafficSignResult trafficSignItem;
    /**
     * If null, String.valueOf renders it as the text "null", and string concatenation does the
     * same for position2.
     */
    private String position1;
    private String position2;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_traffic_detail;
    }

    @Override
    protected void initDataObserver() {

    }

    @Override
    protected void initView() {
        FragmentTrafficDetailBinding binding = this.getMDataBinding();
        RequestManager manager = Glide.with(binding.imageFilterView);
        // The first load crops the banner to fill the view.
        String banner = trafficSignItem != null ?trafficSignItem.getBanner() : null;
        RequestBuilder request = manager.load(banner).centerCrop();
        request.into(binding.imageFilterView);
        binding.secondTextView.setText( (this.trafficSignItem != null ?trafficSignItem.getTitle() : null));
        binding.firstTextView.setText( (this.trafficSignItem != null ?trafficSignItem.getContent() : null));
        if (ThemeChecker.isAgreed()) {
            // A new Glide request into the same view replaces the cropped one, so when this branch
            // runs the banner is shown without centerCrop.
            request = Glide.with(binding.imageFilterView).load( (this.trafficSignItem != null ? trafficSignItem.getBanner() : null));
            request.into(binding.imageFilterView);
            ((TextView) binding.getRoot().findViewById(R.id.tv_position)).setText( SpanUtils.span( (new Function1() {
                @Override
                public Object invoke(Object value) {
                    this.applySpans((SpanBuilder)value);
                    return Unit.INSTANCE;
                }


                public final void applySpans(SpanBuilder span) {
                    Intrinsics.checkNotNullParameter(span, "$this$span");
                    // For example, a first position of "3" and a second of "12" produce "3/12",
                    // where only "3" carries the colour and size from TrafficSpanStyle.
                    SpanUtils.appendStyled(span, String.valueOf(TrafficDetailFragment.this.position1), TrafficSpanStyle.INSTANCE);
                    SpanUtils.append(span, "/" + TrafficDetailFragment.this.position2);
                }

            })));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key strings here must match the ones newInstance writes, or the fields stay
            // null.
            this.trafficSignItem = (TrafficSignResult)arguments.getParcelable("TRAFFIC_SIGN_ITEM");
            this.position1 = arguments.getString("TRAFFIC_SIGN_ITEM_POSITION1");
            this.position2 = arguments.getString("TRAFFIC_SIGN_ITEM_POSITION2");
        }

    }

    @Override
    public void lazyLoadData() {

    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * All three arguments are checked for null, so a fragment built through this method always
         * has its item and both positions set.
         */
        public final TrafficDetailFragment newInstance(TrafficSignResult trafficSignItemBean, String strP1, String strP2) {
            Intrinsics.checkNotNullParameter(trafficSignItemBean, "trafficSignItemBean");
            Intrinsics.checkNotNullParameter(strP1, "strP1");
            Intrinsics.checkNotNullParameter(strP2, "strP2");
            TrafficDetailFragment fragment = new TrafficDetailFragment();
            Bundle args = new Bundle();
            args.putParcelable("TRAFFIC_SIGN_ITEM", trafficSignItemBean);
            args.putString("TRAFFIC_SIGN_ITEM_POSITION1", strP1);
            args.putString("TRAFFIC_SIGN_ITEM_POSITION2", strP2);
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }
    }
}
