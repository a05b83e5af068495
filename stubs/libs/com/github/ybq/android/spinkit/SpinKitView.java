// Stand-in for SpinKit: an indeterminate progress view.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;

public class SpinKitView extends android.widget.ProgressBar {
    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
