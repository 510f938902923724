// Stand-in for Material's Snackbar.
package notices;

public class ActionNotice extends BottomNotice {
}
