/*
 * Narrows the framework onCreateView to a two-argument form that subclasses implement, and adds
 * requireContext for framework fragments.
 */
package app.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A framework fragment whose subclasses build their view from the inflater and container alone.
 */
public abstract class BaseFragment extends Fragment {

    public abstract View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The saved state is dropped here, so subclasses build their view the same way on every
        // creation.
        return onCreateView(inflater, container);
    }

    public final Context requireContext() {
        Context context = getContext();
        // Before attach or after detach getContext is null, so this throws rather than handing out
        // null.
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
