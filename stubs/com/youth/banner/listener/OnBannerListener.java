// Stand-in for the youth Banner 1.x library's click listener: reports the clicked page's position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
