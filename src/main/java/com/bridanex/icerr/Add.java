/*
 * Contract the shared game code uses to reach platform services: sharing text, opening the store,
 * banner and interstitial ads, Play Games scores, achievements and sign-in, thread priority and
 * device language.
 */
package com.bridanex.icerr;

public interface Add {
		 
    public void share(String shareSubject, String shareBody);
    public void goToMarket(int typ);
    public void showAds(boolean show);
    public void loadAdmobAds();
    public void interstitialAds();
    public void loadinterstitialAds();
    
    public void submitScoreGPGS(String board, int c);
    public void unlockAchievementGPGS(String string);
    public void unlockAchievementIncGPGS(String string, double step);
    public void getLeaderboardGPGS(String board);
    public void getAchievementsGPGS();
    public void loginGPGS();
    public void getLeaderboardsGPGS();
    public boolean getSignedInGPGS(); 

    public StringBuilder reklama();  
	public void proces();     
	public String getLanguage();	  
}
