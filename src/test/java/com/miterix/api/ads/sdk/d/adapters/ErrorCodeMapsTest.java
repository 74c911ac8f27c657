/*
 * Checks which AdErrorCode each failure callback of three adapters leaves in the controller's
 * private errorCode field, calling the callbacks directly rather than through an SDK. Each case
 * builds a fresh controller from the application context, a null second argument and a new
 * interstitial request, so no earlier failure can leave a code behind.
 */
package com.miterix.api.ads.sdk.d.adapters;

import static org.junit.Assert.assertEquals;

import com.chartboost.sdk.Model.CBError.CBImpressionError;
import com.miterix.api.ads.sdk.common.types.AdErrorCode;
import com.miterix.api.ads.sdk.common.types.AdUnitType;
import com.miterix.api.ads.sdk.d.manager.AdLifecycleListener;
import com.miterix.api.ads.sdk.mediation.AdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The error code that each SDK's failure leaves on the controller.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorCodeMapsTest {

    private static AdErrorCode errorCode(AdController controller) throws Exception {
        // Reads the field by reflection, so renaming errorCode in AdController makes these tests
        // throw NoSuchFieldException.
        Field errorCode = AdController.class.getDeclaredField("errorCode");
        errorCode.setAccessible(true);
        return (AdErrorCode) errorCode.get(controller);
    }

    private static AdLifecycleListener request() {
        return new AdLifecycleListener(AdUnitType.INTERSTITIAL);
    }

    @Test
    public void appLovinCodes() throws Exception {
        // Paired with expected by index: 204 and -300 map to NO_FILL, -6 to CONFIGURATION_ERROR,
        // -500 and -400 to REMOTE_ERROR, and -1 and 7 to UNKNOWN.
        int[] codes = {204, -1, -6, -300, -500, -400, 7};
        AdErrorCode[] expected = {AdErrorCode.NO_FILL, AdErrorCode.UNKNOWN, AdErrorCode.CONFIGURATION_ERROR,
                AdErrorCode.NO_FILL, AdErrorCode.REMOTE_ERROR, AdErrorCode.REMOTE_ERROR, AdErrorCode.UNKNOWN};
        for (int i = 0; i < codes.length; i++) {
            AppLovinInterstitialAdapter controller = new AppLovinInterstitialAdapter(RuntimeEnvironment.getApplication(), null, request());
            controller.failedToReceiveAd(codes[i]);
            // The message names the failing code, for example "code -6".
            assertEquals("code " + codes[i], expected[i], errorCode(controller));
        }
    }

    @Test
    public void chartboostErrors() throws Exception {
        // Paired with expected by index, so NO_HOST_ACTIVITY maps to CONFIGURATION_ERROR,
        // INTERNET_UNAVAILABLE to NETWORK_ERROR and NO_AD_FOUND to NO_FILL.
        CBImpressionError[] errors = {CBImpressionError.NO_HOST_ACTIVITY, CBImpressionError.INTERNET_UNAVAILABLE,
                CBImpressionError.TOO_MANY_CONNECTIONS, CBImpressionError.INTERNAL, CBImpressionError.NO_AD_FOUND};
        AdErrorCode[] expected = {AdErrorCode.CONFIGURATION_ERROR, AdErrorCode.NETWORK_ERROR,
                AdErrorCode.REMOTE_ERROR, AdErrorCode.INTERNAL, AdErrorCode.NO_FILL};
        for (int i = 0; i < errors.length; i++) {
            ChartboostInterstitialAdapter controller = new ChartboostInterstitialAdapter(RuntimeEnvironment.getApplication(), null, request());
            controller.handleError(errors[i]);
            // The enum constant's name serves as the failure message.
            assertEquals(errors[i].name(), expected[i], errorCode(controller));
        }
    }

    @Test
    public void heyzapSetsANetworkErrorForFetchFailuresOnly() throws Exception {
        // Two separate controllers, so the show failure's code cannot be left over from the fetch
        // failure.
        HeyzapInterstitialAdapter fetch = new HeyzapInterstitialAdapter(RuntimeEnvironment.getApplication(), null, request());
        fetch.onFailedToFetch("default");
        HeyzapInterstitialAdapter show = new HeyzapInterstitialAdapter(RuntimeEnvironment.getApplication(), null, request());
        show.onFailedToShow("default");

        assertEquals(AdErrorCode.NETWORK_ERROR, errorCode(fetch));
        // A failed show is expected to leave UNKNOWN, so only fetch failures count as network
        // errors.
        assertEquals(AdErrorCode.UNKNOWN, errorCode(show));
    }
}
