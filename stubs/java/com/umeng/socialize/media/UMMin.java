// Stand-in for com.umeng.socialize.media.UMMin (UMeng share): a shared WeChat mini-program card; only its page
// path is kept (callers log it).
package com.umeng.socialize.media;

public class UMMin extends UMWeb {
    private String path;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setUserName(String userName) {
    }
}
