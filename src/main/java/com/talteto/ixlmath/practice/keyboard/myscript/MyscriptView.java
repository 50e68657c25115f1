/*
 * Handwriting math keyboard built as a vertical LinearLayout: an iink EditorView pad from the XML
 * layout, a delete button laid over the pad, and a code-built row of swap, submit/advance and hide
 * buttons appended below. A finger-down on the pad disables the buttons and cancels any pending
 * conversion, and lifting the finger schedules one. After the conversion runs, the editor's MathML
 * is pushed through KeyboardCallback, the buttons are re-enabled and the MyscriptConvertListener
 * is notified. A grammar change rebuilds the engine configuration, editor part and button row on
 * the UI thread. onFinishInflate must have run, and setCallback must have been called, before any
 * conversion or button click, because the pad, editor and callback are dereferenced without null
 * checks on those paths.
 */
package com.talteto.ixlmath.practice.keyboard.myscript;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.CustomFont;
import com.talteto.ixlmath.customcomponent.CustomTypefaceSpan;
import com.talteto.ixlmath.practice.keyboard.KeyboardButton;
import com.talteto.ixlmath.practice.keyboard.KeyboardCallback;
import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardDefinition;
import com.talteto.ixlmath.util.KeyboardHelper;
import com.evtatec.iink.ContentBlock;
import com.evtatec.iink.ContentPart;
import com.evtatec.iink.ConversionState;
import com.evtatec.iink.Editor;
import com.evtatec.iink.EditorError;
import com.evtatec.iink.Engine;
import com.evtatec.iink.IEditorListener;
import com.evtatec.iink.MimeType;
import com.evtatec.iink.ParameterSet;
import com.evtatec.iink.uireferenceimplementation.EditorView;
import com.evtatec.iink.uireferenceimplementation.FontUtils;
import com.evtatec.iink.uireferenceimplementation.IInputControllerListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.annotation.Nullable;

public class MyscriptView extends LinearLayout implements View.OnClickListener, IInputControllerListener, IEditorListener {

    /**
     * Milliseconds to wait after a finger-up before converting; a finger-down inside this window
     * cancels it, so strokes written in quick succession convert together.
     */
    private static final int MYSCRIPT_CONVERT_DELAY = 800;
    /**
     * Name of the grammar configuration currently recorded; an empty string means no grammar is
     * active, and resetMyscriptGrammar compares against it to skip needless rebuilds.
     */
    private String activeConfig;
    /**
     * Chooses the submit button's label, text color and background, and whether a click submits or
     * cycles focus; it is overwritten whenever setupButtonsSync or setAdvanceType runs.
     */
    private @NonNull
    KeyboardButton advanceType = KeyboardButton.SUBMIT;
    /**
     * Button row rebuilt by setupButtonsSync; the previous row is removed first so repeated setups
     * do not stack rows.
     */
    private LinearLayout backgroundView;
    private KeyboardCallback callback;
    private View deleteButton;
    private View hideKeyboardButton;
    /**
     * Pad taken from the inflated layout; it also hosts the delete button, which is why that
     * button is removed from here rather than from the row.
     */
    private EditorView myscriptPadView;
    private MyscriptConvertListener listener;
    /**
     * Replaced on every setupEngine call; this view moves its editor listener from the old
     * instance to the new one.
     */
    private Editor myscriptEditor;
    private KeyboardHelper myscriptUtil;
    private View submitButton;
    private View swapKeyboardButton;
    /**
     * Read only by resetDebugInfo, so it must be set before setup or resetMyscriptGrammar to
     * affect the label.
     */
    private boolean isDebugInfoVisible;
    private TextView debugInfoView;

    /**
     * Posted on the pad's handler after a finger-up. waitForIdle blocks until the engine finishes,
     * so the MathML export sees the converted content. If any step throws IOException, the
     * exception is recorded and the remaining steps are skipped. onDestroy sets this field to
     * null.
     */
    private Runnable convertRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                myscriptEditor.convert(myscriptEditor.getRootBlock(), ConversionState.DIGITAL_EDIT);
                myscriptEditor.waitForIdle();
                sendMathMLToWebView();
                setViewsEnabled(true);
                if (listener != null) {
                    listener.onMyscriptConvert();
                }
            } catch (IOException e) {
                getFirebase().recordException(e);
            }
        }
    };

    /**
     * None of the constructors does any setup; the pad, engine and starting grammar are
     * initialized in onFinishInflate, which runs only when this view is inflated from XML.
     */
    public MyscriptView(Context context) {
        super(context);
    }

    public MyscriptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyscriptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private FirebaseCrashlytics getFirebase() {
        return FirebaseCrashlytics.getInstance();
    }

    /**
     * Inflates the shared key layout with no parent, so callers must pass LayoutParams when adding
     * it. A background of 0 leaves no background (the delete button), and an icon of 0 leaves no
     * image (the submit button, which shows text instead).
     */
    private View getMyscriptButton(Context context, int buttonIconId, int buttonBackground) {
        View button = View.inflate(context, R.layout.item_keyboard_button, null);
        button.setBackgroundResource(buttonBackground);
        ImageView image = button.findViewById(R.id.keyboard_button_image);
        image.setImageResource(buttonIconId);
        return button;
    }

    private int getSubmitButtonBackgroundResource() {
        return advanceType.getBackgroundResource();
    }

    /**
     * Looks up the debug label lazily and only while debug info is visible. For a config named X,
     * the text reads "X is set by content" or "X is derived on mobile"; an empty config reads
     * "Grammar is inactive".
     */
    private void resetDebugInfo(String activeConfig, boolean isSwitchedByContent) {
        if (!isDebugInfoVisible) {
            if (debugInfoView  != null){
                debugInfoView.setVisibility(GONE);
            }
            return;
        }
        if (debugInfoView == null) {
            debugInfoView = findViewById(R.id.debug_text);
        }
        debugInfoView.setVisibility(VISIBLE);

        if (activeConfig.isEmpty()) {
            debugInfoView.setText("Grammar is inactive");
        } else if (isSwitchedByContent) {
            debugInfoView.setText(activeConfig + " is set by content");
        } else {
            debugInfoView.setText(activeConfig + " is derived on mobile");
        }
    }

    /**
     * Exports the whole document (a null block) as MathML and flattens it onto one line with
     * double quotes turned into single quotes before handing it to the web view. With no editor,
     * an empty string is sent.
     */
    private void sendMathMLToWebView() {
        try {
            String mathML = myscriptEditor != null
                    ? myscriptEditor.export_(null, MimeType.MATHML).replace("\n", "").replace("\"", "\'").trim()
                    : "";
            callback.sendInputToWebView(mathML);
        } catch (IOException e) {
            getFirebase().recordException(e);
        }
    }

    /**
     * Sets the label and color from advanceType; this replaces the gray color that
     * setupButtonsSync applies first.
     */
    private void setSubmitButtonText() {
        TextView submitText = submitButton.findViewById(R.id.keyboard_button_text);
        int textId = advanceType.getStringResId();
        int textColor = advanceType.getTextColorId();
        submitText.setText(textId);
        submitText.setTextColor(getResources().getColor(textColor));
    }

    /**
     * Covers all four buttons; the loop below skips any that are still null because
     * setupButtonsSync has not run yet.
     */
    private void setViewsEnabled(boolean enabled) {
        setViewsEnabled(enabled, submitButton, swapKeyboardButton, deleteButton, hideKeyboardButton);
    }

    private void setViewsEnabled(boolean enabled, View... buttons) {
        for (View button : buttons) {
            if (button != null) {
                button.setEnabled(enabled);
            }
        }
    }

    /**
     * Builds the UI synchronously, which is why callers post it to the view's queue. It depends on
     * myscriptPadView, so it must run after onFinishInflate.
     */
    private void setupButtonsSync(KeyboardButton buttonAdvance) {
        Context context = getContext();
        Resources resources = context.getResources();
        int height = resources.getDimensionPixelSize(R.dimen.myscript_key_height);
        int margin = resources.getDimensionPixelSize(R.dimen.myscript_button_margin);
        int hPadding = resources.getDimensionPixelSize(R.dimen.myscript_buttons_container_padding_horizontal);
        int vPadding = resources.getDimensionPixelSize(R.dimen.myscript_buttons_container_padding_vertical);
        int sideButtonWidth = resources.getDimensionPixelSize(R.dimen.myscript_delete_button_size);

        // Removes the old row without forcing a layout pass; the addView at the end of this method
        // requests layout anyway.
        if (backgroundView != null) {
            removeViewInLayout(backgroundView);
        }

        backgroundView = new LinearLayout(context);
        backgroundView.setOrientation(HORIZONTAL);
        backgroundView.setGravity(Gravity.CENTER_VERTICAL);
        backgroundView.setBackgroundColor(resources.getColor(android.R.color.white));

        // swap keyboard button
        swapKeyboardButton = getMyscriptButton(context, R.drawable.ms_toggle, R.drawable.myscript_button_gray_selector);
        swapKeyboardButton.setOnClickListener(this);
        LayoutParams swapKeyboardParams = new LayoutParams(height, height);
        backgroundView.addView(swapKeyboardButton, swapKeyboardParams);

        // submit button
        advanceType = buttonAdvance;
        submitButton = getMyscriptButton(context, 0, getSubmitButtonBackgroundResource());
        submitButton.setOnClickListener(this);
        TextView submitText = submitButton.findViewById(R.id.keyboard_button_text);
        CustomTypefaceSpan fontSpan = new CustomTypefaceSpan(context, CustomFont.ROBOTO_MEDIUM);
        submitText.setTypeface(fontSpan.getTypeface());
        submitText.setTextColor(context.getResources().getColor(R.color.myscript_button_text_gray));
        submitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.myscript_submit_text_size));
        // A width of 0 with weight 1 makes submit fill the space left between the two square
        // height-by-height buttons.
        LayoutParams submitButtonParams = new LayoutParams(0, height);
        submitButtonParams.setMargins(margin, 0, margin, 0);
        submitButtonParams.weight = 1;
        backgroundView.addView(submitButton, submitButtonParams);
        setSubmitButtonText();

        // keyboard hide button
        hideKeyboardButton = getMyscriptButton(context, R.drawable.keyboard_hide_icon, R.drawable.myscript_button_gray_selector);
        hideKeyboardButton.setOnClickListener(this);
        LayoutParams hideKeyboardParams = new LayoutParams(height, height);
        backgroundView.addView(hideKeyboardButton, hideKeyboardParams);

        // delete button
        if (deleteButton != null) {
            myscriptPadView.removeView(deleteButton);
        }
        deleteButton = getMyscriptButton(context, R.drawable.myscript_delete_icon_selector, 0);
        deleteButton.setOnClickListener(this);

        FrameLayout.LayoutParams deleteButtonParams = new FrameLayout.LayoutParams(sideButtonWidth, sideButtonWidth);
        deleteButtonParams.gravity = Gravity.END;
        myscriptPadView.addView(deleteButton, deleteButtonParams);

        backgroundView.setPadding(hPadding, vPadding, hPadding, vPadding);

        // Appended after the XML children, so in this vertical layout the row sits below the pad.
        addView(backgroundView);
    }

    /**
     * Writes settings into the configuration of the engine obtained from
     * MyScriptEngineProvider.INSTANCE. The search path points at assets/conf inside the installed
     * package archive. The grammar name selects the math configuration, and the solver is turned
     * off.
     */
    private void setupEngine(Context context, String grammar) {
        Engine engine = MyScriptEngineProvider.INSTANCE.getMyscriptEngine();

        ParameterSet configuration = engine.getConfiguration();
        String confDir = "zip://" + context.getPackageCodePath() + "!/assets/conf";
        configuration.setStringArray("configuration-manager.search-path", new String[]{confDir});
        configuration.setString("math.configuration.name", grammar);
        configuration.setBoolean("math.solver.enable", false);
        String tmpDir = context.getFilesDir().getPath() + File.separator + "tmp";
        configuration.setString("content-package.temp-folder", tmpDir);

        // Detaches from the outgoing editor before the pad hands out a new one, so only the
        // current editor reports to this view.
        if (myscriptEditor != null) {
            myscriptEditor.removeListener(this);
        }

        // The editor is read from the pad only after the engine is set, then styled with a gray
        // pen.
        myscriptPadView.setEngine(engine);
        myscriptEditor = myscriptPadView.getEditor();
        myscriptEditor.setPenStyle("color: #505050FF; -myscript-pen-width: 0.55");

        myscriptPadView.setInputControllerListener(this);
        myscriptPadView.setInputMode(0);

        //Create the new part
        ContentPart part = MyScriptEngineProvider.INSTANCE.getContentPart(context.getFilesDir().toString(), grammar);
        myscriptEditor.setPart(part);

        // A grammar of "none" is only logged; setup continues with it.
        if (grammar.equals("none")) {
            getFirebase().log("Myscript Warning: config equals 'none' when it should not");
        }

        // The listener is attached last, after the new part is in place.
        myscriptEditor.addListener(this);
    }

    /**
     * Gives the pad the helper's keyboard height, with weight 1 so it also takes any leftover
     * vertical space. It also loads fonts from the assets for rendering converted content.
     */
    private void setupMyscriptPadView(Context context) {
        myscriptPadView = findViewById(R.id.editor_view);

        int keyboardHeight = myscriptUtil.getKeyboardHeight();
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, keyboardHeight);
        layoutParams.weight = 1;
        myscriptPadView.setLayoutParams(layoutParams);
        // setup my script fonts
        Map<String, Typeface> typefaces = FontUtils.loadFontsFromAssets(context.getAssets());
        myscriptPadView.setTypefaces(typefaces);
    }

    public void clearInput() {
        // Skips editors that are closed.
        if (myscriptEditor != null && !myscriptEditor.isClosed()) {
            myscriptEditor.clear();
        }
    }

    /**
     * Returns the root block as JIIX so the input can be cached and later restored with
     * setMyscriptPadData. It returns "" when there is no editor or when the export throws.
     */
    public String getMyscriptPadData() {
        try {
            return myscriptEditor != null ? myscriptEditor.export_(myscriptEditor.getRootBlock(), MimeType.JIIX) : "";
        } catch (IOException e) {
            return "";
        }
    }

    public void hide() {
        // Posted so that getHeight returns the measured height. The view slides down by its own
        // height over 250 ms, and it is cleared and hidden only if an editor exists.
        post(() -> {
            animate().translationYBy(getHeight())
                    .setDuration(250)
                    .setListener(new Animator.AnimatorListener() {

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (myscriptEditor != null) {
                                // Clears only an open editor that has a part.
                                if (myscriptEditor.getPart() != null && !myscriptEditor.isClosed()) {
                                    myscriptEditor.clear();
                                }

                                setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
        });
    }

    /**
     * True only when an editor exists and has nothing to undo; the delete button forces this
     * state.
     */
    public boolean isCacheClear() {
        return myscriptEditor != null && !myscriptEditor.canUndo();
    }

    @Override
    public void onClick(View view) {
        if (view == submitButton) {
            if (myscriptEditor != null) {
                // The pad is cleared before the answer is submitted or focus moves. Only the id
                // "SUBMIT" submits; any other advance type cycles focus.
                myscriptEditor.clear();
            }
            if (advanceType.getKeyboardButtonId().equals("SUBMIT")) { // Advance button says Submit
                callback.submit();
            } else {
                callback.cycleFocus();
            }
        } else if (view == deleteButton) {
            // This will trigger canUndo to be false.
            if (myscriptEditor != null) {
                // Undoing until the history is empty makes isCacheClear return true; the web-side
                // input is then cleared through deleteAll.
                while (myscriptEditor.canUndo()) {
                    myscriptEditor.undo();
                }
            }
            callback.deleteAll();
        } else if (view == swapKeyboardButton) {
            callback.toggleKeyboard(false);
        } else if (view == hideKeyboardButton) {
            callback.dismissKeyboard();
        }
    }

    /**
     * Cancels any pending conversion and detaches the listeners. It requires that onFinishInflate
     * ran, since the pad and editor are used without null checks.
     */
    public void onDestroy() {
        clearInput();
        if (myscriptPadView.getHandler() != null) {
            myscriptPadView.getHandler().removeCallbacks(convertRunnable);
        }
        myscriptPadView.setInputControllerListener(null);
        convertRunnable = null;
        myscriptEditor.removeListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Skips engine setup when the view is rendered in the layout editor.
        if (!isInEditMode()) {
            Context context = getContext();
            myscriptUtil = new KeyboardHelper(context);
            setBackgroundColor(context.getResources().getColor(R.color.myscript_button_gray));

            setOrientation(VERTICAL);
            setupMyscriptPadView(context);
            // Starting from the BASE grammar keeps activeConfig non-null for the equals check in
            // resetMyscriptGrammar.
            activeConfig = KeyboardGrammar.BASE.config;
            setupEngine(context, activeConfig);
        }
    }

    @Override
    public void onMyscriptPadTouched(MotionEvent event) {
        // Example: a finger-up at 0 ms schedules a conversion for 800 ms. A finger-down at 500 ms
        // cancels it, and the next finger-up at 900 ms reschedules it for 1700 ms. The buttons
        // stay disabled throughout.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setViewsEnabled(false);
            myscriptPadView.getHandler().removeCallbacks(convertRunnable);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            myscriptPadView.postDelayed(convertRunnable, MYSCRIPT_CONVERT_DELAY);
        }
    }

    /**
     * The helper picks the config from the keyboard definition and the question grammar. The debug
     * label is refreshed even when nothing changes.
     */
    public void resetMyscriptGrammar(KeyboardDefinition type, String questionGrammar) {
        String grammarConfigToUse = myscriptUtil.getMyscriptConfig(type, questionGrammar);
        resetDebugInfo(grammarConfigToUse, myscriptUtil.isGrammarSetByContent(type, getResources()));
        if (activeConfig.equals(grammarConfigToUse)) {
            return;
        }
        activeConfig = grammarConfigToUse;
        // An empty config is recorded, but the engine keeps its previous grammar; switching back
        // to that grammar later still rebuilds, because activeConfig now differs.
        if (grammarConfigToUse.isEmpty()) {
            return;
        }
        // Runs on the UI queue: the engine is rebuilt first, then the buttons, using the
        // advanceType field as it stands when the task runs.
        post(() -> {
            setupEngine(getContext(), grammarConfigToUse);
            setupButtonsSync(advanceType);
        });
    }

    /**
     * Updates the field at once; the visual refresh is posted, and happens only if the button row
     * already exists.
     */
    public void setAdvanceType(KeyboardButton advanceType) {
        this.advanceType = advanceType;
        if (submitButton != null) {
            submitButton.post(new Runnable() {
                @Override
                public void run() {
                    setSubmitButtonText();
                    submitButton.setBackgroundResource(getSubmitButtonBackgroundResource());
                }
            });
        }
    }

    public void setCallback(KeyboardCallback callback) {
        this.callback = callback;
    }

    public void setDebugInfoVisibility(boolean isDebugInfoVisible) {
        this.isDebugInfoVisible = isDebugInfoVisible;
    }

    public void setHeightInPhoneScreen() {
        int phoneScreenHeight = myscriptUtil.getPhoneScreenHeight();
        // A height of 0 from the helper leaves the current layout height in place.
        if (phoneScreenHeight != 0) {
            getLayoutParams().height = phoneScreenHeight;
            requestLayout();
        }
    }

    public void setMyscriptConvertListener(MyscriptConvertListener listener) {
        this.listener = listener;
    }

    public void setMyscriptPadData(@Nullable String cachedMathJIIX) {
        // A null JIIX string, or no editor, leaves the pad as it is.
        if (cachedMathJIIX != null && myscriptEditor != null) {
            myscriptEditor.import_(MimeType.JIIX, cachedMathJIIX, myscriptEditor.getRootBlock());
        }
    }

    /**
     * When the grammar changes, two tasks are queued: the rebuild task builds the buttons with the
     * old advanceType, then this task rebuilds them with the new one. The new advanceType
     * therefore wins.
     */
    public void setup(KeyboardDefinition type, String questionGrammar, KeyboardButton advanceType) {
        resetMyscriptGrammar(type, questionGrammar);
        post(() -> {
            setupButtonsSync(advanceType);
        });
    }

    public void show() {
        getFirebase().log("Open MyScript Keyboard");
        // Posted so that sizing happens on the UI thread. The view slides back to y = 0, undoing
        // the translation from hide, and calls undo once after the animation ends; hide clears the
        // editor before the view goes GONE.
        post(() -> {
            setHeightInPhoneScreen();
            setVisibility(View.VISIBLE);

            animate().y(0f).setDuration(250).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (myscriptEditor != null && !myscriptEditor.isClosed()) {
                        myscriptEditor.undo();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        });
    }

    /**
     * Of these editor listener callbacks, only onError has a body; the others are left empty.
     */
    @Override
    public void contentChanged(Editor editor, String[] blockIds) {
    }

    @Override
    public void partChanged(Editor editor) {
    }

    @Override
    public void partChanging(Editor editor, ContentPart oldPart, ContentPart newPart) {
    }

    @Override
    public void activeBlockChanged(Editor editor, String blockId) {
    }

    @Override
    public void selectionChanged(Editor editor, String[] blockIds) {
    }

    @Override
    public void onError(Editor editor, String blockId, EditorError error, String message) {
        // Only the message is logged; the block id and the error value are not recorded.
        getFirebase().log("Myscript Error: " + message);
        getFirebase().recordException(new Throwable("Myscript Editor Error"));
    }

    @Override
    public boolean onLongPress(float x, float y, ContentBlock block) {
        // Returning false reports every long press as not handled.
        return false;
    }

}
