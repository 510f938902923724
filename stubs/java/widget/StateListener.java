// Stand-in for a ViewPager page-change listener.
package widget;

public interface StateListener {
    void onStateChanged(int state);

    void onOffsetChanged(int position, float offset);

    void onPositionSelected(int position);
}
