package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.prinetia.foodtoxicology.R;

/**
 * A simple {@link Fragment} subclass that shows the home layout with two banner ads.
 * Hosting activities may implement {@link HomeFragment.HomeFragmentListener}.
 */
public class HomeFragment extends Fragment {
    /**
     * Argument keys that onCreate looks up in the arguments when they are given.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    //ads
    public AdView adViewTop, adViewBottom;
    /**
     * Required empty public constructor
     */
    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the arguments are read but not kept
        if (mArguments != null) {
            mArguments.getString(ARG_PARAM1);
            mArguments.getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        //ad top foot
        adViewTop = (AdView) rootView.findViewById(R.id.my_template11);
        // Each banner gets its own adRequest built the same way. Both view ids must exist in
        // fragment_home, or a null view makes the call on it throw.
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewTop.loadAd(adRequest);

        //bottom foot
        adViewBottom = (AdView) rootView.findViewById(R.id.my_template12);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adViewBottom.loadAd(adRequest1);

        // Returned unattached: inflate was called with attachToRoot false, so the container adds
        // the view itself.
        return rootView;
    }

    @Override
    public void onDestroy() {
        // only marks the lifecycle call as handled
        mCalled = true;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing HomeFragmentListener is cast; any other context is accepted
        // without error.
        if (context instanceof HomeFragmentListener) {
            HomeFragmentListener listener = (HomeFragmentListener) context;
        }
    }

    /**
     * Optional callback interface for activities that host this fragment.
     */
    public interface HomeFragmentListener {
    }
}
