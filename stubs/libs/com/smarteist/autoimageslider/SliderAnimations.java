// Stand-in for the auto image slider: the page transformation the app picks (the pager's plain slide).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
