// Stand-in for the RevMob SDK: only what the adapters call; no ads are served.
package com.revmob;

public interface RevMobAdsListener {

    void onRevMobAdNotReceived(String message);

    void onRevMobAdReceived();

    void onRevMobAdClicked();

    void onRevMobAdDisplayed();

    void onRevMobAdDismiss();

    void onRevMobEulaIsShown();

    void onRevMobEulaWasAcceptedAndDismissed();

    void onRevMobEulaWasRejected();

    void onRevMobSessionIsStarted();

    void onRevMobSessionNotStarted(String message);
}
