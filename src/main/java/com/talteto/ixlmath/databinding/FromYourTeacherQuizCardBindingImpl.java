/*
 * Binds a quiz card to three variables, a click listener, an entry and a view model, and keeps the
 * views in step with them through a set of dirty-flag bits. Each setter stores its value, sets its
 * bit and requests a rebind. executeBindings then takes the flags, works out text, icon and
 * visibility from the entry's quiz and the view model, and writes only the views whose inputs
 * changed. A click on the card root goes through one ClickCallback to _internalCallbackOnClick,
 * which passes the entry's quiz to the listener. The flags are shared by setters and binding and
 * are always read and written under the instance lock.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class FromYourTeacherQuizCardBindingImpl extends FromYourTeacherQuizCardBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no expression, so it is found by id and stored at index 8,
        // after the tagged views at indices 0 to 7.
        sViewsWithIds.put(R.id.from_your_teacher_quiz_card_divider, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The one click listener for the card root; it is created once in the constructor and attached
     * in executeBindings only when flag 0x8 is set.
     */
    private final android.view.View.OnClickListener mCallback64;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FromYourTeacherQuizCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, and the private constructor pulls each view out of it
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FromYourTeacherQuizCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.fromYourTeacherQuizCardAssignment.setTag(null);
        this.fromYourTeacherQuizCardCommonAssessment.setTag(null);
        this.fromYourTeacherQuizCardIcon.setTag(null);
        this.fromYourTeacherQuizCardStatus.setTag(null);
        this.fromYourTeacherQuizCardTeacherName.setTag(null);
        this.fromYourTeacherQuizCardTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // listeners
        mCallback64 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        // Sets only the rebind-all flag, so the first pass writes every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them in; 0x8 alone is enough, because every
                // view-writing mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the value was
        // not used; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.talteto.ixlmath.suggestedSkills.adapter.SuggestedSkillClickListener) variable);
        }
        else if (BR.entry == variableId) {
            setEntry((teacher.entry.FromYourTeacherEntry) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(com.talteto.ixlmath.suggestedSkills.adapter.SuggestedSkillClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests, so a new listener changes no view;
            // the listener is read only when the card is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setEntry(teacher.entry.FromYourTeacherEntry Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            // Bit 0x2 triggers both the entry-only work (mask 0xa) and the view-model texts (mask
            // 0xe), because the view-model methods take the entry as an argument.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns only the view-model texts (mask 0xe); the entry-based icon and
            // visibility are left as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observed fields (field count 0), so no field change ever forces
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a setter that runs during binding then sets
        // a new bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flags: 0x1 listener, 0x2 entry, 0x4 viewModel, 0x8 rebind all;
        // the higher bits record which branch each condition on the entry took
        teacher.entry.FromYourTeacherEntry entry = mEntry;
        // Each field is read once into a local, so the whole pass works from one consistent pair
        // of values.
        com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel viewModel = mViewModel;
        boolean entryHasMultipleTeachers = false;
        com.talteto.ixlmath.quizzes.model.QuizModel entryQuiz = null;
        boolean entryQuizNull = false;
        boolean entryQuizNotNull = false;
        java.lang.String viewModelGetQuizCardAssignedDateText = null;
        int viewModelGetQuizCardCTA = 0;
        int viewModelGetQuizCardSubjectRes = 0;
        android.text.Spanned viewModelGetQuizCardTitleText = null;
        boolean teacherNameVisible = false;
        boolean commonAssessmentVisible = false;
        boolean isTeacherQuiz = false;
        java.lang.String teacherName = null;
        android.graphics.drawable.Drawable quizIcon = null;

        // Runs when the entry or view model changed or on a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            // The branch bits below are set only for an entry change or a full rebind; a null
            // entry leaves hasMultipleTeachers false and quiz null.
            if ((dirtyFlags & 0xaL) != 0) {

                if (entry != null) {
                    // read entry.hasMultipleTeachers
                    entryHasMultipleTeachers = entry.getHasMultipleTeachers();
                    // read entry.quiz
                    entryQuiz = entry.getQuiz();
                }
                // 0x20 marks multiple teachers and 0x10 a single teacher.
                if((dirtyFlags & 0xaL) != 0) {
                    if(entryHasMultipleTeachers) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read entry.quiz == null
                    entryQuizNull = (entryQuiz) == (null);
                    // read entry.quiz != null
                    entryQuizNotNull = (entryQuiz) != (null);
                // 0x2000 marks a null quiz and 0x1000 a present one; 0x1000 later gates the
                // teacher-quiz check.
                if((dirtyFlags & 0xaL) != 0) {
                    if(entryQuizNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x8080 sets both the teacher-name bit 0x80 and the common-assessment bit 0x8000
                // when a quiz exists; 0x4040 sets their counterparts when it does not.
                if((dirtyFlags & 0xaL) != 0) {
                    if(entryQuizNotNull) {
                            dirtyFlags |= 0x8080L;
                    }
                    else {
                            dirtyFlags |= 0x4040L;
                    }
                }
                // With multiple teachers, 0x200 (quiz present) enables the display-type check for
                // the teacher name, and 0x100 records a null quiz.
                if((dirtyFlags & 0x20L) != 0) {
                    if(entryQuizNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

                // The view model is called even when the entry is null; with no view model the
                // texts stay null and the resource ids stay 0.
                if (viewModel != null) {
                    // read viewModel.getQuizCardSubjectRes(entry)
                    viewModelGetQuizCardSubjectRes = viewModel.getQuizCardSubjectRes(entry);
                    // read viewModel.getQuizCardAssignedDateText(entry, getRoot().context)
                    viewModelGetQuizCardAssignedDateText = viewModel.getQuizCardAssignedDateText(entry, getRoot().getContext());
                    // read viewModel.getQuizCardTitleText(entry)
                    viewModelGetQuizCardTitleText = viewModel.getQuizCardTitleText(entry);
                    // read viewModel.getQuizCardCTA(entry)
                    viewModelGetQuizCardCTA = viewModel.getQuizCardCTA(entry);
                }
        }
        // 0x9280 combines the quiz-present bits 0x8000, 0x1000, 0x200 and 0x80, so this block runs
        // only when the entry has a quiz.
        if ((dirtyFlags & 0x9280L) != 0) {

                if (entry != null) {
                    // read entry.quiz
                    entryQuiz = entry.getQuiz();
                }
            if ((dirtyFlags & 0x9200L) != 0) {
                quiz.QuizDisplayType entryQuizQuizDisplayType = null;
                if (entryQuiz != null) {
                    // read entry.quiz.quizDisplayType
                    entryQuizQuizDisplayType = entryQuiz.getQuizDisplayType();
                }
                // Example: with multiple teachers and a TEACHER_QUIZ quiz, the bits 0x20, 0x1000,
                // 0x8080 and 0x200 are set, which gives teacherNameVisible true,
                // commonAssessmentVisible false and isTeacherQuiz true.
                teacherNameVisible = ((dirtyFlags & 0x200L) != 0) && ((entryQuizQuizDisplayType) != (quiz.QuizDisplayType.COMMON_ASSESSMENT));
                commonAssessmentVisible = ((dirtyFlags & 0x8000L) != 0) && ((entryQuizQuizDisplayType) == (quiz.QuizDisplayType.COMMON_ASSESSMENT));
                isTeacherQuiz = ((dirtyFlags & 0x1000L) != 0) && ((entryQuizQuizDisplayType) == (quiz.QuizDisplayType.TEACHER_QUIZ));
            }
            // The teacher name is taken from the quiz only when the quiz exists (bit 0x80).
            if (((dirtyFlags & 0x80L) != 0) && (entryQuiz != null)) {
                // read entry.quiz.teacherName
                teacherName = entryQuiz.getTeacherName();
            }
        }
        // With a null quiz, the teacher name becomes the empty-string resource, the
        // common-assessment label is hidden and isTeacherQuiz is forced true, so the small quiz
        // icon is chosen.
        if ((dirtyFlags & 0xaL) != 0) {

                if (!entryQuizNotNull) {
                    teacherName = fromYourTeacherQuizCardTeacherName.getResources().getString(R.string.empty_string);
                }
                if (entryQuizNull) {
                    isTeacherQuiz = true;
                }
                if (!entryQuizNotNull) {
                    commonAssessmentVisible = false;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(isTeacherQuiz) {
                        // 0x800 and 0x400 record which icon was picked.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read isTeacherQuiz ? @drawable/quiz_icon_small : @drawable/common_assessment_icon_blue
                quizIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), ((isTeacherQuiz) ? (R.drawable.quiz_icon_small) : (R.drawable.common_assessment_icon_blue)));
        }
        else {
                // Without the entry or rebind-all bits, the entry-based views are not written
                // below, so these values are not applied.
                commonAssessmentVisible = false;
                teacherName = null;
        }
        // With multiple teachers and no quiz, the teacher-name view is made visible and holds the
        // empty-string text set above.
        if ((dirtyFlags & 0x20L) != 0) {
                if (!entryQuizNotNull) {
                    teacherNameVisible = true;
                }
        }
        else {
                teacherNameVisible = false;
        }
        // A single teacher, or a pass without the entry bits, always hides the teacher name,
        // overriding the results above.
        if (((dirtyFlags & 0xaL) == 0) || (!entryHasMultipleTeachers)) {
                teacherNameVisible = false;
        }
            // The view-model outputs are written whenever the entry or view model changed, because
            // each depends on both.
            if ((dirtyFlags & 0xeL) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromYourTeacherQuizCardAssignment, viewModelGetQuizCardAssignedDateText);
                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setDrawableResId(this.fromYourTeacherQuizCardIcon, viewModelGetQuizCardSubjectRes, (false));
                this.fromYourTeacherQuizCardStatus.setText(viewModelGetQuizCardCTA);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromYourTeacherQuizCardTitle, viewModelGetQuizCardTitleText);
            }
            // The common-assessment visibility, teacher name and icon depend on the entry alone,
            // so a view-model change does not rewrite them.
            if ((dirtyFlags & 0xaL) != 0) {
                // api target 1

                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.fromYourTeacherQuizCardCommonAssessment, commonAssessmentVisible, true, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromYourTeacherQuizCardTeacherName, teacherName);
                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.fromYourTeacherQuizCardTeacherName, teacherNameVisible, true, null, null);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, quizIcon);
            }
            // The click listener is attached only on a full rebind; a new listener variable needs
            // no reattaching, because the callback reads mListener at click time.
            if ((dirtyFlags & 0x8L) != 0) {
                // api target 1

                this.mboundView0.setOnClickListener(mCallback64);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.talteto.ixlmath.suggestedSkills.adapter.SuggestedSkillClickListener listener = mListener;
        // entry
        teacher.entry.FromYourTeacherEntry entry = mEntry;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // entry.quiz
        com.talteto.ixlmath.quizzes.model.QuizModel entryQuiz = null;
        // listener != null && entry != null
        boolean listenerJavaLangObjectNullEntryJavaLangObjectNull = false;
        // entry != null
        boolean entryNotNull = (entry) != (null);



        // The listener is called only when both it and the entry are set; sourceId is not checked,
        // since the card root is the only callback source.
        listenerJavaLangObjectNullEntryJavaLangObjectNull = (listenerJavaLangObjectNull) && (entryNotNull);
        if (listenerJavaLangObjectNullEntryJavaLangObjectNull) {



            // The quiz may be null and is passed to onQuizCardPressed unchanged.
            entryQuiz = entry.getQuiz();

                // null safe
                listener.onQuizCardPressed(entryQuiz);
        }
    }
}
