/*
 * Indexes one subject's grade tree so grades, categories and skills can be looked up by id. The
 * constructor walks ObveLinData once: it wires each skill back to its grade and to its category or
 * unit and section, fills the id maps, and builds grade lists sorted by order. Score queries read
 * a lazily built cache from getAllSkillScores, which clearSkillScoreData resets. Skill ids in
 * scores that have no indexed skill are logged to Crashlytics and skipped, never thrown.
 */
package com.talteto.ixlmath.obveLin.model;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

public class ObveLin {

    public static final String GRADE_ID_KEY = "gradeId";
    public static final String MYSCRIPT_ENABLED_KEY = "myscriptEnabled";
    public static final String SKILL_ID_KEY = "skillId";
    public static final String SKILL_TITLE_KEY = "skillTitle";
    public static final String SUBJECT_KEY = "subjectId";
    /**
     * Marks "no grade". doesGradeExist rejects this value before it looks at the map.
     */
    public static final long UNUSED_ID = -1;
    /**
     * 12 h × 60 min × 60 s × 1000 ms = 43,200,000 ms. getMostRecentSkillTreeAncestor ignores
     * scores older than this.
     */
    private static final long SKILL_TREE_ANCESTOR_TIME_WINDOW = 43200000; // 12 hours
    /**
     * Sorts ascending by getOrder. For orders 3 and 1, compare returns 3 − 1 = 2, so the order-1
     * grade sorts first.
     */
    private static final Comparator<Grade> gradeComparator = new Comparator<Grade>() {
        @Override
        public int compare(Grade o1, Grade o2) {
            return o1.getOrder() - o2.getOrder();
        }
    };

    private final String edition;
    private final boolean hasSupercategories;
    private final boolean hasUnits;
    private final List<Grade> grades;
    /**
     * These maps are filled only in the constructor. When two entries share a key, the one visited
     * later replaces the earlier one.
     */
    private final Map<Long, Grade> gradeHashMap = new HashMap<>();
    private final Map<Long, Category> categoryHashMap = new HashMap<>();
    private final Map<Long, Skill> skillHashMap = new HashMap<>();
    /**
     * Holds one grade per GradeLevel. If several grades share a level, the grade visited last is
     * kept.
     */
    private final Map<GradeLevel, Grade> gradeByLevelMap = new HashMap<>();
    private final List<Grade> sortedGameboardGrades;
    private final List<Grade> sortedGrades;
    private final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    private final Subject subject;
    /**
     * Cache behind getAllSkillScores. It starts empty so that the first call builds it.
     */
    private List<SkillScore> allSkillScoreData = new ArrayList<>();

    public ObveLin(ObveLinData obveLinData, String edition) {
        // A null argument is rejected with an Error before any field is read.
        if (obveLinData == null) {
            throw new Error("obveLin cannot be null");
        }

        gradeHashMap.clear();
        categoryHashMap.clear();
        skillHashMap.clear();
        subject = obveLinData.getSubject();
        // For each grade, the walk handles direct categories first, then units, then
        // supercategories. Back-links on a skill that appears in more than one place end up
        // pointing at the last place visited.
        for (Grade grade : obveLinData.getGrades()) {
            // Pass the subject to all child grades
            grade.setSubject(obveLinData.getSubject());

            gradeHashMap.put(grade.getId(), grade);
            gradeByLevelMap.put(grade.getGradeLevel(), grade);
            // Null category, unit and supercategory lists at grade level are treated as empty.
            // Sections, their skills and supercategory category lists are iterated without that
            // guard, so they must be non-null.
            for (Category category : grade.getCategories() != null
                    ? grade.getCategories() : Collections.<Category>emptyList()) {
                setupCategory(category, grade);
            }
            for (Unit2 unit : grade.getUnits() != null
                    ? grade.getUnits() : Collections.<Unit2>emptyList()) {
                // Skills reached through units get a grade, a unit and a section, but no category.
                for (ObveLinNode section : unit.getSections()) {
                    for (Skill skill : section.getSkills()) {
                        skill.setGrade(grade);
                        skill.setUnit(unit);
                        skill.setSkillSection(section);
                        skillHashMap.put(skill.getSkillId(), skill);
                    }
                }
            }
            for (Supercategory supercategory : grade.getSupercategories() != null
                    ? grade.getSupercategories() : Collections.<Supercategory>emptyList()) {
                for (Category category : supercategory.getCategories()) {
                    setupCategory(category, grade);
                }
            }
        }
        // HashMap values come out in no defined order. sortedGrades supplies the ordering, and
        // grades keeps one entry per distinct grade id.
        grades = new ArrayList<>(gradeHashMap.values());
        sortedGrades = new ArrayList<>(grades);
        // Collections.sort is stable, so grades with equal order keep their relative position from
        // grades.
        Collections.sort(sortedGrades, gradeComparator);
        // The gameboard list is a filtered copy that keeps the sorted order of sortedGrades.
        sortedGameboardGrades = new ArrayList<>();
        for (Grade grade : sortedGrades) {
            if (grade.isGameboardEnabled()) {
                sortedGameboardGrades.add(grade);
            }
        }
        // Both flags are copied from the data as given, not inferred from which lists were
        // non-null.
        hasUnits = obveLinData.hasUnits();
        hasSupercategories = obveLinData.hasSupercategories();
        this.edition = edition;
    }

    /**
     * Shared by direct categories and categories inside supercategories, so both kinds land in the
     * same id maps with the same back-links.
     */
    private void setupCategory(Category category, Grade grade) {
        category.setGrade(grade);
        categoryHashMap.put(category.getId(), category);
        for (Skill skill : category.getSkills()) {
            skill.setGrade(grade);
            skill.setCategory(category);
            skillHashMap.put(skill.getSkillId(), skill);
        }
    }

    public void clearSkillScoreData() {
        // An empty cache makes the next getAllSkillScores call rebuild the list. Because every
        // skill's score data is also nulled, that rebuild finds only scores set after this call.
        allSkillScoreData = Collections.emptyList();
        skillHashMap.values().parallelStream().forEach(s -> s.setSkillScoreData(null));
    }

    /**
     * Every indexed skill is marked not suggested.
     */
    public void clearSuggestedSkills() {
        for (Long id : skillHashMap.keySet()) {
            Skill skill = skillHashMap.get(id);
            if (skill != null) {
                skill.setSuggestedSkill(false);
            }
        }
    }

    public boolean doesGradeExist(long id) {
        // -1 short-circuits to false, whatever the map holds.
        return id != UNUSED_ID && gradeHashMap.containsKey(id);
    }

    public List<Grade> getAllGradesByOrder() {
        return sortedGrades;
    }

    public List<SkillScore> getAllSkillScores() {
        // The list is rebuilt only while the cache is empty. Once it is non-empty, later score
        // changes on skills are not seen until clearSkillScoreData runs. If no skill has score
        // data, the stream runs again on every call.
        if (allSkillScoreData.isEmpty()) {
            allSkillScoreData = skillHashMap.values().stream()
                    .filter(s -> s.getSkillScoreData() != null)
                    .map(Skill::getSkillScoreData)
                    .collect(Collectors.toList());
        }
        return allSkillScoreData;
    }

    @Nullable
    public Category getCategory(long id) {
        return categoryHashMap.get(id);
    }

    public String getEdition() {
        return edition;
    }

    @Nullable
    public Grade getGrade(Long id) {
        return gradeHashMap.get(id);
    }

    public Grade getGradeByLevel(GradeLevel gradeLevel) {
        return gradeByLevelMap.get(gradeLevel);
    }

    /**
     * traverse all seen skillScores and the skills associated with them, return the most recently seen grade
     */
    public Grade getMostRecentGrade() {

        // Because the start is 0 and the test is a strict <, only timestamps above 0 can win, and
        // on a tie the first score visited wins. For timestamps 100 (grade A), 250 (grade B) and
        // 250 (grade C) in that order, the result is B. With no qualifying score the result is
        // null.
        long mostRecentScoreTimestamp = 0;
        Grade mostRecentGrade = null;
        boolean foundAnyBadId = false;

        List<SkillScore> seenSkillScores = getAllSkillScores();

        // loop through all the scores, find the one with the highest timestamp, base Grade on the associated skill
        for (SkillScore skillScore : seenSkillScores) {
            Skill loopSkill = skillHashMap.get(skillScore.getSkillId());
            // Each unknown id is logged on its own, but only one exception is recorded after the
            // loop.
            if (loopSkill == null) {
                crashlytics.log("Skill id " + skillScore.getSkillId() + " is null in the skill hash map");
                foundAnyBadId = true;
                continue;
            }

            long scoreTimestamp = skillScore.getTimestampForScore();
            if (mostRecentScoreTimestamp < scoreTimestamp) {
                mostRecentScoreTimestamp = skillScore.getTimestampForScore();
                mostRecentGrade = loopSkill.getGrade();
            }
        }
        if (foundAnyBadId) {
            // if a skill id was not found in the skill hash map, log it
            crashlytics.recordException(new Throwable("Skill id not found"));
        }
        return mostRecentGrade;
    }

    public GradeLevel getMostRecentGradeLevel() {
        Grade mostRecentGrade = getMostRecentGrade();
        // A null grade is passed through as a null level.
        if (mostRecentGrade == null) {
            return null;
        }
        return mostRecentGrade.getGradeLevel();
    }

    /**
     * Finds the tree ancestor of the most recently scored skill in targetGrade, looking only at
     * scores inside the 12-hour window. targetGrade must be non-null because equals is called on
     * it. Like getMostRecentGrade, it needs a timestamp above 0 and keeps the first score visited
     * on a tie. It returns null if no score qualifies.
     */
    public ColorableItem getMostRecentSkillTreeAncestor(Grade targetGrade) {
        long now = System.currentTimeMillis();
        long mostRecentScoreTimestamp = 0;
        ColorableItem mostRecentTreeAncestor = null;

        boolean foundAnyBadId = false;

        List<SkillScore> seenSkillScores = getAllSkillScores();
        long timestamp;
        Skill loopSkill;

        // loop through all the scores, find the one with the highest timestamp, base Grade on the associated skill
        for (SkillScore skillScore : seenSkillScores) {
            loopSkill = skillHashMap.get(skillScore.getSkillId());
            timestamp = skillScore.getTimestampForScore();

            if (loopSkill == null) {
                crashlytics.log("Skill id " + skillScore.getSkillId() + " is null in the skill hash map");
                foundAnyBadId = true;
                continue;
            }
            // Example: with now = 50,000,000, a timestamp of 10,000,000 is 40,000,000 ms old and
            // passes, while 5,000,000 is 45,000,000 ms old and is skipped. A timestamp after now
            // gives a negative age, which passes.
            if (now - timestamp < SKILL_TREE_ANCESTOR_TIME_WINDOW) {
                if (targetGrade.equals(loopSkill.getGrade()) && mostRecentScoreTimestamp < timestamp) {
                    mostRecentScoreTimestamp = timestamp;
                    mostRecentTreeAncestor = loopSkill.getSkillTreeAncestor();
                }
            }
        }
        if (foundAnyBadId) {
            // if a skill id was not found in the skill hash map, log it
            crashlytics.recordException(new Throwable("Skill id not found"));
        }
        return mostRecentTreeAncestor;
    }

    @Nullable
    public Skill getSkill(Long id) {
        return skillHashMap.get(id);
    }

    public List<Grade> getSortedGameboardGrades() {
        return sortedGameboardGrades;
    }

    public boolean hasSupercategories() {
        return hasSupercategories;
    }

    public boolean hasUnits() {
        return hasUnits;
    }

    /**
     * Overwrites the flag on every indexed skill, so a skill that suggestedSkillsData does not
     * report ends up false. The map key is the id that gets passed.
     */
    public void setSuggestedSkills(SuggestedSkillsData suggestedSkillsData) {
        for (Long id : skillHashMap.keySet()) {
            Skill skill = skillHashMap.get(id);
            if (skill != null) {
                skill.setSuggestedSkill(suggestedSkillsData.isSuggestedSkill(id));
            }
        }
    }

    /**
     * A non-static inner class, so creating one needs an enclosing ObveLin instance.
     */
    public class ObveLinData {
        private List<Grade> grades;
        private String gradesName;
        private String levelsName;
        private boolean hasSupercategories;
        private boolean hasUnits;
        private Subject subject;

        public List<Grade> getGrades() {
            return grades;
        }

        public String getGradesName() {
            return gradesName;
        }

        public String getLevelsName() {
            return levelsName;
        }

        public Subject getSubject() {
            return subject;
        }

        /**
         * Package-private. Only the ObveLin constructor reads it, once.
         */
        boolean hasSupercategories() {
            return hasSupercategories;
        }

        boolean hasUnits() {
            return hasUnits;
        }

        public void setSubject(Subject subject1) {
            subject = subject1;
        }
    }
}
