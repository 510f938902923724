// Stand-in for the image slider's IndicatorAnimationType.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
