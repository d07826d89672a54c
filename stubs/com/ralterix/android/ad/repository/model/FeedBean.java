// Stand-in for the ad SDK's FeedBean (SDK not in the tree): one feed ad (logo URL, image URL, content layout).
package com.ralterix.android.ad.repository.model;

public class FeedBean {
    private final String topUrl;
    private final String url;
    private final int layoutRes;

    public FeedBean(String topUrl, String url, int layoutRes) {
        this.topUrl = topUrl;
        this.url = url;
        this.layoutRes = layoutRes;
    }

    public String getTopUrl() {
        return topUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
