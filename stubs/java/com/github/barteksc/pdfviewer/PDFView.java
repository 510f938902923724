// Stand-in for AndroidPdfViewer's PDFView: keeps the page count and current page, no rendering.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import J1.PageIndicatorView;

/**
 * Draws no pages; it only tracks page count and current page, updating the indicator and listener.
 */
public class PDFView extends FrameLayout {
    private int pageCount;
    private int currentPage;
    private OnPageChangeListener listener;
    private PageIndicatorView indicator;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called by PdfViewBuilder.load() once the document was read. */
    public void show(int count, int page, OnPageChangeListener listener, PageIndicatorView indicator) {
        removeAllViews();
        this.pageCount = count;
        this.listener = listener;
        this.indicator = indicator;
        if (indicator != null && indicator.getParent() == null) addView(indicator);
        jumpTo(page);
    }

    public void jumpTo(int page) {
        if (pageCount == 0) return;
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (indicator != null) indicator.setPageNum(currentPage + 1);
        if (listener != null) listener.onPageChanged(currentPage, pageCount);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }
}
