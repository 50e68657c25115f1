package app.skills.recent;

import com.talteto.ixlmath.obveLin.model.Subject;

import java.util.List;

import javax.annotation.Nullable;

public class SkillSearchResult {
    private static final String BOLD_END = "</b>";
    private static final String BOLD_START = "<b>";
    public static final int SEARCH_MAX_LEN = 256;
    private static final String SPAN_END = "</span>";
    private static final String SPAN_START = "<span class='skill-search-token-match'>";
    private static final String EMPTY_STRING = "";
    // The skill name with matches highlighted using SPAN_START and SPAN_END
    private String formattedName;
    // The skill number
    private String skillNumber;
    // The skill grade name
    private String grade;
    // The skill search tag
    private String tag;
    // Unique identifier for the skill
    private Long skillid;
    // The skill subject as a string
    private String subject;
    // Numeric value of the subject
    // @see com.talteto.ixlmath.obveLin.model.Subject
    private int subjectNumber;
    private int edition;
    // If the permacode matches the search term
    private boolean permacodeMatch;
    // If the skillCode matches the search term
    private boolean skillCodeMatch;

    /**
     * Strips both bold and span tags, e.g. "<b>Add</b>ing" becomes "Adding"; a null result throws.
     */
    public static String trimResult(String result) {
        return result
                .replace(BOLD_START, EMPTY_STRING)
                .replace(BOLD_END, EMPTY_STRING)
                .replace(SPAN_START, EMPTY_STRING)
                .replace(SPAN_END, EMPTY_STRING);
    }

    /**
     * Turns span highlighting into bold tags; throws if formattedName was never set.
     */
    public String getFormattedSkillName() {
        return formattedName.replace(SPAN_START, BOLD_START).replace(SPAN_END, BOLD_END);
    }

    public String getFormattedSkillNumber() {
        return skillNumber.replace(SPAN_START, BOLD_START).replace(SPAN_END, BOLD_END);
    }

    public String getGradeName() {
        return grade;
    }

    /**
     * Unlike the name and number getters, a missing tag yields an empty string instead of
     * throwing.
     */
    public String getSearchTag() {
        return tag == null ?
                "" :
                tag.replace(SPAN_START, BOLD_START).replace(SPAN_END, BOLD_END);
    }

    /**
     * Unboxes skillid, so a null id throws NullPointerException.
     */
    public long getSkillId() {
        return skillid;
    }

    /**
     * Removes only span tags; bold tags already in the name stay.
     */
    public String getSkillName() {
        return formattedName.replace(SPAN_START, EMPTY_STRING).replace(SPAN_END, EMPTY_STRING);
    }

    public com.talteto.ixlmath.obveLin.model.Subject getSubject() {
        return com.talteto.ixlmath.obveLin.model.Subject.fromInteger(subjectNumber);
    }

    public boolean isPermacodeMatch() {
        return permacodeMatch;
    }

    public boolean isSkillCodeMatch() {
        return skillCodeMatch;
    }

    public static class SkillSearchResults {
        private List<SkillSearchResult> skills;

        /**
         * Null whenever skills was never assigned.
         */
        @Nullable
        public List<SkillSearchResult> getSkills() {
            return skills;
        }
    }
}
