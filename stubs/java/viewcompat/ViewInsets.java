// Stand-in for AndroidX ViewCompat.dispatchApplyWindowInsets.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public class ViewInsets {
    public static WindowInsetsWrapper dispatchInsets(View view, WindowInsetsWrapper insets) {
        view.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(insets.left(), insets.top(), insets.right(), insets.bottom()))
                .build());
        // Returns the input; AndroidX returns the view's result.
        return insets;
    }
}
