/*
 * Closes the soft keyboard of the window that holds the given EditText, using the Activity's
 * InputMethodManager.
 */
package com.altalia.craftsmen.public_store;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void hideSoftInput(EditText editText, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard whether it was opened explicitly or implicitly.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
