// Stand-in for AndroidX WindowInsetsCompat: system window insets held by an InsetsImpl.
package viewcompat;

public class WindowInsetsWrapper {
    public final InsetsImpl impl;

    public WindowInsetsWrapper(InsetsImpl impl) {
        this.impl = impl;
    }

    public int left() {
        return impl.systemInsets().left;
    }

    public int top() {
        return impl.systemInsets().top;
    }

    public int right() {
        return impl.systemInsets().right;
    }

    public int bottom() {
        return impl.systemInsets().bottom;
    }
}
