package com.talteto.ixlmath.award.model;

import android.graphics.Color;

/**
 * Colour getters parse the stored string on every call with Color.parseColor, which throws
 * IllegalArgumentException for an unrecognised colour string. Every getter dereferences its
 * resource group without a null check, so a null group throws NullPointerException.
 */
public class AwardsResources 
{
   /**
    * The outer class reads these fields directly, private or public. Java lets an enclosing class
    * access an inner class's private members.
    */
   private class ProgressboardResources 
   {
      private String backgroundLandscapeLargeUrl;
      private String backgroundLandscapeSmallUrl;
      private String backgroundPortraitLargeUrl;
      private String backgroundPortraitSmallUrl;
      /**
       * bannerColor backs getBannerBackgroundColor; the getter name differs from the field.
       */
      private String bannerColor;
      /**
       * Colour fields hold strings in a form Color.parseColor accepts, such as "#RRGGBB" or
       * "#AARRGGBB".
       */
      public String bannerTextColor;
      private String foregroundLandscapeLargeUrl;
      private String foregroundLandscapeSmallUrl;
      private String foregroundPortraitLargeUrl;
      private String foregroundPortraitSmallUrl;
      public String progressDescriptionTextColor;
      public String progressStatsTextColor;
   }
   
   /**
    * Each icon URL pairs with a retina variant. The pixel-density getters below choose between
    * them at a threshold of 2.0.
    */
   private class GameboardResources
   {         
      public String bonusSquareIconUrl;
      public String lockedSquareBorderColor;
      public String lockedSquareFillColor;
      public String lockedSquareIconUrl;
      public String retinaBonusSquareIconUrl;
      public String retinaLockedSquareIconUrl;
      public String revealedSquareBorderColor;
      public String retinaUnlockedSquareIconUrl;
      public String retinaWonSquareIconUrl;
      /**
       * These sizes are plain ints, unlike the colours, which are strings parsed at read time.
       */
      public int squareBorderWidth;
      public int squareCornerRadius;
      public int squareSpacing;
      public String unlockedSquareBorderColor;
      public String unlockedSquareIconUrl;
      public String wonSquareBorderColor;
      public String wonSquareFillColor;
      public String wonSquareIconUrl;
   }
   
   /**
    * Both groups start null; no method here assigns them.
    */
   private GameboardResources gameboardResources;
   
   private ProgressboardResources progressboardResources;
   
   /* Retrieve the url path of the landscape background image of the progress board on large screens. */
   public String getBackgroundLandscapeLargeUrl() 
   {
      return progressboardResources.backgroundLandscapeLargeUrl;
   }
   
   /* Retrieve the url path of the landscape background image of the progress board on small screens. */
   public String getBackgroundLandscapeSmallUrl() 
   {
      return progressboardResources.backgroundLandscapeSmallUrl;
   }
   
   /* Retrieve the url path of the portrait background image of the progress board on large screens. */
   public String getBackgroundPortraitLargeUrl() 
   {
      return progressboardResources.backgroundPortraitLargeUrl;
   }
   
   /* Retrieve the url path of the portrait background image of the progress board on small screens. */
   public String getBackgroundPortraitSmallUrl() 
   {
      return progressboardResources.backgroundPortraitSmallUrl;
   }
   
   /**
    * Retrieve the color of the banner at the top of the progress board screen.
    * 
    * @return the banner color as an <b> zero-padded int</b> in AARRGGBB 
    * order, e.g., 0xFF0000FF = opaque blue.
    */
   public int getBannerBackgroundColor() 
   {
      // "#RRGGBB" gets full alpha: "#FF0000" parses to 0xFFFF0000. "#AARRGGBB" supplies its own
      // alpha. A parse failure propagates to the caller with no fallback colour.
      return Color.parseColor(progressboardResources.bannerColor);
   }
   
   /**
    * Retrieve the color of the banner text at the top of the progress board screen.
    * 
    * @return the font color as an <b> zero-padded int</b> in AARRGGBB 
    * order, e.g., 0xFF0000FF = opaque blue.
    */
   public int getBannerTextColor()
   {
      return Color.parseColor(progressboardResources.bannerTextColor);
   }
   
   /* Retrieve the url path of the bonus square icon. If the pixel density is high enough, 
    * retrieve a path for a retina version of the icon.
    */
   public String getBonusSquareIconUrl(float pixelDensity) 
   {
      // This uses the same 2.0 cutoff as the icon paths in AwardSquare. A density of 2.0 or higher
      // takes the retina URL, so 1.5 stays regular.
      if (pixelDensity < 2.0f) 
      {
         return gameboardResources.bonusSquareIconUrl;
      } 
      else
      {
         return gameboardResources.retinaBonusSquareIconUrl;
      }
   }
   
   /* Retrieve the url path of the landscape foreground image of the progress board on large screens. */
   public String getForegroundLandscapeLargeUrl() 
   {
      return progressboardResources.foregroundLandscapeLargeUrl;
   }
   
   /* Retrieve the url path of the landscape foreground image of the progress board on small screens. */
   public String getForegroundLandscapeSmallUrl() 
   {
      return progressboardResources.foregroundLandscapeSmallUrl;
   }
   
   /* Retrieve the url path of the portrait foreground image of the progress board on large screens. */
   public String getForegroundPortraitLargeUrl() 
   {
      return progressboardResources.foregroundPortraitLargeUrl;
   }
   
   /* Retrieve the url path of the portrait foreground image of the progress board on small screens. */
   public String getForegroundPortraitSmallUrl() 
   {
      return progressboardResources.foregroundPortraitSmallUrl;
   }
   
   /**
    * Retrieve the color of the border of locked squares.
    * 
    * @return the border color as an <b> zero-padded int</b> in AARRGGBB 
    * order, e.g., 0xFF0000FF = opaque blue.
    */
   public int getLockedSquareBorderColor()
   {
      return Color.parseColor(gameboardResources.lockedSquareBorderColor);
   }
   
   /**
    * Retrieve the color of the fill of locked squares.
    * 
    * @return the fill color as an <b> zero-padded int</b> in AARRGGBB 
    * order, e.g., 0xFF0000FF = opaque blue.
    */
   public int getLockedSquareFillColor()
   {
      return Color.parseColor(gameboardResources.lockedSquareFillColor);
   }
   
   /* Retrieve the url path of the icon to be used in locked squares. If the pixel density is high enough, 
    * retrieve a path for a retina version of the icon.
    */
   public String getLockedSquareIconUrl(float pixelDensity)
   {
      if (pixelDensity < 2.0f) 
      {
         return gameboardResources.lockedSquareIconUrl;
      } 
      else
      {
         return gameboardResources.retinaLockedSquareIconUrl;
      }
   }
   
   /**
    * Retrieve the color of the progress description text.
    * 
    * @return the font color as an <b> zero-padded int</b> in AARRGGBB 
    * order, e.g., 0xFF0000FF = opaque blue.
    */
   public int getProgressDescriptionTextColor() 
   {
      return Color.parseColor(progressboardResources.progressDescriptionTextColor);
   }
   
   /**
    * Retrieve the color of the progress stats text on the progress board screen.
    * 
    * @return the font color as an <b> zero-padded int</b> in AARRGGBB 
    * order, e.g., 0xFF0000FF = opaque blue.
    */
   public int getProgressStatsTextColor() 
   {
      return Color.parseColor(progressboardResources.progressStatsTextColor);
   }
   
   /**
    * Retrieve the color of the border of revealed squares.
    * 
    * @return the border color as an <b> zero-padded int</b> in AARRGGBB 
    * order, e.g., 0xFF0000FF = opaque blue.
    */
   public int getRevealedSquareBorderColor()
   {
      return Color.parseColor(gameboardResources.revealedSquareBorderColor);
   }
   
   /* Retrieve the width of the square borders in gameboards. */
   public int getSquareBorderWidth() 
   {
      // These three size values are returned as stored, with no unit conversion or scaling by
      // pixel density.
      return gameboardResources.squareBorderWidth;
   }
   
   /* Retrieve the radius of the arcs used to round corners in gameboards. */
   public int getSquareCornerRadius() 
   {
      return gameboardResources.squareCornerRadius;
   }
   
   /* Retrieve the spacing between squares in gameboards. */
   public int getSquareSpacing() 
   {
      return gameboardResources.squareSpacing;
   }
   
   /**
    * Retrieve the color of the border of unlocked squares.
    * 
    * @return the border color as an <b> zero-padded int</b> in AARRGGBB 
    * order, e.g., 0xFF0000FF = opaque blue.
    */
   public int getUnlockedSquareBorderColor()
   {
      return Color.parseColor(gameboardResources.unlockedSquareBorderColor);
   }
   
   /* Retrieve the url path of the icon to be used in unlocked (but not won) squares. If the pixel density is high enough, 
    * retrieve a path for a retina version of the icon.
    */
   public String getUnlockedSquareIconUrl(float pixelDensity)
   {
      if (pixelDensity < 2.0f) 
      {
         return gameboardResources.unlockedSquareIconUrl;
      } 
      else
      {
         return gameboardResources.retinaUnlockedSquareIconUrl;
      }
   }
   
   /**
    * Retrieve the color of the border of won squares.
    * 
    * @return the border color as an <b> zero-padded int</b> in AARRGGBB 
    * order, e.g., 0xFF0000FF = opaque blue.
    */
   public int getWonSquareBorderColor()
   {
      return Color.parseColor(gameboardResources.wonSquareBorderColor);
   }   
   
   /**
    * Retrieve the color of the fill of won squares.
    * 
    * @return the fill color as an <b> zero-padded int</b> in AARRGGBB 
    * order, e.g., 0xFF0000FF = opaque blue.
    */
   public int getWonSquareFillColor()
   {
      return Color.parseColor(gameboardResources.wonSquareFillColor);
   }
   
   /* Retrieve the url path of the icon to be used in won squares. If the pixel density is high enough, 
    * retrieve a path for a retina version of the icon.
    */
   public String getWonSquareIconUrl(float pixelDensity)
   {
      if (pixelDensity < 2.0f) 
      {
         return gameboardResources.wonSquareIconUrl;
      } 
      else
      {
         return gameboardResources.retinaWonSquareIconUrl;
      }
   }
}
