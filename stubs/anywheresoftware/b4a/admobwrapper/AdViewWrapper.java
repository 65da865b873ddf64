// Stand-in for the ad banner library: ads are not rebuilt. The banner slot is a plain empty view;
// LoadAd fetches and shows nothing.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    /**
     * adUnitId is ignored in this stub; the ad library uses it to request ads.
     */
    public void Initialize(BA ba, String eventName, String adUnitId) {
        innerInitialize(ba, eventName, new View(ba.context));
    }

    /** No ad is fetched or shown. */
    public void LoadAd() {
    }
}
