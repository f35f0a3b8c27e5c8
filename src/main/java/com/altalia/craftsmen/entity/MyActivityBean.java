package com.altalia.craftsmen.entity;

import android.app.Activity;

/**
 * An entry of the "my" grid: the screen it opens, its title and icon, and whether it needs a login.
 */
public class MyActivityBean {

    private Class<? extends Activity> activity;
    private String name;
    private int icon;
    private boolean logo;

    public MyActivityBean(Class<? extends Activity> activity, String name, int icon, boolean logo) {
        this.activity = activity;
        this.name = name;
        this.icon = icon;
        this.logo = logo;
    }

    public MyActivityBean(Class<? extends Activity> activity, String name, int icon) {
        this(activity, name, icon, false);
    }

    public Class<? extends Activity> getActivity() {
        return activity;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isLogo() {
        return logo;
    }
}
