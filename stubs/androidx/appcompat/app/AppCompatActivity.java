// Stand-in for AndroidX AppCompat's activity base: a framework Activity with its fragment manager
// m() and its delegate.
package androidx.appcompat.app;

import android.app.Activity;

import b.l.d.o;
import b.l.d.r;

public class AppCompatActivity extends Activity {
    private r fragmentManager;
    private AppCompatDelegateImpl delegate;

    public r m() {
        if (fragmentManager == null) {
            fragmentManager = new r(new o(this));
        }
        return fragmentManager;
    }

    public Object getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    @Override
    protected void onDestroy() {
        if (fragmentManager != null) {
            fragmentManager.dispatchDestroy();
        }
        super.onDestroy();
    }
}
