// Stand-in for the auto image slider: the indicator animation the app picks (the stand-in draws no indicator).
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
