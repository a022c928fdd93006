// Stand-in for AppCompat's window decor action bar (shrunk name b.b.k.u): the bar a theme supplies.
package b.b.k;

public class u extends a_2 {
}
