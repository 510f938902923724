// Stand-in for AndroidPdfViewer's DefaultScrollHandle: shows the page number, hidden again later.
package J1;

import android.content.Context;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PageIndicatorView extends RelativeLayout {
    public float position;
    public Handler handler;
    public Runnable hideRunnable;
    public Context context;
    public boolean inverted;
    public TextView textView;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(int size) {
        textView.setTextSize(size);
    }

    /** Called by PDFView on each page change (1-based); hides after a second via hideRunnable. */
    public void setPageNum(int page) {
        if (textView.getParent() == null) addView(textView);
        textView.setText(String.valueOf(page));
        setVisibility(VISIBLE);
        if (handler != null && hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 1000);
        }
    }
}
