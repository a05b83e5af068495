// Stand-in for the auto image slider: a pager view showing its adapter's items.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;

public class SliderView extends android.widget.FrameLayout {
    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
