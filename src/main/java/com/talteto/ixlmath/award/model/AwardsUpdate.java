/*
 * Read-only holder pairing a count of new bonuses with an updated Gameboard.
 */
package com.talteto.ixlmath.award.model;

public class AwardsUpdate 
{
   private int numNewBonuses;
   
   /**
    * No code here assigns this, so it stays null unless set externally.
    */
   private Gameboard updatedAwardsData;
   
   public int getNumNewBonuses()
   {
      return numNewBonuses;
   }
   
   public Gameboard getUpdatedAwardsData()
   {
      return updatedAwardsData;
   }
}
