// Stand-in for MPAndroidChart's LineData (library not served): the data sets one chart draws.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<? extends LineDataSet> mDataSets;

    public LineData(List<? extends LineDataSet> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<LineDataSet>() : dataSets;
    }

    public List<? extends LineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }
}
