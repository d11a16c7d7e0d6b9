/*
 * Subclasses get a context that is set in onAttach and is usable from then on, including in
 * onCreateView.
 */
package cn.sybedor.sybedor.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments: keeps the host context in mContext and, as BaseActivity does on
 * destroy, unregisters from EventBus when the view goes, since subclasses register in
 * onCreateView.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check makes this harmless for subclasses that never register, and dropping the old
        // registration here lets the next onCreateView register again without EventBus rejecting a
        // duplicate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
