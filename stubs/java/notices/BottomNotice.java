// Stand-in for Material's BaseTransientBottomBar: dispatchDismiss records the dismiss event.
package notices;

public class BottomNotice {
    public int dismissEvent = -1;

    public void dispatchDismiss(int event) {
        dismissEvent = event;
    }
}
