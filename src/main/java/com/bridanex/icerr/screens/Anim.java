/*
 * Wraps one Spine skeleton and its current animation: it loads an atlas through the game's asset
 * manager, builds skeleton data from a JSON file, then on each render advances time, poses the
 * skeleton and draws it. Calls must come in order: load queues the atlas, and loaded runs once the
 * asset manager has it; loadedNoOwnAtlas or noOwnAtlas instead take an atlas or skeleton data the
 * caller supplies. setUp chooses the batch before rendering, and getBounding must run before any
 * hit or collision query. Those queries share the index fields, temp and the two polygon buffers,
 * so each call overwrites them.
 */
package com.bridanex.icerr.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.bridanex.icerr.SGame;

public class Anim
{
	public Animation animation;
	public SkeletonData skeletonData;
	public Skeleton skeleton;
	/**
	 * time is the playhead in seconds; lastTime keeps the previous frame's value so apply can fire
	 * events that fall between the two.
	 */
	public float time;
	float lastTime;
	SpriteBatch spriteBatch;
	PolygonSpriteBatch polyBatch;

   /**
    * Picks the batch render draws with: 0 for spriteBatch, 1 for polyBatch, set by the matching
    * setUp overload.
    */
   int type;

	public Bone root;
 
   boolean temp;
   Array<Slot> sloty;
   BoundingBoxAttachment bbox;
   SkeletonBounds bounds;
	Slot slot;
   int index2;
   int index;


	SkeletonRenderer renderer;
 
   public TextureAtlas atlas;

   String name;

	SGame game;
	
   public Anim(SGame _game)
   {
   	   this.game=_game;
   	
   	renderer = new SkeletonRenderer();

   }
    
	public void initTime()
	{
		lastTime = 0;
		time     = 0;
	}
   public void setTime(float tAnim)
	{
		lastTime = tAnim;
		time     = tAnim;
	}


   public void setUp(SpriteBatch sprite)
   {
     this.spriteBatch=sprite;
     type=0;
   }  
   public void setUp(PolygonSpriteBatch polySpriteBatch)
   {
     this.polyBatch=polySpriteBatch;
     type=1;
   }
	/**
	 * Moves the root bone and recomputes world transforms at once, so bounding vertices read
	 * before the next render already reflect the new place.
	 */
	public void setPosition(float positionX,float positionY)
	{
		root.setX(positionX);
		root.setY(positionY);
		skeleton.updateWorldTransform();
	}   
   public void setX(float x)
   {
   	  root.setX(x);
   	  skeleton.updateWorldTransform();
   }
   public void setY(float y)
   {
   	  root.setY(y);
   	  skeleton.updateWorldTransform();
   }
   public float getX()
   {
   	 return root.getX();
   }
   public float getY()
   {
   	 return root.getY();
   }
 
   public String getAnimationName()
   {
     return animation.getName();
   }
  
	public void setScale(float scaleX,float scaleY)
	{
		root.setScaleX(scaleX);
		root.setScaleY(scaleY);
		skeleton.updateWorldTransform();
	}
	/**
	 * Only queues the atlas; name keeps the path so loaded can fetch it after the asset manager
	 * has finished loading.
	 */
	public void load(String path)
	{
		name=path;
		game.assetManager.load(path,TextureAtlas.class);
	}
	
	/**
	 * Builds skeleton data against the loaded atlas, selects the named animation and puts the
	 * bones in setup pose; root must be set here before any position or scale call.
	 */
	public void loaded(String jsonPath,String animationName)
	{
		atlas = 	game.assetManager.get(name,TextureAtlas.class);
		SkeletonJson json = new SkeletonJson(atlas);
		skeletonData = json.readSkeletonData(Gdx.files.internal(jsonPath));
		animation = skeletonData.findAnimation(animationName);
		skeleton = new Skeleton(skeletonData); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
		skeleton.setBonesToSetupPose();
		root = skeleton.getRootBone();
	}
	public void loadedNoOwnAtlas(String jsonPath,String animationName,TextureAtlas atlasO)
	{
		
		SkeletonJson json = new SkeletonJson(atlasO);
		skeletonData = json.readSkeletonData(Gdx.files.internal(jsonPath));
		animation = skeletonData.findAnimation(animationName);
		skeleton = new Skeleton(skeletonData); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
		skeleton.setBonesToSetupPose();
		root = skeleton.getRootBone();
	}
   public void setAnimation(String animationName)
   {
        animation = skeletonData.findAnimation(animationName);
   }
	/**
	 * Shares already parsed skeleton data, so several instances can use one JSON parse while each
	 * keeps its own skeleton state.
	 */
	public void noOwnAtlas(SkeletonData skeletonDataO,String animationName,TextureAtlas atlasO)
	{
		
		skeletonData = skeletonDataO;
		animation = skeletonData.findAnimation(animationName);
		skeleton = new Skeleton(skeletonData); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
		skeleton.setBonesToSetupPose();
		root = skeleton.getRootBone();
	}

	public void pose()
	{
	   skeleton.setBonesToSetupPose();
	}
	/**
	 * Advances time by deltaTime and applies the animation between the old and new time,
	 * collecting fired events. It returns true once time passes the duration: with a 1.0 s
	 * animation and 0.016 s frames, the 63rd call reaches 1.008 and returns true.
	 */
	public boolean render(float deltaTime,boolean loop)
	{
		lastTime=time;
		time+=deltaTime;	 	   	  
		events.clear();
		animation.apply(skeleton, lastTime, time, loop, events, 1f, false, false);
		skeleton.updateWorldTransform();
      if(type==0) 	    renderer.draw(spriteBatch, skeleton);
      else if(type==1)  renderer.draw(polyBatch,skeleton);
	               
	    if(time>animation.getDuration()) return true;
	    else return false; // if is over
	}
	public boolean checkEnd()
	{
		if(time>animation.getDuration()) return true;
	    else return false; // if is over
	}

    class boundBox
    {
       public BoundingBoxAttachment bboxes;
       public Slot slot;
    }    
    int ileBox=0;
	float[] polygon = new float[100];
    float[] polygon2 = new float[100];
    boundBox bboxes[];
    /**
     * Makes two passes over the slots: the first counts those holding a bounding box so the array
     * can be sized exactly, and the second fills it in slot order. It records the attachments
     * current at call time, so it needs calling again after attachments change.
     */
    public void getBounding()
	{
		sloty = skeleton.getSlots();
        index2=0;

 	   for( index = 0; index < sloty.size; ++index )  //liczy liczbe boxa
       {
	 		if ((sloty.get(index).getAttachment()!=null) && sloty.get(index).getAttachment().getClass().getName().equals("com.esotericsoftware.spine.attachments.BoundingBoxAttachment"))  //slot holds a bounding box attachment
	 		{
					index2++;
	 		}
	   }
	   ileBox=index2;
		bboxes =new boundBox[ileBox];
		for( index = 0; index < ileBox; ++index )  
		{
	  	  bboxes[index] = new boundBox();
		}
		index2=0;
 	   for( index = 0; index < sloty.size; ++index )  //collects the bounding boxes
       {
	 		if ((sloty.get(index).getAttachment()!=null) && sloty.get(index).getAttachment().getClass().getName().equals("com.esotericsoftware.spine.attachments.BoundingBoxAttachment"))  //slot holds a bounding box attachment
	 		{
					bboxes[index2].bboxes=(BoundingBoxAttachment)sloty.get(index).getAttachment();
					bboxes[index2].slot=sloty.get(index);
					index2++;
	 		}
	   }

	}
  public int getNumberBound()
  {
  	return ileBox;
  }

  /**
   * Returns the shared polygon buffer, which the next call overwrites; it holds up to 100 floats,
   * that is 50 points.
   */
  public float[] getBoundVert(int number)
  {
	   bboxes[number].bboxes.computeWorldVertices(bboxes[number].slot,polygon);
	   return polygon;
  }
  /**
   * Counts floats, not points: a four-point box gives 8.
   */
  public int getNumberVert(int number)
  {
  	return bboxes[number].bboxes.getVertices().length;
  }
  
  Intersector.MinimumTranslationVector minTrans = new Intersector.MinimumTranslationVector();
  /**
   * True if any of this instance's boxes overlaps any of the first num2 boxes in bbox2. All pairs
   * are tested even after a hit, and both polygons are recomputed for every pair.
   */
  public boolean checkColisionWithOtherAllBox(boundBox[] bbox2,int num2)
  {
	  temp=false;
	  for (index=0;index<ileBox;++index) 
	  {
		  for (index2=0;index2<num2;++index2) 
		  {
			   bboxes[index].bboxes.computeWorldVertices(bboxes[index].slot,polygon);
			   
			   bbox2[index2].bboxes.computeWorldVertices(bbox2[index2].slot,polygon2);
			   if(Intersector.overlapConvexPolygons(polygon, 0, bboxes[index].bboxes.getVertices().length,polygon2, 0, bbox2[index2].bboxes.getVertices().length, minTrans))
			   temp=true;
		  }
	  }
	  return temp;
  }

  /**
   * numberVert is the float count of vert2, as getNumberVert gives it.
   */
  public boolean checkColisionWithOther(float[] vert2,int numberVert)
  { 
	  temp=false;
	  for (index=0;index<ileBox;++index) 
	  {
		   bboxes[index].bboxes.computeWorldVertices(bboxes[index].slot,polygon);
		   if(Intersector.overlapConvexPolygons(polygon, 0, bboxes[index].bboxes.getVertices().length,vert2, 0, numberVert, minTrans))
		   temp=true;
 	  }
	  return temp;
  }
  
  /**
   * True if the point lies inside any collected box, using world vertices computed at call time.
   */
  public boolean checkIn(float x,float y)
  {
	  temp=false;
	  for (index=0;index<ileBox;++index) 
	  {
		   bboxes[index].bboxes.computeWorldVertices(bboxes[index].slot,polygon);
		   if(Intersector.isPointInPolygon(polygon,0,bboxes[index].bboxes.getVertices().length,x,y))
		   temp=true;
	  }
	  return temp;
  }
  /**
   * Looks the slot up by name each time; the slot's current attachment must be a bounding box for
   * the cast to succeed.
   */
  public boolean checkIn(String slotName,float x,float y)
  {
	  slot=skeleton.findSlot(slotName);
	  bbox= (BoundingBoxAttachment)slot.getAttachment();
	  bbox.computeWorldVertices(slot,polygon);
	  return Intersector.isPointInPolygon(polygon,0,bbox.getVertices().length,x,y);

  }


   /**
    * Reused on every render and cleared before each apply, so it holds only the current frame's
    * events.
    */
   Array<Event> events = new Array<Event>();
}
