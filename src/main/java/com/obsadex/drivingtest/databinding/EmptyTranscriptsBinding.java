/*
 * Exposes one TextView, clickView, from the empty_transcripts layout. A static inflate returns the
 * runtime's binding for that layout.
 */
package com.obsadex.drivingtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obsadex.drivingtest.R;

public abstract class EmptyTranscriptsBinding extends ViewDataBinding {
    public final TextView clickView;

    protected EmptyTranscriptsBinding(Object bindingComponent, View root, int localFieldCount, TextView clickView) {
        super(bindingComponent, root, localFieldCount);
        this.clickView = clickView;
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add the root view.
     */
    public static EmptyTranscriptsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.empty_transcripts, null, false, DataBindingUtil.getDefaultComponent());
    }
}
