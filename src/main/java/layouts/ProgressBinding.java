package layouts;

import android.view.View;

import com.landato.ebook.R;

/**
 * The retry panel (layout include_retry): root, retry button and message (callers cast them).
 */
public final class ProgressBinding {
    public final Object root;
    public final Object retryButton;
    public final Object messageText;

    public ProgressBinding(Object root, Object retryButton, Object messageText) {
        this.root = root;
        this.retryButton = retryButton;
        this.messageText = messageText;
    }

    public static ProgressBinding bind(View view) {
        return new ProgressBinding(view, view.findViewById(R.id.btn_retry), view.findViewById(R.id.txt_message));
    }
}
