/*
 * Runs one play session of a three-lane vertical scroller. Init builds the session: it sets the
 * start speed from the chosen mode, binds pooled obstacle and star objects to the game's
 * animations, and fills the poziom grid with generateLevel. Each render call then moves through
 * the what states "init", "game", "gameEndS" and "gameend". While scrolling, addToLevel turns grid
 * rows into active pool objects, paintGame moves, draws and collision-tests them against the
 * rocket, and sterowanie slides the rocket between lanes. The i, ii and iii fields are loop
 * counters shared by most methods, so no method here may call another from inside one of these
 * loops.
 */
package com.bridanex.icerr.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.bridanex.add.AudioModule;
import com.bridanex.add.Bfonts2;
import com.bridanex.add.Collision;
import com.bridanex.add.IntToString;
import com.bridanex.add.XSRandom;
import com.bridanex.icerr.SGame;

import java.util.Random;

public class GameScreen extends ExtendScreen implements Screen
{
	public TextureAtlas atlas;
	public Texture background;
	public Sprite tor, tor2;
	public Sprite sleft, scenter, sright;	
	/**
	 * moveX is the lane-change speed in px per second (0 means the rocket is at rest), and finX is
	 * the lane x it is heading to.
	 */
	float moveX, finX;
	public int score;
	public int level;	
	Random rand = new XSRandom(System.nanoTime());
	int przeszkoda;
	int opcja;
	
	//optymalizacja
	boolean tempb;
	float msqp, msqp2;
	/**
	 * Scroll offsets for the 480 px background tile and the 960 px side strips; each wraps back by
	 * its own tile height.
	 */
	float backgroundScrolly, backgroundScrolly2;	
	double tempd;
	/**
	 * Pixels scrolled since the last grid row was read; one row is consumed per 62 px.
	 */
	float lineScroll;
	int tCol, tCol2;
	int tryb;
	boolean over;
	int nRow, tRow;
	boolean quitt;
	float speedY;
	int inext;
	int i, ii, iii, iiii, tempElement;	
	boolean tempo;	
	/**
	 * Level map. Each cell is 0 for empty, 1..3 for an obstacle type (stored as pool index + 1),
	 * or 100 for a star. The whole map is generated; a run that passes its last row starts again
	 * at row 0.
	 */
	int [][] poziom = new int [5000][3];
	/**
	 * Star pool; addToLevel takes the first inactive entry for each grid cell holding 100.
	 */
	classStar [] oStar = new classStar[12];	
	/**
	 * Obstacle pool indexed as [grid value - 1][column][slot], so each obstacle type has five
	 * reusable objects per lane.
	 */
	classPrzeszkoda [][][] obstacle = new classPrzeszkoda [3][3][5];
	int deathVariant;
	
	int typ, tRowStar;
	/**
	 * Frame state for render; it is only ever assigned string literals, which is what lets render
	 * compare it with ==.
	 */
	String what;
	int line;
	
	public ParticleEffect effect;
	public Array<ParticleEmitter> emitters; // emitery efektu
	
	public GameScreen(SGame game){
		this.game=game;			
	}
	
public void finit_particle(){
	effect = new ParticleEffect();
}

/**
 * Shows only the first emitter of emitters at (x, y); finit_particle must have created effect and
 * emitters must be filled before this is called.
 */
void init_particle(int x, int y)
{  
	effect.getEmitters().clear();	
	effect.getEmitters().add(emitters.get(0));
	effect.setPosition(x, y);
		
	effect.start();
}
	
	public void oneInit(){	 
	}
	
	/**
	 * Resets everything for a new run; option 0, 1 or 2 picks the start speed of 200, 300 or 400
	 * px per second.
	 */
	public void Init(int option)
	{
						game.actionResolver.unlockAchievementGPGS("CgkIpJXR14QeEAIQAw");
										
									// Progress toward three achievements is startGames/10, /50 and
									// /100 as a percentage capped at 100; for example, 4 starts
									// gives 40, 8 and 4.
									game.startGames++;
									tempd = ((game.startGames/10f) * 100f);
									if(tempd>100) tempd=100;
									game.actionResolver.unlockAchievementIncGPGS("CgkIpJXR14QeEAIQBA", tempd);	
									
									tempd = ((game.startGames/50f) * 100f);
									if(tempd>100) tempd=100;
									game.actionResolver.unlockAchievementIncGPGS("CgkIpJXR14QeEAIQBQ", tempd);	
									
									tempd = ((game.startGames/100f) * 100f);
									if(tempd>100) tempd=100;
									game.actionResolver.unlockAchievementIncGPGS("CgkIpJXR14QeEAIQBg", tempd);	
		
		quitt=false;
		
		tryb=option;
		
		what="init";
		
		// This screen switch comes before the setup below, which hands spriteBatch to the fade and
		// the animations; spriteBatch itself is assigned in show().
		game.setScreen(game.gameScreen); //przekazuje informacje o starcie kolejnego screena by wgral zasoby
		
		level=0;
		game.fadeAnim.Init(160f, 240f, spriteBatch, "ikwadrat");//inicjuje i resetuje
		
		backgroundScrolly=0;
		backgroundScrolly2=0;
		
		if(tryb==0) speedY=200;
		else if(tryb==1) speedY=300;
		else speedY=400;
		
		lineScroll=0;
		// -1 makes the first consumed row index 0 once lineScroll passes 62.
		line=-1;
		
		initRocketAnim();
		
		i=0;
		while(i<oStar.length)
		{
			oStar[i]=new classStar();
			oStar[i].init(game.star[i]);			
			i++;
		}
		
		i=0;
		while(i<obstacle.length)
		{
			ii=0;
			while(ii<obstacle[0].length)
			{
				iii=0;
				while(iii<obstacle[0][0].length)
				{
					obstacle[i][ii][iii]=new classPrzeszkoda();					
					iii++;
				}
				ii++;
			}
			i++;
		}
		
		i=0;
		while(i<obstacle.length)
		{			
			iii=0;
			while(iii<obstacle[0][0].length)
			{
				// The second index is the column. It decides which lane x the object spawns in.
				obstacle[i][0][iii].init(game.obstacle[i][0][iii], 0);
				obstacle[i][1][iii].init(game.obstacle[i][1][iii], 1);
				obstacle[i][2][iii].init(game.obstacle[i][2][iii], 2);				
				iii++;
			}
			i++;
		}
		
		moveX=0;
		over=false;
		
		// Regenerated on every Init, so each run gets a fresh random layout.
		generateLevel();
		
		score=0;
	}
	
	/**
	 * Clears the grid, then walks down it placing one obstacle row followed by at least three free
	 * rows, with up to two stars in the gap before each obstacle.
	 */
	void generateLevel()
	{
		i=0;
		while(i<poziom.length)//patrze na wszystkie wiersze
		{
			ii=0;
			while(ii<poziom[0].length)//patrze na wszystkie kolumny w wierszu
			{				
				poziom[i][ii]=0;
				ii++;
			}
			i++;
		}
		
		nRow=0;
		typ=0;
		// nRow stays below length-3 so that adding tRow (at most 3) still indexes inside the grid.
		while(nRow<poziom.length-3)//patrze na wszystkie wiersze
		{	
			// Difficulty rises by row: the chance of a double obstacle (typ 1) is 2 in 10 before
			// row 300, then 3, 5, 7 and 9 in 10, and the extra gap tRow shrinks from 2..3 to 1..3
			// and then to 0..3.
			if(nRow<300)
			{
			typ=rand.nextInt(10);
			if(typ>7) typ=1;
			else typ=0;
			tRow = rand.nextInt(2)+2;//losuje odstep w miedzy przeszkody + star
			}
			else if(nRow>=300 && nRow<500)
			{
			typ=rand.nextInt(10);
			if(typ>6) typ=1;
			else typ=0;			
			tRow = rand.nextInt(3)+1;//losuje odstep w miedzy przeszkody + star
			}
			else if(nRow>=500 && nRow<1000)
			{
			typ=rand.nextInt(10);
			if(typ>4) typ=1;
			else typ=0;			
			tRow = rand.nextInt(4);//losuje odstep w miedzy przeszkody + star
			}
			else if(nRow>=1000 && nRow<1500)
			{
			typ=rand.nextInt(10);
			if(typ>2) typ=1;
			else typ=0;			
			tRow = rand.nextInt(4);//losuje odstep w miedzy przeszkody + star
			}
			else if(nRow>=1500)
			{
			typ=rand.nextInt(10);
			if(typ>0) typ=1;
			else typ=0;			
			tRow = rand.nextInt(4);
			}
			else
			{
				typ=1;
				tRow = rand.nextInt(4);
			}
			tCol = rand.nextInt(3);//losuje 0-2
			tCol2=tCol;
			if(typ==1)
			{
			tCol2 = rand.nextInt(3);//losuje 0-2
			if(tCol==tCol2) tCol2 = rand.nextInt(3);//losuje 0-2
			}
			// One obstacle type serves both cells of a double row.
			przeszkoda =  rand.nextInt(3)+1;//losuje 1-3
			
			if(tCol==3) tCol=2;
			
			
			// Star rows fall between nRow-2 and nRow+tRow-2, which lies after the previous
			// obstacle row and at least two rows before the next one, so a star never overwrites
			// an obstacle; rows up to 10 get no stars.
			tRowStar = nRow+rand.nextInt(tRow+1)-2;
			if(tRowStar>10)
			{
			poziom[tRowStar][rand.nextInt(3)]=100;
			}
			tRowStar = nRow+rand.nextInt(tRow+1)-2;
			if(tRowStar>10)
			{
			poziom[tRowStar][rand.nextInt(3)]=100;
			}
			
			
			//projektowanie
			nRow+=tRow;			
			poziom[nRow][tCol]=przeszkoda;
			if(typ==1) poziom[nRow][tCol2]=przeszkoda;
			
			nRow+=3;//zawsze 3 wolnego miejsca
		}		
	}
	
	/**
	 * Scrolls and draws the background, then moves, draws and collision-tests every active
	 * obstacle and star, and finally draws the score and the QUIT label.
	 */
	void paintGame()
	{
		// Example at 200 px per second with a frame of 0.05 s: the offset drops by 10, and once it
		// passes -480 it gains 480, so the two stacked tiles always cover the screen.
		backgroundScrolly-=(deltaM)*speedY;		
		if(backgroundScrolly<-480) backgroundScrolly+=480;
		
		backgroundScrolly2-=(deltaM)*speedY;		
		if(backgroundScrolly2<-960) backgroundScrolly2+=960;
		
		spriteBatch.setColor(1f, 1f, 1f, alpha);	
		
		spriteBatch.draw(background, 0, backgroundScrolly, 320, 480);
		spriteBatch.draw(background, 0, backgroundScrolly+480, 320, 480);
		
		// Left and right side strips, each drawn twice 960 px apart so the loop is seamless.
		tor.setX(0);
		tor.setY(backgroundScrolly2);
		tor.draw(spriteBatch);
		
		tor.setY(backgroundScrolly2+960);
		tor.draw(spriteBatch);
		
		tor2.setX(286);
		tor2.setY(backgroundScrolly2);
		tor2.draw(spriteBatch);
		
		tor2.setY(backgroundScrolly2+960);
		tor2.draw(spriteBatch);
		
		i=0;
		while(i<obstacle.length)
		{
			ii=0;
			while(ii<obstacle[0].length)
			{
				iii=0;
				while(iii<obstacle[0][0].length)
				{
					if(obstacle[i][ii][iii].active)
					{
						obstacle[i][ii][iii].render();
						
						obstacle[i][ii][iii].update(); //updatem ay poprawic koordynaty obiektu
						
						// The !over guard makes only the first hit start the death animation and
						// switch the state.
						if(obstacle[i][ii][iii].collision(game.rocket.getBoundVert(0), game.rocket.getNumberVert(0)) && !over)//jezeli kolizja wieldoczlen tablicy punktow przeszkody i aktualna pozycja rakiety
						{	
							if(game.menuScreen.sfo) AudioModule.pauseMmain();	
							AudioModule.playSFX(2);
							initRocketAnimDeath();
							what="gameEndS";
						}
						
					}// if active ends						
					iii++;
				}// while iii end
				ii++;
			}//while ii end 
			i++;
		}//while i end
		
		i=0;
		while(i<oStar.length)
		{
			if(oStar[i].active)
			{
				oStar[i].render();
				
				oStar[i].update();
				
				// Only a star still in its "loop" animation can be collected; initGrab switches it
				// to "grab", so each star scores its 20 points once.
				if(oStar[i].animse.animation.getName().equals("loop"))
				{
				if(oStar[i].collision(game.rocket.getBoundVert(0), game.rocket.getNumberVert(0)) && !over)
				{
					score+=20;
				AudioModule.playSFX(1);
				oStar[i].initGrab();
				}
				}
			}
			
			i++;
		}	
		//------------- wynik, QUIT
		Bfonts2.setScale(0.5f);
		Bfonts2.setColor(1f, 1f, 1f, alpha);	
		Bfonts2.render(spriteBatch, "score: "+IntToString.conv(score), 5f, 470f, 310f, "CENTER");
		Bfonts2.setScale(0.42f);
		Bfonts2.setColor(1f, 1f, 1f, alpha);
		Bfonts2.render(spriteBatch, "QUIT", 5f, 475f, 310f, "LEFT");
		
		// Touching the QUIT label only sets a flag; render acts on it after drawing.
		if(Bfonts2.overRect(x, y))
		{		
		if(touch)
		{
			quitt=true;
		}
		}
		//-------------
	}
	
	/**
	 * Each time 62 px have scrolled, the next grid row is read and every non-empty cell starts a
	 * pooled object at the top; the row counter wraps to 0 at the end of the grid.
	 */
	public void addToLevel()
	{
			if(lineScroll>62){
				lineScroll-=62;
				line++;
				if(line==poziom.length) line=0;
				
				// One point per row passed while the rocket is alive.
				if(!over) score++;
				
				i=0;
				while(i<3)
				{
					tempElement=poziom[line][i];
					// Values 1..99 are obstacle types, and 100 or more is a star.
					if(tempElement>0 && tempElement<100)
					{						
						tempElement=tempElement-1;
						ii=0;
						tempo=true;
						// Takes the first inactive slot in the pool for this type and lane.
						while(tempo==true)//ii array obiektow
						{
							if(obstacle[tempElement][i][ii].active!=true)//jezeli obiekt nie jest aktywny to .........
							{
							obstacle[tempElement][i][ii].initPrzeszkoda();
							tempo=false;
							}
							ii++;
						}						
					}
					else 
						if(tempElement>=100)
					{						
						ii=0;
						tempo=true;
						while(tempo==true)//ii array obiektow
						{
							if(oStar[ii].active!=true)//jezeli obiekt nie jest aktywny to .........
							{
								oStar[ii].initStar();
							tempo=false;
							}
							ii++;
						}						
					}
					
					i++;
				}
						
												
			}
	}
	
	public void paintSterowanie()
	{
		sleft.draw(spriteBatch);
		scenter.draw(spriteBatch);
		sright.draw(spriteBatch);
	}
	
	/**
	 * A lane touch is taken only while the rocket is at rest, then the rocket moves at 800 px per
	 * second until it passes the target and is snapped to it; for example, from 160 toward 250 at
	 * 0.016 s per frame it moves 12.8 px per frame and settles after eight frames.
	 */
	public void sterowanie()
	{
		if(touch)
		{
			if(moveX==0)
			{
		if(Collision.boxS(sleft, x, y))
		{
			AudioModule.playSFX(3);
			moveX=-800;
			finX=70;
		}
		else if(Collision.boxS(sright, x, y))
		{
			AudioModule.playSFX(3);
			moveX=800;
			finX=250;
		}
		else if(Collision.boxS(scenter, x, y))
		{
			AudioModule.playSFX(3);
			// The centre target can be on either side, so the direction comes from the rocket's
			// current x.
			finX=160;
			if(finX>game.rocket.getX()) moveX=800;
			else moveX=-800;
		}
			}
		}
		
		if(moveX!=0)
		{
		game.rocket.setX(game.rocket.getX()+moveX*deltaM);
		
		// Overshoot in the direction of travel is clamped to the lane x, and that is what ends the
		// move.
		if(game.rocket.getX()<finX && moveX<0)
		{
			game.rocket.setX(finX);
			moveX=0;
		}
		else if(game.rocket.getX()>finX && moveX>0)
		{
			game.rocket.setX(finX);
			moveX=0;
		}
		
		}
	}
	
	@Override
	public void render(float delta)
	{
		
		this.starting(delta);
		
		spriteBatch.begin();
		// "init" plays the fade-in without scrolling; "game" scrolls and speeds up by 2.6 px per
		// second each second; "gameEndS" keeps scrolling with no steering until the death
		// animation ends; "gameend" plays the darkening fade and then opens the results screen.
		if(what== "init")
		{			
			paintGame();
			game.rocket.render(deltaM, true);
			paintSterowanie();
			sterowanie();
			game.fadeAnim.Render(delta);
			
			spriteBatch.end();
			
			if(game.fadeAnim.fadeA.checkEnd()) what="game";
		}
		else if(what=="game")
		{
			// Scrolling and speeding up start only here, so the level does not advance during the
			// opening fade.
			lineScroll+=(deltaM)*speedY;			
			speedY+=(deltaM)*2.6f;
			
				addToLevel();
			
			paintGame();
			game.rocket.render(deltaM, true);
			paintSterowanie();
			sterowanie();
			spriteBatch.end();
		}
		
		else if(what=="gameEndS")
		{
			lineScroll+=(deltaM)*speedY;
			// After a crash the world keeps scrolling and speeding up slightly faster while the
			// death animation plays.
			speedY+=(deltaM)*3f;
			
			addToLevel();
				
			paintGame();
			game.rocket.render(deltaM, false);
			paintSterowanie();
			
			//jesli koniec
			if(game.rocket.checkEnd()) // jesli koniec wybuchu rozpocznij animacje zaciemnienia
			{
				// The fade "oshade" starts once the rocket animation reports its end.
				what="gameend";
				game.fadeAnim.Init(160f,240f,spriteBatch,"oshade");
			}
			
			spriteBatch.end();			
		}
		else if(what=="gameend")//odpala animacje zaciemnienia
		{
			paintGame();
			paintSterowanie();
			game.fadeAnim.Render(delta);
			spriteBatch.end();
			
			//jesli koniec zaciemnienia to przejdz do podsumowanei wyniku
			if(game.fadeAnim.fadeA.checkEnd()) 
			{
			game.setScreen(game.overScreen);
			}
		}
		
		fadeIn(delta);
		
		// fadeOut decides when this runs; opcja 0 returns to the menu and opcja 1 to the results
		// screen.
		if(fadeOut(delta)) //obsluga fadeout
    	{
        	if(opcja==0) 
        	{
        		game.setScreen(game.menuScreen);
        	}
        	else if(opcja==1) game.setScreen(game.overScreen);
        	
    	}
		
		// Back or Home requests a quit unless a fade-out is already running.
		if((Gdx.input.isKeyPressed(Keys.BACK)||Gdx.input.isKeyPressed(Keys.HOME)) && !fadeout)
		{
			quitt=true;
		}
		
		// A quit stops the main music if the sound option is on, plays the crash sound and goes
		// straight to the results screen.
		if(quitt)
		{
			if(game.menuScreen.sfo) AudioModule.pauseMmain();	
			AudioModule.playSFX(2);
			game.setScreen(game.overScreen);
		}
		
	}
	
	void reklamka(boolean adm)
	{
		game.actionResolver.showAds(adm);
	}
		
	
	void initRocketAnim()
	{ 	
		game.rocket.setUp(spriteBatch);
		game.rocket.setAnimation("loop");		
		game.rocket.pose();	
		game.rocket.setPosition(160, 140);
		game.rocket.setScale(0.27f, 0.27f);		
		game.rocket.setTime(0);
		game.rocket.getBounding();
	}
	
	/**
	 * Marks the run as over, which stops scoring and further collision handling, and picks one of
	 * two death animations at random.
	 */
	void initRocketAnimDeath()
	{
		over=true;		
		game.rocket.setTime(0);
		deathVariant = rand.nextInt(2);		
		
		if(deathVariant==0)
		{			
		game.rocket.setAnimation("death");
		
		}
		else 
		{
			game.rocket.setAnimation("death2");			
		}
	}
	
	
	/**
	 * Pooled obstacle bound to one lane; it is reused by initPrzeszkoda and freed by update once
	 * it leaves the screen.
	 */
	class classPrzeszkoda //=animka
	{
		public float scrolly;
		Anim animse;	
		public int posX;
		public float posY;
		public boolean active;
		int column;
		
		public classPrzeszkoda()
		{
			
		}
		public void init(Anim animation, int column)
		{
			this.column=column;
			animse=animation;
			animse.setUp(spriteBatch);
			animse.setAnimation("loop");
			animse.pose();			
			animse.setScale(0.42f, 0.42f);
			animse.setTime(0);
			animse.getBounding();
			
			active=false;
		}
		
		/**
		 * Starts at y 520, above the 480 px screen, in the x of its lane (70, 160 or 250).
		 */
		public void initPrzeszkoda()
		{
			scrolly=520;
			active=true;
			
			if(column == 0) animse.setX(70);
			else if(column == 1) animse.setX(160);
			else animse.setX(250);
			animse.setY(scrolly);
		}
		
		public void render()
		{
			animse.render(deltaM, true);
		}
		
		/**
		 * Moves down at the shared speedY and goes inactive below y -50, which returns it to the
		 * pool.
		 */
		public void update()
		{
			if(animse.getY()<-50)active=false;
			else
			{
				scrolly-=(deltaM)*speedY;
				animse.setY(scrolly);
			}
		}
		
		public boolean collision(float [] verts, int leng)
		{
			return animse.checkColisionWithOther(verts, leng);
		}
	}
	
	class classStar //=animka
	{
		public float scrolly;
		Anim animse;	
		public int posX;
		public float posY;
		public boolean active;
		
		public classStar()
		{
			
		}
		public void init(Anim animation)
		{
			animse=animation;
			animse.setUp(spriteBatch);		
			animse.setAnimation("loop");
			animse.pose();	
			animse.setPosition(160, 280);
			animse.setScale(0.27f, 0.27f);				
			animse.setTime(0);
			animse.getBounding();
			
			active=false;
		}
		
		public void initGrab()
			{
				animse.setAnimation("grab");				
				animse.setTime(0);
			}
		
		/**
		 * Restarts the "loop" animation so a star collected earlier can be collected again, and
		 * picks its lane at random rather than from the grid column.
		 */
		public void initStar()
		{
			animse.setAnimation("loop");				
			animse.setTime(0);
			
			scrolly=520;
			active=true;
			posX=rand.nextInt(3);
			
			if(posX == 0) animse.setX(70);
			else if(posX == 1) animse.setX(160);
			else animse.setX(250);
			animse.setY(scrolly);
		}
		
		public void render()
		{
			// Stars in the "grab" animation are rendered with false and all others with true.
			if(animse.animation.getName().equals("grab"))
			{
				animse.render(deltaM, false);
			}
			else
			animse.render(deltaM, true);
		}
		
		public void update()
		{
			if(animse.getY()<-50)active=false;
			else
			{
				scrolly-=(deltaM)*speedY;
				animse.setY(scrolly);
			}
		}
		
		public boolean collision(float [] verts, int leng)
		{
			return animse.checkColisionWithOther(verts, leng);
		}
	}
	
	/**
	 * Square root by Newton iteration starting from liczba/100 rounded, stopping after seven steps
	 * or when a step changes the guess by less than 0.01; for example, 10000 starts at 100 and
	 * returns 100 at once.
	 */
	float msqrt(float liczba)//szybkie pierwiastkowanie
	{
		msqp=Math.round(liczba/100f);
		inext=0;
	    while(inext < 7)
	    {
	    	msqp2=(((liczba/msqp)+msqp)/2f);
	    	
	        if(Math.abs(msqp2 - msqp) < 0.01f)
	            return msqp2;
	        
	        
	    	msqp=msqp2;
	    	
	    	inext++;
	    }	   
	    
	    return msqp2;
	}
	
	/**
	 * Binds the shared batches, starts the main music when the sound option is on, sets alpha to 1
	 * without a fade-in, and calls showAds with false.
	 */
	@Override
	public void show()
	{			
		game.gameScreenAct=true;					
		if(game.menuScreen.sfo) AudioModule.playMmain();	
		fadein=false;
	     fadeout=false; 
	    alpha=1;       
	    
	    spriteBatch= game.spriteBatch;
		polyBatch = game.polyBatch;		
		
		oneInit();
		reklamka(false);
		
		AudioModule.playSFX(4);
	}

	@Override
	public void resize(int width, int height)
	{
		
	}

	@Override
	public void hide() {
		game.gameScreenAct=false;
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {		
		
	}

}
