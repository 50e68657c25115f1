package com.talteto.ixlmath.award.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.text.NumberFormat;

public class AwardsMetadata
{
   private class UntilNextWinStats
   {
      public String numMinutesText;
      public String numQuestionsText;
      public String numSkillsText;
   }
   
   private int numMedalsEarned;
   
   private int numPrizesRevealed;
   
   private int numQuestionsAnswered;
   
   private int numSkillsMastered;
   
   /**
    * Milliseconds, as the divisions in getTimeSpentFormatted assume.
    */
   private long milisPracticed;
   
   private UntilNextWinStats untilNextWinStats;
   
   /* Retrieve the number of medals earned. */
   public int getNumMedalsEarned()
   {
      return numMedalsEarned;
   }
   
   /* Retrieve the number of medals earned, formatted for display to the student. */
   public String getNumMedalsEarnedFormatted()
   {
      // Grouping follows the default locale, e.g. 1234 becomes "1,234" in US English.
      return NumberFormat.getInstance().format(numMedalsEarned);
   }
   
   /* Retrieve the number of prizes revealed. */
   public int getNumPrizesRevealed()
   {
      return numPrizesRevealed;
   }
   
   /* Retrieve the number of prizes revealed, formatted for display to the student. */
   public String getNumPrizesRevealedFormatted()
   {
      return NumberFormat.getInstance().format(numPrizesRevealed);
   }
   
   /* Retrieve the number of questions answered. */
   public int getNumQuestionsAnswered()
   {
      return numQuestionsAnswered;
   }
   
   /* Retrieve the number of questions answered, formatted for display to the student. */
   public String getNumQuestionsAnsweredFormatted()
   {
      return NumberFormat.getInstance().format(numQuestionsAnswered);
   }
   
   /* Retrieve the number of skills mastered. */
   public int getNumSkillsMastered()
   {
      return numSkillsMastered;
   }
   
   /* Retrieve the number of skills mastered, formatted for display to the student. */
   public String getNumSkillsMasteredFormatted()
   {
      return NumberFormat.getInstance().format(numSkillsMastered);
   }
   
   /* Retrieve the time spent practicing, formatted for display to the student. */
   public SpannableStringBuilder getTimeSpentFormatted()
   {
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
      // Whole hours, then leftover whole minutes; seconds are dropped. 5,400,000 ms gives 1 hour
      // and 30 minutes, shown as "1h30m".
      long numHours = milisPracticed / (60 * 60 * 1000);
      long numMinutes = (milisPracticed / (60 * 1000)) % 60;
      if (numHours > 0)
      {
         spannableStringBuilder.append(Long.toString(numHours)).append('h');
         // The span covers only the unit letter, drawing it at 67% size.
         spannableStringBuilder.setSpan(new RelativeSizeSpan(0.67f), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      // Minutes are shown when there are no hours, so the result is never empty. 59,999 ms gives
      // "0m", and 3,600,000 ms gives "1h".
      if (numHours == 0 || numMinutes > 0)
      {
         spannableStringBuilder.append(Long.toString(numMinutes)).append('m');
         spannableStringBuilder.setSpan(new RelativeSizeSpan(0.67f), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      return spannableStringBuilder;
   }
   
   /* Retrieve the stats about progress towards the next prize, formatted for display to the student. */
   public String getUntilNextWinStatsFormatted()
   {
      StringBuilder stringBuilder = new StringBuilder();
      // untilNextWinStats must be non-null. Absent texts are skipped. If only the skills text is
      // missing, the result ends with a newline.
      if (untilNextWinStats.numMinutesText != null)
      {
         stringBuilder.append(untilNextWinStats.numMinutesText).append('\n');
      }
      if (untilNextWinStats.numQuestionsText != null)
      {
         stringBuilder.append(untilNextWinStats.numQuestionsText).append('\n');
      }
      if (untilNextWinStats.numSkillsText != null)
      {
         stringBuilder.append(untilNextWinStats.numSkillsText);
      }
      
      return stringBuilder.toString();
   }
}
