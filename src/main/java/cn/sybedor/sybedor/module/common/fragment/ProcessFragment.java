/*
 * The host adds the fragment and then calls requestPermissions with a callback. The callback is
 * kept in mCallback while the system dialog is open and cleared once answered, so each request
 * answers at most once. Only one request can wait at a time: a second call before the first
 * answers replaces the stored callback.
 */
package cn.sybedor.sybedor.module.common.fragment;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A view-less fragment that asks for runtime permissions on behalf of its activity and hands the
 * outcome to a callback.
 */
public class ProcessFragment extends Fragment {
    /**
     * Request code that tells this fragment's own permission results apart from any others.
     */
    private static final int REQUEST_PERMISSIONS = 1001;

    private CommonCallback<Boolean> mCallback;

    public interface CommonCallback<T> {
        void callback(T t);
    }

    /**
     * Calls back true at once when every permission is already granted. Otherwise asks for the
     * missing ones and calls back true only if all of them are granted.
     */
    public void requestPermissions(String[] permissions, CommonCallback<Boolean> callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // requireContext throws if the fragment is not attached yet, so it must be added to an
            // activity before this call.
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.callback(true);
            return;
        }
        // Stored only when the dialog is needed; the all-granted path calls back at once and
        // stores nothing.
        mCallback = callback;
        requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || mCallback == null) {
            return;
        }
        // An interrupted request comes back with no results and counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        // Cleared before the call, so a callback that starts a new request keeps its new callback
        // instead of having it wiped afterwards.
        CommonCallback<Boolean> callback = mCallback;
        mCallback = null;
        callback.callback(granted);
    }

    /**
     * After release, a late result meets the null check above and the callback does not run.
     */
    public void release() {
        mCallback = null;
    }
}
