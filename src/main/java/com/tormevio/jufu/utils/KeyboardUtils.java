/*
 * Shows or hides the soft keyboard for a given view through the system input method service, and
 * does nothing when that service is unavailable.
 */
package com.tormevio.jufu.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void showKeyboard(View view){
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager){
            // Focus is requested first because the input method shows the keyboard only for the
            // focused view.
            view.requestFocus();
            inputMethodManager.showSoftInput(view,0);
        }
    }

    public static void hideKeyboard(View view){
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager){
            // Hiding goes by the view's window token, so any view attached to that window works.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }
}
