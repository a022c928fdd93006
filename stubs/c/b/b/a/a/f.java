// Stand-in for the ads SDK's ad request under its shrunk name (c.b.b.a.a.f) and its builder f.a_2.
package c.b.b.a.a;

public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
