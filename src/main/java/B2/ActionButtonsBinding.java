package B2;

/**
 * Views of the detail screen's action-buttons include (callers cast them).
 */
public final class ActionButtonsBinding {
    public final Object downloadButton;
    public final Object favoriteIcon;
    public final Object readButton;

    public ActionButtonsBinding(Object downloadButton, Object favoriteIcon, Object readButton) {
        this.downloadButton = downloadButton;
        this.favoriteIcon = favoriteIcon;
        this.readButton = readButton;
    }
}
