/*
 * Shows a fixed layout and binds no views or events.
 */
package com.altalia.craftsmen.activity.project;

import android.os.Bundle;

import com.altalia.craftsmen.R;
import com.altalia.craftsmen.system.BaseActivity;

public class ServicePlatformActivity extends BaseActivity {
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_employment_service_platform;
    }

    @Override
    public void bindViewAndEvent(Bundle savedInstanceState) {

    }
}
