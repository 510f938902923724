/*
 * Holds view references as plain Objects for two screens. Each constructor fills only its own set
 * of fields and leaves the rest null, so a caller must read only the fields its constructor set;
 * root is set by both and is the only final field.
 */
package databinding;

/**
 * Views of activity_book_read (reader constructor) or activity_main (main constructor); callers
 * cast the fields.
 */
public final class BookReadBinding {
    public final Object root;
    public Object loadingIndicator;
    public Object container;
    public Object progress;
    public Object pdfView;
    public Object flAdplaceholder;
    public Object iAppBar;
    public Object navigationBar;
    public Object drawerLayout;
    public Object navigationView;

    /**
     * The int gives this overload a signature distinct from the six-Object constructor, since both
     * take six arguments; its value is not stored.
     */
    public BookReadBinding(Object root, Object loadingIndicator, Object container, Object progress, Object pdfView, int kind) {
        this.root = root;
        this.loadingIndicator = loadingIndicator;
        this.container = container;
        this.progress = progress;
        this.pdfView = pdfView;
    }

    public BookReadBinding(Object root, Object flAdplaceholder, Object iAppBar, Object navigationBar, Object drawerLayout, Object navigationView) {
        this.root = root;
        this.flAdplaceholder = flAdplaceholder;
        this.iAppBar = iAppBar;
        this.navigationBar = navigationBar;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
    }
}
