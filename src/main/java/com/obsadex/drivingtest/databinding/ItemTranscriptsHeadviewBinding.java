/*
 * Base binding for item_transcripts_headview that exposes no child views; inflate creates the
 * layout's concrete binding through the default binding component.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class ItemTranscriptsHeadviewBinding extends ViewDataBinding {
    protected ItemTranscriptsHeadviewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot false the root view is returned unattached and the caller adds it to a
     * parent.
     */
    public static ItemTranscriptsHeadviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_transcripts_headview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
