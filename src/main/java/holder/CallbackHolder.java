package holder;

// The screen a list callback fills; each screen sets only its own field.
public final class CallbackHolder {
    public Object recentBooksFragment;
    public Object listScreen;
    public Object categoryFragment;
    public Object homeFragment;
}
