/*
 * Returns the woman icon only for "女". Any other value, including null, gets the man icon.
 */
package com.altalia.craftsmen.public_store;

import com.altalia.craftsmen.R;

public class BindingUtils {
    public static int getGenderIcon(String gender) {
        if ("女".equals(gender))
            return R.mipmap.icon_gender_woman;
        else
            return R.mipmap.icon_gender_man;
    }
}
