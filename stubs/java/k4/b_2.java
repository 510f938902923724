// Stand-in for the image slider's SliderAnimations.
package k4;

public enum b_2 {
    SIMPLETRANSFORMATION
}
