// Stand-in for the auto image slider (working replacement): a swipeable pager showing its adapter's pages.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private final ViewPager viewPager;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        viewPager.setAdapter(adapter);
    }

    /** The stand-in draws no page indicator (the app's pages show their own "n/total" counter). */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
    }

    /** SIMPLETRANSFORMATION is the pager's own plain slide, so there is nothing to set. */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }
}
