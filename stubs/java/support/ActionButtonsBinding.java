// Stand-in for the object the upload scheduler takes last (a synchronization guard).
package support;

public final class ActionButtonsBinding {
}
