/* Stand-in for App Inventor's AdMobInterstitial, with no ad network: an ad loads at once; the host opens and closes it. */
package com.google.appinventor.components.runtime;

public class AdMobInterstitial implements Component
{
  private String adUnitID = "";
  private boolean testMode;
  private boolean showing;

  public void AdUnitID(String adUnitID) { this.adUnitID = adUnitID; }
  public void TestMode(boolean testMode) { this.testMode = testMode; }
  public void LoadAd() { AdLoaded(); }
  public void AdLoaded() { EventDispatcher.dispatchEvent(this, "AdLoaded"); }
  public void ShowAd() { showing = true; }
  public void AdLeftApplication() { EventDispatcher.dispatchEvent(this, "AdLeftApplication"); }

  public void AdClosed()
  {
    showing = false;
    EventDispatcher.dispatchEvent(this, "AdClosed");
  }

  public String toString() { return adUnitID + (testMode ? " (test)" : "") + (showing ? " on screen" : ""); }
}
