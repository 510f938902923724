// Stand-in for a handler told the current visibility state.
package visibility;

public class VisibilityHandler {
    public int state;

    public void update(int state) {
        this.state = state;
    }
}
