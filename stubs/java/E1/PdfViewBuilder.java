// Stand-in for AndroidPdfViewer's PDFView.Configurator: reads the document and opens it in the view.
package E1;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.source.DocumentSource;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import J1.PageIndicatorView;

public class PdfViewBuilder {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    private final PDFView pdfView;
    private final DocumentSource source;
    public boolean swipeEnabled;
    public int defaultPage;
    public boolean swipeHorizontal;
    public boolean antialiasing;
    public PageIndicatorView scrollHandle;
    public Object onLoadListener;
    public OnPageChangeListener onPageChangeListener;
    public Object onErrorListener;

    public PdfViewBuilder(PDFView pdfView, DocumentSource source) {
        this.pdfView = pdfView;
        this.source = source;
    }

    public void load() {
        byte[] data;
        try (InputStream in = source.open(pdfView.getContext())) {
            data = in.readAllBytes();
        } catch (Exception e) {
            return; // unreadable document: nothing is shown
        }
        // Pages are counted by regex over the raw bytes, with a minimum of one. The library
        // decodes the document instead.
        Matcher m = PAGE.matcher(new String(data, StandardCharsets.ISO_8859_1));
        int count = 0;
        while (m.find()) count++;
        pdfView.show(Math.max(1, count), defaultPage, onPageChangeListener, scrollHandle);
    }
}
