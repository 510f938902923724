// The EMPTY_STATE sentinel, as in AbsSavedState: a SavedState with no super state.
package app.state;

public final class EmptyState extends SavedState {
}
