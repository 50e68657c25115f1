package listener;

import com.talteto.ixlmath.obveLin.model.Skill;
import com.talteto.ixlmath.search.SearchMode;

/**
 * Told which skill a list row stands for when it is tapped, and in which list.
 */
public interface SkillClickedListener {
    void onSkillClicked(Skill skill, SearchMode searchMode);

    void onSkillClicked(long skillId, SearchMode searchMode);
}
