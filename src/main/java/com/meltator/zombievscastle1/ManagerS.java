/*
 * Owns the single current libGDX Screen and swaps it by integer id. getScreen lazily creates and
 * shows a menu screen. createScreen disposes the current screen, then builds, shows and returns
 * the new one. An unknown id leaves the current screen, possibly null, in place.
 */
package com.meltator.zombievscastle1;

import com.badlogic.gdx.Screen;

public class ManagerS {
	public static final int MenuScreen=0,PlayScreen=1,WinScreen=2,LoseScreen=3;
	private Screen nowScreen;
	
	public Screen getScreen(){
		if(nowScreen==null){
			nowScreen=new MenuS();
			nowScreen.show();
		}
		return nowScreen;
	}
	public Screen createScreen(int select){
		switch (select) {
		case MenuScreen:
			clearNowScreen();
			nowScreen=new MenuS();
			nowScreen.show();
			break;
        case PlayScreen:
			clearNowScreen();
			nowScreen=new PlayS();
			nowScreen.show();
			break;
        case WinScreen:
			clearNowScreen();
			nowScreen=new WinS();
			nowScreen.show();
			break;
        case LoseScreen:
			clearNowScreen();
			nowScreen=new LoseS();
			nowScreen.show();
			break;         
		default:
			break;
		}
		return nowScreen;
		
    }
	    	
	private void clearNowScreen(){
		if(nowScreen!=null)
			nowScreen.dispose();
		
	}
}
