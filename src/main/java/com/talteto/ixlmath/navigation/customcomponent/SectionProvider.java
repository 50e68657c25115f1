package com.talteto.ixlmath.navigation.customcomponent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface for setting the background of skills within a section.
 */
public interface SectionProvider {

    /**
     * Updates the backgrounds of the skills shown in the given list.
     *
     * @param isFlashed true while the card background is flashing
     * @param skillRecyclerView list showing the skills
     */
    void setSkillBackgrounds(boolean isFlashed, RecyclerView skillRecyclerView);
}
