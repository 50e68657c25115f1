package com.talteto.ixlmath.award.model;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Gameboard
{
   private AwardsMetadata awardsMetadata;
   
   private List<AwardSquare> awardsSquares;
   
   private int gameboardHeight;
   
   private int gameboardWidth;
   
   /**
    * Sorting happens once, on the first getAwardsSquares call. Before that, indices given to
    * updateAward refer to the unsorted order.
    */
   private boolean isSorted = false;
   
   /**
    * Sort the AwardSquares in column-major order (along x, then y).
    */
   private void sortAwardSquares()
   {
      Collections.sort(awardsSquares, new Comparator<AwardSquare> ()
      {
         @Override
         public int compare(AwardSquare o1, AwardSquare o2)
         {
            int delta;
            delta = o1.getXPos() - o2.getXPos();
            if (delta != 0)
            {
               return delta;
            }
            else
            {
               delta = o1.getYPos() - o2.getYPos();
               return delta;
            }
         }
      });
   }
   
   /* Retrieve the AwardsMetadata of this Gameboard. */
   public AwardsMetadata getAwardsMetadata() 
   {
      return awardsMetadata;
   } 
   
   /* Retrieve the list of AwardsSquares. If the list has not already been sorted, sort it first. */
   public List<AwardSquare> getAwardsSquares()
   {
      if (!isSorted)
      {
         sortAwardSquares();
         isSorted = true;
      }
      // Returns the stored list itself, sorted in place, so changes made by callers affect this
      // board.
      return awardsSquares;
   }
   
   /* Retrieve the height of this Gameboard. */
   public int getGameboardHeight()
   {
      return gameboardHeight;
   }
   
   /* Retrieve the width of this Gameboard. */
   public int getGameboardWidth()
   {
      return gameboardWidth;
   }
   
   /**
    * Replace the AwardSquare currently at index with newAwardSquare.
    * @param index index of AwardSquare to be replaced
    * @param newAwardSquare AwardSquare to replace the current AwardSquare
    */
   public void updateAward(int index, AwardSquare newAwardSquare)
   {
      // Does not re-sort. A replacement at another position leaves the list out of order while
      // isSorted stays true.
      awardsSquares.set(index, newAwardSquare);
   }
   
   /* Update the AwardsMetadata. */
   public void updateMetadata(AwardsMetadata awardsMetadata) 
   {
      this.awardsMetadata = awardsMetadata;
   }
}
