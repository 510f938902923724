// Stand-in for the image slider's IndicatorAnimationType.
package q4;

public enum e_2 {
    WORM
}
