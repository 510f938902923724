// Stand-in for AbsSavedState's EMPTY_STATE sentinel: a SavedState with no super state.
package app.state;

public final class EmptyState extends SavedState {
}
