/*
 * Routes runtime permission requests for one activity through a headless ProcessFragment that is
 * looked up by tag on every call and added only when absent, so one activity never holds two of
 * them. Results reach the caller through the callback passed with the request. release() detaches
 * the pending callback from the fragment and drops the activity; the object cannot be used for
 * requests after that.
 */
package cn.sybedor.sybedor.utils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.sybedor.sybedor.module.common.fragment.ProcessFragment;

/**
 * Runtime permission requests for an activity, run through a ProcessFragment added to it the
 * first time one is needed (so it can be built while fragments are being created).
 */
public class ProcessResultUtil {
    /**
     * Tag that both getFragment and release use to find the same fragment.
     */
    private static final String TAG = "ProcessFragment";

    private FragmentActivity mActivity;

    public ProcessResultUtil(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Must be called before release(), since mActivity is null afterwards and getFragment would
     * dereference it.
     */
    public void requestPermissions(String[] permissions, ProcessFragment.CommonCallback<Boolean> callback) {
        getFragment().requestPermissions(permissions, callback);
    }

    private ProcessFragment getFragment() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        ProcessFragment fragment = (ProcessFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ProcessFragment();
            // commitNowAllowingStateLoss adds the fragment synchronously, so it is attached before
            // requestPermissions is called on it, and it does not throw if the activity's state
            // was already saved.
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * Drops the activity and any pending callback; a result arriving afterwards is ignored.
     */
    public void release() {
        // Guards a second release call, which would otherwise dereference the cleared activity.
        if (mActivity != null) {
            ProcessFragment fragment = (ProcessFragment) mActivity.getSupportFragmentManager().findFragmentByTag(TAG);
            if (fragment != null) {
                fragment.release();
            }
        }
        mActivity = null;
    }
}
