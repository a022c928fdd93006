// Stand-in for the ads SDK's AdRequest: the request c.b.b.a.a.f under its public name.
package com.google.android.gms.ads;

import c.b.b.a.a.f;

public class AdRequest extends f {
    AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
