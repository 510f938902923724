// Stand-in for AndroidPdfViewer's DocumentSource: where the document's bytes come from.
package com.github.barteksc.pdfviewer.source;

public interface DocumentSource {
    java.io.InputStream open(android.content.Context context) throws java.io.IOException;
}
