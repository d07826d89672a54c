// Stand-in for MPAndroidChart's Legend (library not served): drawn as one colour box and label per data set.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
