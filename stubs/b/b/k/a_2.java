// Stand-in for AppCompat's action bar (shrunk name b.b.k.a_2).
package b.b.k;

public abstract class a_2 {
    /** Called when another action bar takes this one's place. */
    public void h() {
    }
}
