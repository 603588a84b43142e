/* Stand-in for App Inventor's AdMobInterstitial with no ad network: the host opens and closes the ad. */
package com.google.appinventor.components.runtime;

public class AdMobInterstitial implements Component
{
  private String adUnitID = "";
  private boolean testMode, showing;

  public void AdUnitID(String adUnitID) { this.adUnitID = adUnitID; }
  public void TestMode(boolean testMode) { this.testMode = testMode; }
  public void LoadAd() { EventDispatcher.dispatchEvent(this, "AdLoaded"); }
  public void ShowAd() { showing = true; }
  public void AdLeftApplication() { EventDispatcher.dispatchEvent(this, "AdLeftApplication"); }

  public void AdClosed()
  {
    showing = false;
    EventDispatcher.dispatchEvent(this, "AdClosed");
  }

  public String toString() { return adUnitID + (testMode ? " (test)" : "") + (showing ? " on screen" : ""); }
}
