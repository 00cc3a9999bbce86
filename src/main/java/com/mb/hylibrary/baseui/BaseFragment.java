/*
 * Lets a fragment open screens with optional extras and show toasts, using the host activity from
 * getActivity() as the context. It can also close the host's loading dialog when the host is a
 * BaseActivity.
 */
package com.mb.hylibrary.baseui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mb.hylibrary.util.ToastUtil;

/**
 * Base page: shortcuts to open screens and show toasts from a fragment.
 */
public class BaseFragment extends Fragment {

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // The host activity is the Intent's context, so these helpers need the fragment to be
        // attached.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showToast(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    /** Closes the host screen's loading dialog. */
    public void dismissCommonProgressDialog() {
        // A host that is not a BaseActivity, or no host at all, makes this a no-op.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissCommonProgressDialog();
        }
    }
}
