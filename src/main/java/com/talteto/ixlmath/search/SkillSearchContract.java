/*
 * Holds the names that link the skill search content provider to whoever queries it: authority,
 * content URI, MIME type and cursor column names.
 */
package com.talteto.ixlmath.search;

import android.net.Uri;
import android.provider.BaseColumns;

public class SkillSearchContract implements BaseColumns {

    /**
     * The authority is the provider's fully qualified class name, so renaming or moving
     * SkillSearchProvider changes both the authority and SKILLS_CONTENT_URI.
     */
    public final static String AUTHORITY = SkillSearchProvider.class.getName();
    public final static String SKILL_SEARCH_PATH = "skills";
    public final static Uri SKILLS_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + SKILL_SEARCH_PATH);
    public final static String SKILL_NUMBER_COLUMN = "SkillNumber";
    public final static String SKILL_NAME_COLUMN = "SkillName";
    public final static String SKILL_GRADE_COLUMN = "SkillGrade";
    public final static String SKILL_CODE_MATCH_COLUMN = "SkillCodeMatch";
    public final static String SKILL_PERMACODE_MATCH_COLUMN = "SkillPermacodeMatch";
    public final static String SKILL_TAG_COLUMN = "SkillTag";
    public final static String SKILL_SUBJECT_COLUMN = "SkillSubject";
    public final static String SKILL_SHOW_SPANISH_ICON = "SkillShowSpanishIcon";

    public static final String SCHEME = "content";
    public static final String SKILL_MIME_TYPE = "vnd.android.cursor.dir/vnd.ixl.ixlmath.skillsearch";
    /**
     * Column order for skill search cursors. It starts with BaseColumns._ID, as Android cursor
     * adapters expect.
     */
    public static final String[] SEARCH_LIST_VIEW_COLUMNS = {BaseColumns._ID, SKILL_NUMBER_COLUMN, SKILL_NAME_COLUMN, SKILL_GRADE_COLUMN, SKILL_CODE_MATCH_COLUMN, SKILL_PERMACODE_MATCH_COLUMN, SKILL_TAG_COLUMN, SKILL_SUBJECT_COLUMN, SKILL_SHOW_SPANISH_ICON};

    }
