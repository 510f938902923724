// Stand-in for the merged Runnable a menu hover posts (kind 15: the delayed submenu step).
package core;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final Object next;
    public final Object item;
    public final Object menu;
    public final int kind;

    public TaskRunnable(Object owner, Object next, Object item, Object menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The stand-in menu has no cascading submenus to open.
    }
}
