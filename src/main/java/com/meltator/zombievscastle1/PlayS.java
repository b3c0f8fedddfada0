/*
 * Runs one level on a COL by ROW grid of touch rectangles. The player buys Castle objects with
 * Co.COINS and places them on free cells, while Zombiepush objects spawn on random rows at timed
 * intervals. show builds the actors, grid, item slots and a stage touch listener. render then
 * advances timers, draws and updates everything, spawns, removes objects and frees the cells of
 * dead castles. Static flags in Gamew carry loss and pass state to the lose and win screens, and
 * checkpause freezes timers and updates while the pause controls are shown.
 */
package com.meltator.zombievscastle1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.TimeUtils;
import com.meltator.zombievscastle.Co;
import com.meltator.zombievscastle.Gamew;
import com.meltator.zombievscastle2.Ass;
import com.meltator.zombievscastle3.Board;
import com.meltator.zombievscastle3.Castle;
import com.meltator.zombievscastle3.Choice;
import com.meltator.zombievscastle3.Item;
import com.meltator.zombievscastle3.Zombiepush;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class PlayS extends BaseS{
	float time=0;
	Choice choice;
	boolean checkrestart=false;
	ArrayList<Zombiepush> arrayZoombies;
    ArrayList<Castle> arrayPlants;
    /**
     * count_zombie is the exclusive upper bound for a spawned zombie's type, and n is the number
     * of item slots; both are overwritten by ConstructorLevel.
     */
    int count=0,count_zombie=8;
    /**
     * Occupied-cell flags, indexed [column][row] like arrayRectangle.
     */
    boolean[][] arrayChecks;
    Item item_dau1,item_daubang,item_hoa,item_khoainho;
    Rectangle[][] arrayRectangle;
	Castle plant;	
	Item[] arrayItem;
	/**
	 * Per-slot cooldown that climbs from 0 to 90 at 8 units per second, so a slot takes about
	 * 11.25 s of unpaused time to be ready again.
	 */
	float[] arrayTimeItem;
    Board boardSun;

	int n=5;
	boolean checkbg=false;   
	Image cancelmap,restartgame;
	float xscreen=0,yscreen=0;	
	Image pause,pause2;
	boolean checkpause=false,checkexitmap=false;
	float speed=1000f;
	long timegenerationZoombie=0;
	/**
	 * Grid origin and cell size. ConstructorLevel replaces them with 215, 5 and 50, so cell (i,j)
	 * starts at x=215+50i, y=5+50j and the grid spans x 215 to 515.
	 */
	float X0=280,Y0=15,width=40,height=40;
                                                      
    /**
     * Sets coins to 500 and the grid layout on every call. Level 1 gives one zombie type and one
     * slot, and levels 4 and above all give 3 and 4. A level below 1 matches no branch and keeps
     * the field defaults of 8 types and 5 slots.
     */
    private void ConstructorLevel(int level){
    	Co.COINS=500;
        X0=215; Y0=5;width=50; height=50;
    	if(level==1){
    		count_zombie=1;n=1;
        
    	}else if(level==2){
    		count_zombie=2; n=2;
    		
        }else if(level==3){
    		count_zombie=2; n=3;
    		
        }else if(level==4){
    		count_zombie=3; n=4;
    		
        }else if(level==5){
    		count_zombie=3; n=4;
    		
        }else if(level==6){
    		count_zombie=3; n=4;
    		
        }else if(level==7){
    		count_zombie=3; n=4;
    		
        }else if(level>7){
    		count_zombie=3; n=4;
    		
        }
    	
    }
       
	@Override
	public void show(){
		super.show();
		// Gamew.loadItem makes Ass.item() run only once, even across restarts that build a new
		// PlayS.
		if(!Gamew.loadItem)
        {
        	Gamew.loadItem=true;
        	Ass.item();

        }
		// Stops any leftover sounds first, so restarting does not stack a second background track.
		checkSoundStop();
		if(!checkpause){
			Ass.sound_bg.play();
			Ass.sound_bg.setLooping(true);
		}
		// The level comes from the "level" preference and defaults to 1 when it is unset.
		Gamew.LEVEL_MAP3=Gamew.prefs.getInteger("level", 1);
    	ConstructorLevel(Gamew.LEVEL_MAP3);
    		
    		
		Image bgI=new Image(Ass.tr_bg_lose);
		bgI.setPosition(0, 0);
		stage.addActor(bgI);
		
		pause=new Image(Ass.tr_pause);
		pause.setX(700);
		pause.setY(5);
		pause.setWidth(80);
		pause.setHeight(80);
		stage.addActor(pause);
		
		pause2=new Image(Ass.tr_pause2);
		// pause2, cancel and retry start off-screen; render moves them on or off screen each frame
		// according to checkpause instead of removing them.
		pause2.setX(-1000);
		pause2.setY(-1000);
		pause2.setWidth(80);
		pause2.setHeight(80);
		stage.addActor(pause2);
		
		cancelmap=new Image(Ass.tr_cancel);
		cancelmap.setX(-200);
		cancelmap.setY(-200);
		stage.addActor(cancelmap);
		
		restartgame=new Image(Ass.tr_retry);
		restartgame.setX(-200);
		restartgame.setY(-200);
		stage.addActor(restartgame);
		
		restartgame.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				checkrestart=true;
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				checkpause=false;
				// Creating the play screen through the manager disposes this screen and shows a
				// new PlayS, which rebuilds every field from scratch.
				Gamew.manager.createScreen(ManagerS.PlayScreen);
				super.touchUp(event, x, y, pointer, button);
				
			}
		});
		
		// Cancel only clears checkpause; the next render moves the pause controls off-screen
		// again.
		cancelmap.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				checkpause=false;
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				
				super.touchUp(event, x, y, pointer, button);
			}
		});
		// checkpause is set on touch down and the popup is requested on release.
		pause.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				checkpause=true;
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				Gamew.request.showPopup();
				super.touchUp(event, x, y, pointer, button);
				
			}
		});
		pause2.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				return super.touchDown(event, x, y, pointer, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				checkpause=false;
				super.touchUp(event, x, y, pointer, button);
			}
		});
    	 // Fresh arrays are sized from the current Co.COL and Co.ROW, so changing those constants
    	 // changes the grid.
    	 arrayRectangle=new Rectangle[Co.COL][Co.ROW];
     	 arrayChecks=new boolean[Co.COL][Co.ROW];
    	 arrayZoombies=new ArrayList<Zombiepush>();
    	 arrayPlants=new ArrayList<Castle>();
    	 
    	 for(int i=0;i<Co.COL;i++)
    		 for(int j=0;j<Co.ROW;j++){
    			 arrayRectangle[i][j]=new Rectangle(X0+i*width,Y0+j*height,width,height);
    			 arrayChecks[i][j]=false;
    		 }
        arrayItem=new Item[n];

    	arrayTimeItem=new float[n];
    	
   	 // Slot i is drawn at y=360-100*i, so with 4 slots they sit at 360, 260, 160 and 60. A slot's
   	 // type becomes Co.CHOICE and later indexes arrayItem and arrayTimeItem, so it has to lie in
   	 // [0,n).
   	 for(int i=0;i<n;i++){
 		 arrayItem[i]=new Item(Ass.tr_item_1,i,90, 90,53,360-100*i);
 		 
 	 }
    for(int i=0;i<n;i++)
    		 arrayTimeItem[i]=0;
    	
   
    	
	 // The selection marker starts off-screen and the selection is cleared.
	 choice=new Choice(Ass.tr_ovuong, 120, 120, -100, -100);  
	 Co.CHOICE=-100;
	 boardSun=new Board(Ass.tr_mattroi, 100, 100, 735, 427);
     checksound_zombie_coming=false;
     checksound=false;
      Gdx.input.setCatchBackKey(false); 
	  stage.addListener(new ClickListener(){
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			
			xscreen=x;yscreen=y;
			// Grid cells are checked before item slots, so a single tap places using the selection
			// that existed before the tap; the row and column indices are passed as (j,i) to match
			// addPlant's (row,col) order.
			for(int i=0;i<Co.COL;i++)
			{
					for(int j=0;j<Co.ROW;j++){
						if(arrayRectangle[i][j].contains(xscreen, yscreen))
						 addPlant(arrayRectangle[i][j].getX(),arrayRectangle[i][j].getY(),j,i,Co.CHOICE);	    
					 }
			}
			for(int i=0;i<n;i++)
			{
				// Only LIGHT slots can be selected; the marker moves onto the slot and Co.CHOICE
				// takes its type.
				if(arrayItem[i].getBoundingRectangle().contains(xscreen, yscreen)&&arrayItem[i].state==arrayItem[i].LIGHT){
					choice.setPosition(arrayItem[i].getX(),arrayItem[i].getY());
					Co.CHOICE=arrayItem[i].type;
				}
			}
			
			return super.touchDown(event, x, y, pointer, button);
		}
		@Override
		public void touchDragged(InputEvent event, float x, float y,
				int pointer) {
			
			super.touchDragged(event, x, y, pointer);
			xscreen=x;yscreen=y;
		}
		  @Override
		public void touchUp(InputEvent event, float x, float y, int pointer,
				int button) {
			super.touchUp(event, x, y, pointer, button);
			xscreen=x;yscreen=y;
		}
			
		});
		
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		  Gdx.input.setCatchBackKey(false);
		  if(!checksound){
    			 checksound=true;
    		 }
		  // The state is reset before switching, because the screen switch disposes this screen.
		  if(Gamew.checkLose){
			  restartGame();
			  Gamew.manager.createScreen(ManagerS.LoseScreen);
		  }
		  if(!checkpause)
		  {
			  pause.setX(700);
			  pause.setY(5);
			  pause2.setX(-200);
			  pause2.setY(-200);
			  cancelmap.setX(-200);
			  cancelmap.setY(-200);
			  restartgame.setX(-200);
			  restartgame.setY(-200);
			  boardSun.check=false;
		  }
			else
			{
				boardSun.check=true;
				pause2.setX(700);
				pause2.setY(5);
				pause.setX(-200);
				pause.setY(-200);
				cancelmap.setX(500);
				cancelmap.setY(200);
				restartgame.setX(190);
				restartgame.setY(200);
				
			}
		  if(!checkpause)
	      time+=Gdx.graphics.getDeltaTime();
		  
	 		  batch.begin();
	 		  
	 		 for(int i=0;i<n;i++){
	 			// The cooldown only advances while unpaused and is clamped to 90. At 60 fps each
	 			// frame adds about 0.13.
	 			if(arrayTimeItem[i]<90)
	 			{
	 				if(!checkpause)
	 				arrayTimeItem[i]+=8*Gdx.graphics.getDeltaTime();
	 			}else arrayTimeItem[i]=90;
	 			// A slot lights when coins cover its price and its cooldown is full. render only
	 			// ever sets LIGHT; addPlant sets DARK after a purchase.
	 			if(Co.COINS>=arrayItem[i].coin_to_buy && arrayTimeItem[i]>=90){
	 				arrayItem[i].state=arrayItem[i].LIGHT;
	 			}
	 		 }
	 		 for(int i=0;i<n;i++){
	 			if(!checkpause)
	 		  arrayItem[i].draw(batch,arrayTimeItem[i]);
	 		 }
	 		 if(!checkpause)
	 		choice.update();
	 		choice.draw(batch);
	 		 // While paused, castles and zombies are neither drawn nor updated, and once
	 		 // Gamew.checkPass is set they are drawn but no longer updated.
	 		 for(Castle plant:arrayPlants){
				if(!checkpause){
	 			plant.draw(batch);
				if(!Gamew.checkPass)
	 			plant.update(arrayZoombies);
				}
	 			
	 		 }
	 		 for(Zombiepush z:arrayZoombies){
	 			if(!checkpause){
	 			z.draw(batch);
	 			if(!Gamew.checkPass)
	 			z.update();
	 			}
	 			
	 		 }
	 		  	
	 		// Overlap checks run every frame, paused or not.
	 		for(Castle plant:arrayPlants){
		 	  for(Zombiepush z:arrayZoombies){
		 		  plant.checkOverlapZoombies(z);
		 	  }
	 		}
	 		boardSun.update();
	 		boardSun.draw(batch);
	 		if(Gamew.checkPass){
	 			generationGem(); 			
	 		}
	 		Ass.bFont.draw(batch, ""+Co.COINS, 650, 468);
	 		batch.end();
	 		 
	 		// Spawns at most once per Co.timegenrationZoombie ms and stops once boardSun reports
	 		// the end. The type falls in [0,count_zombie) and the row in [0,Co.ROW).
	 		if(!boardSun.checkEndBornZombie)
	 		if(TimeUtils.millis()-timegenerationZoombie>=Co.timegenrationZoombie){
	 		Random ran=new Random();
	 			// Spawning also needs 24 s of unpaused play. timegenerationZoombie is only
	 			// restamped inside generationZooombies, so once the interval has passed, a spawn
	 			// happens on the first frame where both conditions hold.
	 			if(!checkpause&&time>=24){
	 		   generationZooombies(ran.nextInt(count_zombie),ran.nextInt(Co.ROW));	
	 			if(!checksound_zombie_coming){
	 				Ass.sound_zombie_coming.play();
	 				checksound_zombie_coming=true;
	 			}
	 			}
	 		}
	 		try{
	 		removezoombies();
	 		}catch (Exception e) {
			}
	 		
	 		checkZoombie();
	 		// Dead castles free their cell. Type 3 frees col_begin rather than col, because
	 		// checkZoombie moves a type 3 castle's col as it crosses its row.
	 		for(Castle plant:arrayPlants){
	 		    if(plant.state==plant.DIE)
	 		    {
	 		    	int col=plant.col,row=plant.row;
	 			 if(plant.type==3)
	 				 {
	 				 if(arrayChecks[plant.col_begin][row])
	 				 arrayChecks[plant.col_begin][row]=false;
	 				 }
	 			 else {
					  if(arrayChecks[col][row])
					 arrayChecks[col][row]=false;
				}
	 		    }
	 		}
	 		
			  // timepass stays 0 until generationGem stamps it, so the switch to the win screen
			  // happens 5000 ms after the level is passed, with checkPass cleared first.
			  if(TimeUtils.millis()-timepass>=5000&&timepass>0){
				  Gamew.checkPass=false;
				  Gamew.manager.createScreen(ManagerS.WinScreen);
			  }

	}
	@Override
	public void hide() {
		super.hide();
	}

	@Override
	public void pause() {
		super.pause();
		
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void dispose() {
		super.dispose();
	}
	 /**
	  * A candidate Castle is built first so its price can be read, and it is kept only if a slot
	  * is selected, coins cover coin_to_buy and the cell is free. For example, with a price of
	  * 100, 500 coins drop to 400 and the cell is marked occupied.
	  */
	 public void addPlant(float pose_x,float pose_y,int row,int col,int type){
		 boolean check=false;
		 Castle plant;
		 	 plant=new Castle(Ass.tr_next,type,40,40,pose_x,pose_y,row,col);
			 plant.state=plant.NORMAL;
	   	 if(Co.CHOICE>=0&&Co.COINS>=plant.coin_to_buy&&!arrayChecks[col][row]){
	   		
			   arrayChecks[col][row]=true;
		       check=true;
		 }
	     if(check){
	    			arrayPlants.add(plant);
	    			choice.setPosition(-300,-300);
	    			Co.COINS-=plant.coin_to_buy;
	    		 	  // The bought slot's cooldown restarts at 0. Co.CHOICE is cleared only when
	    		 	  // the slot was not already DARK.
	    		 	  arrayTimeItem[Co.CHOICE]=0;
	    		 	  if(arrayItem[Co.CHOICE].state!=arrayItem[Co.CHOICE].DARK)
	    		 	  {
	    		 		  arrayItem[Co.CHOICE].state=arrayItem[Co.CHOICE].DARK;
	    				 Co.CHOICE=-100;
	    			 }
	    		 	 Ass.sound_choice.play();
	    }
	       }
	 /**
	  * Each zombie takes the col and row of the last overlapping cell in scan order, so one that
	  * straddles two cells gets the higher column index. Type 3 castles get their col updated from
	  * their own row only.
	  */
	 private void checkZoombie(){
		 for(Zombiepush z:arrayZoombies ){
			 for(int i=0;i<Co.COL;i++){
				 for(int j=0;j<Co.ROW;j++)
				 {
				  
					 if(arrayRectangle[i][j].overlaps(z.getBoundingRectangle()))
					 {
							 z.col=i;z.row=j;
							 
					 }
					 
				 }
			 }
		 }
		 for(Castle p:arrayPlants){
			 if(p.type==3){
				 for(int i=0;i<Co.COL;i++)
					 if(arrayRectangle[i][p.row].overlaps(p.getBoundingRectangle()))
						 p.col=i;
			 }
		 }
	 }
	 public void generationZooombies(int type,int row)
		{//creat Zoombies
		 // The time is stamped first so render's interval check restarts from this spawn.
		 timegenerationZoombie=TimeUtils.millis();
			 Zombiepush zoombie;	
				zoombie=new Zombiepush(Ass.tr_ovuong,type,100,row,30,30,1000,21,false);
				
				zoombie.state=zoombie.walk;
				arrayZoombies.add(zoombie);
			
				for(int i=0;i<Co.ROW;i++)
				{
					// y is the row's cell y plus Y0; with Y0=5 and 50-pixel cells, row 2 gives
					// 105+5=110.
					if(zoombie.row==i)
					{zoombie.setY(arrayRectangle[0][i].getY()+Y0);}
				}
				
			
		}
		/**
		 * Zombies past x=0 are removed. A living zombie left of X0-20 (195 with the level layout)
		 * sets checkLose and requests the popup once. When no zombies remain and boardSun reports
		 * the end of spawning, checkPass is set once.
		 */
		private void removezoombies(){
		 for(Iterator<Zombiepush> it=arrayZoombies.iterator();it.hasNext();){
			 Zombiepush z=it.next();
			 if(z.getX()<0)
				 it.remove();
			 else if((z.getX()<X0-20)&&z.bloodZoombie>0&&z.state!=z.die&&!Gamew.checkLose){
				Gamew.checkLose=true;
				 Gamew.request.showPopup();
             }
		 } 
		for(Iterator<Castle> it=arrayPlants.iterator();it.hasNext();){
		 Castle p=it.next();
		 // Castles whose x has gone below 0 are dropped from the list.
		 if(p.getX()<0)
				 it.remove();
		} if(arrayZoombies.size()==0&&boardSun.checkEndBornZombie&&!Gamew.checkPass){
			Gamew.checkPass=true;
			Gamew.request.showPopup();

		}
	}
		long timepass=0;
		boolean checkgem=false;
		/**
		 * Only the first call after a pass records timepass; later frames leave it unchanged.
		 */
		private void generationGem() {
			if(!checkgem){
				checkgem=true;
				timepass=TimeUtils.millis();
			}
		}
		
	    		 	 
		/**
		 * Resets the timer and coins and rebuilds the grid, occupancy and cooldowns. The existing
		 * arrayItem keeps its length n, and its slots are recreated at x offset 153.
		 */
		private void restartGame(){
			time=0;
			Co.COINS=1000;
			boardSun.time=0;
	    	 arrayRectangle=new Rectangle[Co.COL][Co.ROW];
	     	 arrayChecks=new boolean[Co.COL][Co.ROW];
	    	 arrayZoombies=new ArrayList<Zombiepush>();
	    	 arrayPlants=new ArrayList<Castle>();
	    	 
	    	 for(int i=0;i<Co.COL;i++)
	    		 for(int j=0;j<Co.ROW;j++){
	    			 arrayRectangle[i][j]=new Rectangle(X0+i*width,Y0+j*height,width,height);
	    			 arrayChecks[i][j]=false;
	    		 }
	        	
	        	arrayTimeItem=new float[n];
	        	
	       	 for(int i=0;i<n;i++){
	     		 arrayItem[i]=new Item(Ass.tr_item_1,i,90, 90,153,360-100*i);
	     		 
	     	 }
	        	for(int i=0;i<n;i++)
	        		 arrayTimeItem[i]=0;
	        	checkSoundStop();
	        	
		}
		boolean checksound=false,checksound_zombie_coming=false;
		/**
		 * Stops each of the six sounds that is currently playing; the others are left alone.
		 */
		public void checkSoundStop(){
			if(Ass.sound_bg.isPlaying())
			Ass.sound_bg.stop();
			if(Ass.sound_zombie_coming.isPlaying())
			Ass.sound_zombie_coming.stop();
			if(Ass.sound_lose.isPlaying())
			Ass.sound_lose.stop();
			if(Ass.sound_pass.isPlaying())
			Ass.sound_pass.stop();
			if(Ass.sound_attack1.isPlaying())
			Ass.sound_attack1.stop();
			if(Ass.sound_za1.isPlaying())
			Ass.sound_za1.stop();
		}
}
