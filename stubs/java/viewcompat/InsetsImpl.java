// Stand-in for AndroidX WindowInsetsCompat.Impl: the system insets and consuming them.
package viewcompat;

import graphicscompat.InsetValues;

public class InsetsImpl {
    private final InsetValues system;

    public InsetsImpl(InsetValues system) {
        this.system = system;
    }

    public InsetValues systemInsets() {
        return system;
    }

    /** Insets with nothing left to apply. */
    public WindowInsetsWrapper consume() {
        return new WindowInsetsWrapper(new InsetsImpl(InsetValues.NONE));
    }
}
