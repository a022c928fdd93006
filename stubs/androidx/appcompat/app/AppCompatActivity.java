// Stand-in for AndroidX AppCompat's activity base: a framework Activity with its fragment manager
// and its delegate.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

/**
 * Extends the framework Activity directly, whereas AppCompat's extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
    private FragmentManager fragmentManager;
    private AppCompatDelegateImpl delegate;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(new FragmentHostCallback(this));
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
