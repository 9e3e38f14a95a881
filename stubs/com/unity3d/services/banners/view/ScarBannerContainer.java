// Stand-in for an SDK/library internal (com.unity3d.services.banners.view.ScarBannerContainer, not served): the deferred call only.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void a(ScarBannerContainer target) {
    }
}
