// Stand-in for com.umeng.socialize.shareboard.SnsPlatform (UMeng share): a share board entry.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
