/*
 * Platform callbacks; PlayS calls showPopup on pause, loss and level pass.
 */
package com.meltator.zombievscastle;

public interface RequestHandler {
	public void showPopup();
    public void showAdmob();
    public void hideAdmob();
    
}
