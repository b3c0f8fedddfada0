/*
 * Shared mutable static settings read and written across screens: a 6 by 4 grid, the coin count
 * that PlayS resets and spends, the selected item slot in CHOICE (negative means nothing is
 * selected), and millisecond timings.
 */
package com.meltator.zombievscastle;

public class Co {
	public static int COL=6;
	public static int ROW=4;
	public static int COINS=200;
	public static int GOLD=1; 
	public static int CHOICE=-100;
	public static int BLOOD_PLANT1=50;
	public static int BLOOD_PLANT2=100;    
	
	
	public static long timeZoombie_Exits=2000;
    
    public static float vz0=-13*0.01f;
	public static float vz1=-13*0.01f;
	public static float vz2=-13*0.01f;
	public static float vz3=-13*0.01f;
	public static float vz4=-13*0.01f;
    
	
	/**
	 * Minimum gap in milliseconds between zombie spawns in PlayS.render, compared against a
	 * TimeUtils.millis() difference.
	 */
	public static long timegenrationZoombie=25000;
	public static int blood_z0=16;
	public static int blood_z1=26;
	public static int blood_z2=38;
	public static int blood_z3=50;
	public static int blood_z4=70;
	
	
	//bullet timings
		public static long time_bullet1=4500;
		public static long time_bullet1draw=3000;
		public static long time_bullet2=3000;
		public static long time_bullet2draw=2300;
		public static long time_bullet3=2500;
		public static long time_bullet3draw=2000;
		
		public static long time_ex2=3500;
		public static long time_ex2draw=2500;
}
