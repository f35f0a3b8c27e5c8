// Stand-in for com.umeng.socialize.Config (UMeng share): shares made here go nowhere, so the mini-program
// preview switch changes nothing.
package com.umeng.socialize;

public class Config {
    public static void setMiniPreView() {
    }
}
