/*
 * Public practice flags plus a map whose keys are the visible subjects;
 * UserProfile.getVisibleSubjects removes unsupported keys from this map in place.
 */
package com.talteto.ixlmath.usermodel;

import com.talteto.ixlmath.obveLin.model.Subject;

import java.util.Map;

    public class PracticeSettings {
        public boolean isShowPracticeTimer;
        public boolean isAllowedPractice;
        public boolean isScratchpadEnabled;
        public boolean isEnableOptionalAudio;
        public boolean isSpanishTranslationEnabled;
        public boolean isShowGradeLevels;
        public Map<Subject, String> visibleSubjects;
    }
