package com.talteto.ixlmath.award.model;

import com.talteto.ixlmath.obveLin.model.Subject;

import java.io.Serializable;
import java.util.List;

/**
 * A square's state is one of the SQUARE_ constants below, which rise with progress; isPrize
 * depends on that order. Identity is the (xPos, yPos) pair only.
 */
public class AwardSquare implements Serializable
{
   /* Indicates that the square has not yet been unlocked. */
   public static final int SQUARE_LOCKED = 0;
   
   /* Indicates that the square has been unlocked, but the student has not yet won a prize on it. */
   public static final int SQUARE_UNLOCKED = 1;
   
   /* Indicates that the student has won a prize on the square, but hasn't yet seen the prize. */
   public static final int SQUARE_WON = 2;
   
   /* Indicates that the prize has been revealed. */
   public static final int SQUARE_REVEALED = 3;
   
   /**
    * Neither the constructor nor any method in this class assigns isBonus, awardsPrize or
    * awardsChallenge. They stay false or null unless set from outside this class.
    */
   private boolean isBonus;
   
   private class Prize implements Serializable
   {
      public String iconPath;
      public boolean isSpecial;
      public String name;
      public String retinaIconPath;
      public String smallIconPath;
      public String smallRetinaIconPath;
   }
   
   private Prize awardsPrize;
   
   private class Challenge implements Serializable
   {
      public String type;
      public String untilNextWinText;
      
      public class DescriptionData implements Serializable
      {
         public Long categoryId;
         public List<ChallengeSkill> challengeSkillList;
         public String title;
      }
      public DescriptionData descriptionData;
   }
   
   public class ChallengeSkill implements Serializable
   {
      public Long getSkillId()
      {
         return skillId;
      }
      
      public boolean isMastered()
      {
         return isMastered;
      }
      
      private Long skillId;
      private boolean isMastered;
   }
   
   private Challenge awardsChallenge;
   
   private int squareState;
   
   private final int xPos;
   
   private final int yPos;
   
   /* Initialize a new AwardSquare. */
   public AwardSquare(int squareState, int xPos, int yPos)
   {
      this.squareState = squareState;
      this.xPos = xPos;
      this.yPos = yPos;
   }
   
   /**
    * Two AwardSquares are equal iff their respective xPos and yPos are equal.
    */
   @Override
   public boolean equals(Object obj) 
   {
       if (obj == null) 
       {
           return false;
       }
       if (obj == this) 
       {
           return true;
       }
       if (!(obj instanceof AwardSquare))
       {
           return false;
       }
       AwardSquare rhs = (AwardSquare) obj;
       // State, prize and bonus flag are ignored. A square changed by setSquareState still equals,
       // and hashes like, its earlier self at the same position.
       return xPos == rhs.xPos && yPos == rhs.getYPos();
   }
   
   /* Retrieve the name of this AwardSquare's prize. */
   public String getAwardName()
   {
      if (awardsPrize != null) 
      {
         return awardsPrize.name;
      }
      else
      {
         return null;
      }
   }
   
   /* Retrieve the categoryId of this AwardSquare's challenge. */
   public Long getCategoryId()
   {
      // The challenge getters have no null check. A square without a challenge or description data
      // throws NullPointerException, unlike the prize getters, which return null.
      return awardsChallenge.descriptionData.categoryId;
   }
   
   /* Retrieve the skills of this AwardSquare's challenge. */
   public List<ChallengeSkill> getChallengeSkills()
   {
      return awardsChallenge.descriptionData.challengeSkillList;
   }
   
   /* Retrieve the title of this AwardSquare's challenge. */
   public String getDescriptionTitle()
   {
      return awardsChallenge.descriptionData.title;
   }
   
   /* Retrieve the path of the icon of this AwardSquare's prize. */
   public String getIconPath(float pixelDensity)
   {
      if (awardsPrize != null) 
      {
         // If the pixel density is at least 2, use the retina icon.
         if (pixelDensity < 2.0f)
         {
            return awardsPrize.iconPath;
         }
         else
         {
            return awardsPrize.retinaIconPath;
         }
      }
      else
      {
         return null;
      }
   }
   
   /* Retrieve the path of the small icon of this AwardSquare's prize. */
   public String getSmallIconPath(float pixelDensity)
   {
      if (awardsPrize != null) 
      {
         // If the pixel density is at least 2, use the retina icon.
         if (pixelDensity < 2.0f)
         {
            return awardsPrize.smallIconPath;
         }
         else
         {
            return awardsPrize.smallRetinaIconPath;
         }
      }
      else
      {
         return null;
      }
   }
   
   /* Retrieve the current state of this AwardSquare. */
   public int getSquareState() 
   {
      return squareState;
   }
   
   /**
    * Always MATH, whatever the square holds.
    */
   public Subject getSubject() {
	   return Subject.MATH;
   } 
   
   /* Retrieve the untilNextWinText of this AwardSquare. */
   public String getUntilNextWinText()
   {
      return awardsChallenge.untilNextWinText;
   }
   
   public int getXPos()
   {
      return xPos;
   }
   
   public int getYPos()
   {
      return yPos;
   }
   
   /**
    * Create and return a hash code for this object.  Objects which are
    * {@link #equals} will have the same hash code.  This method is
    * supported for the benefit of hashing based collection classes such as
    * {@link Hashtable}, {@link HashMap}, {@link HashSet}, etc.
    */
   @Override
   public int hashCode()
   {
      // Uses only the fields compared in equals. For x=2, y=3: (17*31+2)*31+3 = 16402.
      int hash = 17;
      hash = 31 * hash + xPos;
      hash = 31 * hash + yPos;
      return hash;
   }
   
   /* Determine whether this AwardSquare is a bonus regardless of any prize on it. */
   public boolean isBonus()
   {
      return isBonus;
   }
   
   /* Determine whether this AwardSquare has a prize (that is, whether the state has reached SQUARE_WON). */
   public boolean isPrize()
   {
      // True for SQUARE_WON and SQUARE_REVEALED; renumbering the constants changes this.
      return squareState > SQUARE_UNLOCKED;
   }
   
   /* Set the state of this AwardSquare. */
   public void setSquareState(int squareState)
   {
      // Any int is accepted; there is no check against the SQUARE_ constants.
      this.squareState = squareState;
   }
}
