package deeplink;

import com.talteto.ixlmath.obveLin.model.Subject;

/**
 * Where a stored site link points, as the server translates it (api/v1/url-translate): a skill, a
 * grade, a skill plan or a quiz, and the subject. Absent ids stay -1.
 */
public class LoginResult {
    private long skillId = -1L;

    private long gradeId = -1L;

    private Subject subject;

    private boolean isSkillPlan;

    private long skillPlanId = -1L;

    private boolean isQuiz;

    private long quizId = -1L;

    private boolean showVideoDirectly;

    public long getSkillId() {
        return skillId;
    }

    public long getGradeId() {
        return gradeId;
    }

    public Subject getSubject() {
        return subject;
    }

    public boolean isSkillPlan() {
        return isSkillPlan;
    }

    public long getSkillPlanId() {
        return skillPlanId;
    }

    public boolean isQuiz() {
        return isQuiz;
    }

    public long getQuizId() {
        return quizId;
    }

    public boolean getShowVideoDirectly() {
        return showVideoDirectly;
    }
}
