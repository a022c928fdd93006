// Stand-in for AppCompat's action bar.
package androidx.appcompat.app;

public abstract class ActionBar {
    /** Called when another action bar takes this one's place. */
    public void onDestroy() {
    }
}
