/*
 * Shows a short praise card after a correct answer and can grow it into a full-size panel that
 * hosts a web view with a correct-answer explanation. showAccolades resets the card to its compact
 * sizes and fades it in. displayCae then animates the card up to its parent's size, starts a
 * timeout, sends the explanation to the hosting PracticeActivity and shows a spinner;
 * webViewFinishedRendering cancels the timeout and cross-fades from spinner to web view.
 * hideAccolade fades the card out and restores the compact layout. The web view is borrowed from a
 * WebViewCache through setWebViewCache, which must run with a cache before showAccolades or
 * hideAccolade because resetAccolade uses caeWebView without a null check; isExpanded, animatorSet
 * and the showConnectionError runnable are shared across these paths, and the view's context is
 * cast to PracticeActivity.
 */
package com.talteto.ixlmath.customcomponent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.activity.PracticeActivity;
import com.talteto.ixlmath.practice.audio.NativeAudioPlayer;
import com.talteto.ixlmath.practice.util.ViewHierarchyUtil;
import com.talteto.ixlmath.practice.webview.ContentWebView;
import com.talteto.ixlmath.practice.webview.PracticePageType;
import com.talteto.ixlmath.practice.webview.TappableControl;
import com.talteto.ixlmath.practice.webview.WebViewCache;
import com.talteto.ixlmath.practice.webview.WebViewCallbacks;
import com.talteto.ixlmath.practice.webview.WebViewFunction;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import rx.functions.Action0;

public class AccoladeView extends LinearLayout implements WebViewCallbacks {

    /**
     * Event types the host checks through isEventSupported before routing them here; only the two
     * native-audio notifications are listed.
     */
    private static final Set<WebViewFunction> supportedEvents = new HashSet<>(Arrays.asList(WebViewFunction.NATIVE_AUDIO_ENDED, WebViewFunction.NATIVE_AUDIO_STARTED));

    /**
     * Milliseconds (10 seconds) between the end of the expand animation and showConnectionError
     * running, unless webViewFinishedRendering, renderer loss or onDestroy removes it first.
     */
    private static final int CAE_TIME_OUT_MS = 10000;

    /**
     * Replacement strings, one picked at random, used when the supplied accolade measures wider
     * than the width limit in showAccolades and usingSpanishText is false.
     */
    private final static int[] ENGLISH_REPLACEMENT_ACCOLADES =
            new int[]{
                    R.string.accolades_english_awesome,
                    R.string.accolades_english_brilliant,
                    R.string.accolades_english_keep_it_up
            };

    /**
     * Spanish counterparts of the English replacements, used when usingSpanishText is true.
     */
    private final static int[] SPANISH_REPLACEMENT_ACCOLADES =
            new int[]{
                    R.string.accolades_spanish_correcto,
                    R.string.accolades_spanish_excelente,
                    R.string.accolades_spanish_muy_bien
            };

    /**
     * Outer card whose top margin moves between the compact and expanded values and which hosts
     * the progress bar while the explanation loads.
     */
    FrameLayout cardView;

    /**
     * Sized in pixels from its measured size to the parent's size during expansion, then set back
     * to MATCH_PARENT by setCAEMatchParent and resetAccolade.
     */
    LinearLayout accoladeFrame;
    LinearLayout accoladeHeader;
    /**
     * Holds the explanation web view and the animation helper view; hidden by resetAccolade and
     * shown by displayWebView.
     */
    RelativeLayout caeFrame;

    TextView accoladeText;
    ImageView accoladeCheckmark;

    /**
     * Built in code, not inflated; setUpCaeWebView moves it into caeFrame only if it is visible at
     * that moment, and webViewFinishedRendering skips the spinner fade once it is INVISIBLE.
     */
    private ImageView animationHelperView;
    ProgressBar progressBar;

    /**
     * Null until setWebViewCache receives a cache, and replaced with a fresh instance after the
     * renderer process is lost.
     */
    private ContentWebView caeWebView;

    private Random generator;

    /**
     * These five timings come from integer resources in initXMLValues and are passed as
     * milliseconds to postDelayed and the animator duration and delay setters.
     */
    protected int accolade_duration;
    protected int accolade_expand_animation_duration;
    protected int accolade_spinner_fade_out_time;
    protected int accolade_cae_wait_time;
    protected int accolade_webview_fade_in_time;

    private WebViewCache webViewCache;
    private NativeAudioPlayer nativeAudioController;

    /**
     * Keeps the most recent expansion so onDestroy and updateOrientation can end it.
     */
    private AnimatorSet animatorSet;

    /**
     * True from the end of expansion (or displayCaeNoAnimate) until hideAccolade's fade-out
     * starts; it gates playSound and the LOAD_CARGO event, and updateOrientation leaves the margin
     * alone while it is true.
     */
    private boolean isExpanded = false;
    /**
     * Timeout callback built in init and posted by displayCae's end listener.
     */
    private Runnable showConnectionError;

    ///Constructors

    public AccoladeView(Context context) {
        super(context);
        // Each constructor hands off to init after the superclass setup.
        init(context);
    }

    public AccoladeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AccoladeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    ///Public Methods

    public void onDestroy() {
        // end() jumps to final values and fires onAnimationEnd, whose attach check stops a
        // detached view from loading the explanation; listeners are removed afterwards so the set
        // fires no later callbacks.
        if (animatorSet != null) {
            animatorSet.end();
            animatorSet.removeAllListeners();
        }
        if (caeWebView != null) {
            caeWebView.onActivityDestroyed();
        }
        // getHandler returns null when the view is not attached, so the pending timeout is only
        // removed when there is a handler to remove it from.
        boolean hasHandler = getHandler() != null;
        if (hasHandler) {
            getHandler().removeCallbacks(showConnectionError);
        }
    }

    /**
     * The orientation argument is not read; the compact top margin is re-read from resources,
     * whose dimension can differ by configuration, and applied only while collapsed so an expanded
     * card keeps its expanded margin.
     */
    public void updateOrientation(int orientation) {
        if (!isExpanded) {
            getFirebase().log("Update accolade view orientation margin");
            ViewGroup.MarginLayoutParams cvParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            cvParams.topMargin = getContext().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.practice_accolade_margin_top);
            cardView.setLayoutParams(cvParams);
        }

        // Ending, rather than cancelling, still runs the end listener, so the explanation keeps
        // loading with final sizes after a rotation.
        boolean hasAnimator = animatorSet != null;
        boolean isRunning = hasAnimator && animatorSet.isRunning();
        if (isRunning) {
            getFirebase().log("Update accolade view orientation stop animator set");
            animatorSet.end();
        }
    }

    public static boolean isEventSupported(WebViewFunction function) {
        return supportedEvents.contains(function);
    }

    /**
     * Stored for playSound and stopSound; both tolerate it being unset.
     */
    public void setNativeAudioController(final NativeAudioPlayer nativeAudioController) {
        this.nativeAudioController = nativeAudioController;
    }

    /**
     * Builds and attaches caeWebView at once; a null cache leaves caeWebView unset because
     * setUpCaeWebView returns early.
     */
    public void setWebViewCache(final WebViewCache webViewCache) {
        this.webViewCache = webViewCache;
        setUpCaeWebView();
    }

    /**
     * Five animators move from current measured sizes to expanded targets and play together for
     * accolade_expand_animation_duration; values come from getWidth and getHeight, so this has to
     * run after layout, and the parent must be a View.
     */
    public void displayCae(final JsonObject caeJson, final Action0 completion) {

        //width, height and padding
        int parentWidth = ((View)getParent()).getWidth();
        // Targets are the parent's current pixel size: for example a 300x120 frame in a 1080x1700
        // parent grows to 1080x1700, then the end listener swaps in MATCH_PARENT so later parent
        // resizes are followed.
        int parentHeight = ((View)getParent()).getHeight();
        PropertyValuesHolder pvhW = PropertyValuesHolder.ofInt("Width", accoladeFrame.getWidth(), parentWidth);
        PropertyValuesHolder pvhH = PropertyValuesHolder.ofInt("Height", accoladeFrame.getHeight(), parentHeight);
        int newPadding = getResources().getDimensionPixelSize(R.dimen.practice_accolade_padding_expanded);
        // Only the left padding is read as the start value; left and right are animated together
        // while top and bottom are kept.
        PropertyValuesHolder pvhP = PropertyValuesHolder.ofInt("Padding", accoladeFrame.getPaddingLeft(), newPadding);
        ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(pvhW, pvhH, pvhP);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // Every frame rewrites the layout params, which requests a new layout pass for the
                // frame.
                FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) accoladeFrame.getLayoutParams();
                frameParams.width = (Integer) animation.getAnimatedValue("Width");
                frameParams.height = (Integer) animation.getAnimatedValue("Height");
                int newPadding = (Integer) animation.getAnimatedValue("Padding");
                accoladeFrame.setPadding(newPadding, accoladeFrame.getPaddingTop(), newPadding, accoladeFrame.getPaddingBottom());
                accoladeFrame.setLayoutParams(frameParams);
            }
        });

        //margin
        int newMargin = getResources().getDimensionPixelSize(R.dimen.practice_accolade_margin_top_expanded);
        // Starts from the card's current top margin, normally the compact value applied by
        // resetAccolade or updateOrientation.
        PropertyValuesHolder pvhM = PropertyValuesHolder.ofInt("Margin", ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).topMargin, newMargin);
        ValueAnimator valueAnimatorM = ValueAnimator.ofPropertyValuesHolder(pvhM);

        valueAnimatorM.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.MarginLayoutParams cvParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                cvParams.topMargin = (Integer) animation.getAnimatedValue("Margin");
                cardView.setLayoutParams(cvParams);
            }
        });

        //header height
        int newHeaderHeight = getResources().getDimensionPixelSize(R.dimen.practice_accolade_header_height_expanded);
        PropertyValuesHolder pvhH2= PropertyValuesHolder.ofInt("Height", accoladeHeader.getHeight(), newHeaderHeight);
        ValueAnimator valueAnimatorH = ValueAnimator.ofPropertyValuesHolder(pvhH2);

        valueAnimatorH.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) accoladeHeader.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue("Height");
                accoladeHeader.setLayoutParams(params);
            }
        });

        //text size
        int newTextSize= getResources().getDimensionPixelSize(R.dimen.practice_accolade_text_size_expanded);
        // getTextSize returns pixels, so setting the animated value with COMPLEX_UNIT_PX keeps the
        // units consistent; the int target is widened to float.
        ValueAnimator textSizeAnimator = ValueAnimator.ofFloat(accoladeText.getTextSize(), newTextSize);

        textSizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float)animation.getAnimatedValue();
                accoladeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
            }
        });


        //checkmark size animator
        int newCheckmarkSize = getResources().getDimensionPixelSize(R.dimen.practice_accolade_text_size_expanded);
        int newCheckmarkMargin = getResources().getDimensionPixelSize(R.dimen.practice_accolade_checkmark_right_margin_expanded);

        // The checkmark's expanded edge length reuses the expanded text size dimension, and width
        // and height get the same animated value so it stays square.
        PropertyValuesHolder pvhSize = PropertyValuesHolder.ofInt("Size", accoladeCheckmark.getWidth(), newCheckmarkSize);
        int currentMargin = getResources().getDimensionPixelSize(R.dimen.practice_accolade_checkmark_right_margin_small_text);
        PropertyValuesHolder pvhMargin = PropertyValuesHolder.ofInt("Margin", currentMargin, newCheckmarkMargin);
        ValueAnimator checkValueAnimator = ValueAnimator.ofPropertyValuesHolder(pvhSize, pvhMargin);

        checkValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                LinearLayout.LayoutParams checkmarkParams = (LinearLayout.LayoutParams) accoladeCheckmark.getLayoutParams();
                checkmarkParams.width = (Integer) animation.getAnimatedValue("Size");
                checkmarkParams.height = (Integer) animation.getAnimatedValue("Size");
                int rightMargin = (Integer) animation.getAnimatedValue("Margin");
                checkmarkParams.setMarginEnd(rightMargin);
                accoladeCheckmark.setLayoutParams(checkmarkParams);
            }
        });

        // AnimatorSet.setDuration applies the one duration to every child animator, replacing
        // their own.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(checkValueAnimator, textSizeAnimator, valueAnimator, valueAnimatorH, valueAnimatorM);
        animatorSet.setDuration(accolade_expand_animation_duration);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // When the view has been detached before the animation ends, nothing after this
                // runs, including the completion callback.
                if(!isAttachedToWindow())
                    return;
                //set MATCH_PARENT values
                setCAEMatchParent();

                // isExpanded is set before completion runs so the caller sees the expanded state;
                // the timeout then starts before the cargo is sent and the spinner shown on the
                // following lines.
                isExpanded = true;
                completion.call();
                // getHandler is non-null here because the attach check above passed.
                getHandler().postDelayed(showConnectionError, CAE_TIME_OUT_MS);

                //display it

                displayWebView(caeJson);

                //progress bar
                setupProgressBar();
            }
        });

        animatorSet.start();
    }

    /**
     * Jumps straight to the expanded sizes with no animation, timeout, cargo or spinner, and shows
     * the web view immediately; accoladeFrame's width and height are left as they are, and
     * caeWebView must already be set.
     */
    public void displayCaeNoAnimate(final JsonObject caeJson) {

        caeWebView.setVisibility(View.VISIBLE);

        //textSize
        int textSize = getResources().getDimensionPixelSize(R.dimen.practice_accolade_text_size_expanded);
        accoladeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        //checkmark size
        LinearLayout.LayoutParams checkmarkParams = (LinearLayout.LayoutParams) accoladeCheckmark.getLayoutParams();
        checkmarkParams.width = getResources().getDimensionPixelSize(R.dimen.practice_accolade_text_size_expanded);
        checkmarkParams.height = getResources().getDimensionPixelSize(R.dimen.practice_accolade_text_size_expanded);
        int rightMargin = getResources().getDimensionPixelSize(R.dimen.practice_accolade_checkmark_right_margin_expanded);
        checkmarkParams.setMarginEnd(rightMargin);
        accoladeCheckmark.setLayoutParams(checkmarkParams);

        //padding
        int newPadding = getResources().getDimensionPixelSize(R.dimen.practice_accolade_padding_expanded);
        accoladeFrame.setPadding(newPadding, accoladeFrame.getPaddingTop(), newPadding, accoladeFrame.getPaddingBottom());

        //header height
        int newHeaderHeight = getResources().getDimensionPixelSize(R.dimen.practice_accolade_header_height_expanded);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) accoladeHeader.getLayoutParams();
        params.height = newHeaderHeight;
        accoladeHeader.setLayoutParams(params);

        //margin
        ViewGroup.MarginLayoutParams cvParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        cvParams.topMargin = getResources().getDimensionPixelSize(R.dimen.practice_accolade_margin_top_expanded);
        cardView.setLayoutParams(cvParams);

        isExpanded = true;
    }

    /**
     * Text is measured at the small size to choose the large-text styling and to decide whether to
     * swap in a replacement; the chosen text is applied when the fade-in starts, and completion
     * runs accolade_duration ms after it ends.
     */
    public void showAccolades(String text, final boolean usingSpanishText, final Animation fadeIn, final Action0 completion) {

        //reset values
        resetAccolade();

        //apply the appropriate sizing for accolade string
        Paint tmpPaint = new Paint();
        Resources resources = getResources();
        // Both thresholds below compare against this small-size width, whichever size is finally
        // applied.
        tmpPaint.setTextSize(resources.getDimension(R.dimen.practice_accolade_text_size_small));

        final String accoladeToDisplay;
        final float textWidth = tmpPaint.measureText(text);

        // Short text gets the large size, large-text checkmark margin and large-text padding;
        // otherwise the small values set by resetAccolade stay.
        if (textWidth <= resources.getDimension(R.dimen.practice_accolade_small_text_maximum)) {
            accoladeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.practice_accolade_text_size_large));

            ViewGroup.MarginLayoutParams checkmarkParams = (ViewGroup.MarginLayoutParams) accoladeCheckmark.getLayoutParams();
            checkmarkParams.setMarginEnd(resources.getDimensionPixelSize(R.dimen.practice_accolade_checkmark_right_margin_large_text));
            accoladeCheckmark.setLayoutParams(checkmarkParams);

            int newPadding = resources.getDimensionPixelSize(R.dimen.practice_accolade_padding_large_text);
            accoladeFrame.setPadding(newPadding, accoladeFrame.getPaddingTop(), newPadding, accoladeFrame.getPaddingBottom());
        }
        // This check is independent of the one above, and the sizing chosen there is not
        // recomputed for a replacement string.
        if (textWidth > resources.getDimension(R.dimen.practice_accolade_text_width_limit)) {
            if (usingSpanishText) {
                accoladeToDisplay = resources.getString(getRandomStringRes(SPANISH_REPLACEMENT_ACCOLADES));
            }
            else{
                accoladeToDisplay = resources.getString(getRandomStringRes(ENGLISH_REPLACEMENT_ACCOLADES));
            }
        }
        else{
            accoladeToDisplay = text;
        }

        // The listener is attached to the caller's Animation object and cleared when it ends, so
        // reusing that Animation later does not repeat this work.
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Text and visibility are applied at fade start, so the card only becomes visible
                // as the animation begins.
                accoladeText.setText(accoladeToDisplay);
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Completion is posted on this view after accolade_duration; a null completion is
                // allowed and skipped.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (completion != null){
                            completion.call();
                        }
                    }
                }, accolade_duration);

                fadeIn.setAnimationListener(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        startAnimation(fadeIn);
    }

    /**
     * Fades the card out; at fade start an expanded web view is sent LOAD_CARGO with an empty
     * payload and isExpanded is cleared, so playSound is ignored during the fade.
     */
    public void hideAccolade(final Animation fadeOut, final Action0 callbackWhenAnimationFinished) {
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (caeWebView != null && isExpanded) {
                    caeWebView.sendEvent(WebViewFunction.LOAD_CARGO, "");
                }
                isExpanded = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the fade the card is hidden and restored to compact sizes; the listener is
                // cleared before the callback so the caller can reuse the Animation.
                setVisibility(GONE);

                resetAccolade();

                fadeOut.setAnimationListener(null);
                if (callbackWhenAnimationFinished != null) {
                    callbackWhenAnimationFinished.call();
                }
            }
        });

        startAnimation(fadeOut);
    }

    ///WebViewCallback

    @Override
    public void practiceTimedOut() {

    }

    @Override
    public void onError() {

    }

    /**
     * Forwards the arguments unchanged to the hosting activity obtained by casting the view's
     * context.
     */
    @Override
    public void translatedInfo(@NonNull String translation, float scale, boolean partOfSpeech, boolean specialHandling, boolean phonetic, TappableControl selectedOption) {
        PracticeActivity practiceActivity = (PracticeActivity)getContext();

        if (practiceActivity != null) {
            practiceActivity.translatedInfo(translation, scale, partOfSpeech, specialHandling, phonetic, selectedOption);
        }
    }

    @Override
    public void sendEventToWebView(WebViewFunction eventType, Object... data) {
    }

    /**
     * Notifies the activity's view model first, then posts the reveal to the UI thread's queue,
     * where the view's visibility and animation calls run.
     */
    @Override
    public void webViewFinishedRendering() {
        PracticeActivity activity = (PracticeActivity)getContext();
        if (activity != null) {
            activity.getPracticeActivityViewModel().webViewFinishedRendering();
        }

        this.post(new Runnable() {
            public void run() {

                // Rendering finished, so the timeout that would report a connection error is
                // cancelled.
                getHandler().removeCallbacks(showConnectionError);

                // Only INVISIBLE skips the reveal, which happens after an earlier reveal or after
                // onRestoreInstanceState; VISIBLE and GONE both proceed.
                if (animationHelperView.getVisibility() != View.INVISIBLE) {
                    animationHelperView.animate()
                            .alpha(0f)
                            .setDuration(accolade_spinner_fade_out_time)
                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    animationHelperView.setVisibility(INVISIBLE);
                                    progressBar.setVisibility(INVISIBLE);

                                    // Alpha is zeroed before the fade so the web view does not
                                    // flash at full opacity; it becomes VISIBLE only when the fade
                                    // starts after accolade_cae_wait_time, and
                                    // ViewPropertyAnimator starts itself without an explicit start
                                    // call.
                                    caeWebView.setAlpha(0f);
                                    caeWebView.animate()
                                            .alpha(1f)
                                            .setStartDelay(accolade_cae_wait_time)
                                            .setListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationStart(Animator animation) {
                                                    super.onAnimationStart(animation);
                                                    caeWebView.setVisibility(VISIBLE);
                                                }
                                            })
                                            .setDuration(accolade_webview_fade_in_time);
                                }
                            });
                }
            }
        });
    }

    /**
     * Sounds requested by the web view play only while the explanation is expanded.
     */
    @Override
    public void playSound(String fileName) {
        if (nativeAudioController != null && isExpanded) {
            nativeAudioController.playSound(fileName);
        }
    }

    /**
     * Stopping is not gated on isExpanded, so a sound can be stopped during or after hiding.
     */
    @Override
    public void stopSound() {
        if (nativeAudioController != null) {
            nativeAudioController.stopSound();
        }
    }

    /**
     * Only the displayed text and the superclass state are kept, wrapped in a Bundle; the expanded
     * state is not saved.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putString("accolade", accoladeText.getText().toString());
        bundle.putParcelable("super", super.onSaveInstanceState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Marking the helper INVISIBLE makes webViewFinishedRendering skip the spinner fade after
        // a restore.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            accoladeText.setText(bundle.getString("accolade"));
            super.onRestoreInstanceState(bundle.getParcelable("super"));

            animationHelperView.setVisibility(INVISIBLE);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    ///Private Methods

    private void displayWebView(final JsonObject caeJson) {
        JsonObject cargo = new JsonObject();
        cargo.add("correctAnswerExplanation", caeJson);

        PracticeActivity practiceActivity = (PracticeActivity)getContext();

        if (practiceActivity != null) {
            practiceActivity.sendCargo(cargo.toString(), WebViewFunction.LOAD_CAE_CARGO);
        }

        caeFrame.setVisibility(View.VISIBLE);

        animationHelperView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns every part to the compact state: web view, helper, spinner and explanation frame
     * hidden, and margins, padding, header height, text size and checkmark size restored from
     * resources.
     */
    private void resetAccolade() {
        //clean up
        caeWebView.setVisibility(View.GONE);
        animationHelperView.setVisibility(View.GONE);

        progressBar.setVisibility(View.GONE);
        animationHelperView.setAlpha(1.0f);
        caeFrame.setVisibility(View.GONE);

        //checkmark
        int size = getResources().getDimensionPixelSize(R.dimen.practice_accolade_checkmark_size);
        //cardView
        ViewGroup.MarginLayoutParams cvParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        cvParams.topMargin = getContext().getApplicationContext().getResources().getDimensionPixelSize(R.dimen.practice_accolade_margin_top);
        cardView.setLayoutParams(cvParams);

        //accoladeFrame
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) accoladeFrame.getLayoutParams();
        // MATCH_PARENT replaces the pixel sizes written during expansion.
        frameParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        frameParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        accoladeFrame.setLayoutParams(frameParams);

        int newPadding = getResources().getDimensionPixelSize(R.dimen.practice_accolade_padding_small_text);
        accoladeFrame.setPadding(newPadding, accoladeFrame.getPaddingTop(), newPadding, accoladeFrame.getPaddingBottom());

        //header
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) accoladeHeader.getLayoutParams();
        headerParams.height = getResources().getDimensionPixelSize(R.dimen.practice_accolade_header_height);
        accoladeHeader.setLayoutParams(headerParams);
        int textSize = getResources().getDimensionPixelSize(R.dimen.practice_accolade_text_size_small);
        accoladeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        //checkmark
        LinearLayout.LayoutParams checkmarkParams = (LinearLayout.LayoutParams) accoladeCheckmark.getLayoutParams();
        checkmarkParams.width = size;
        checkmarkParams.height = size;
        int rightMargin = getResources().getDimensionPixelSize(R.dimen.practice_accolade_checkmark_right_margin_small_text);
        checkmarkParams.setMarginEnd(rightMargin);
        accoladeCheckmark.setLayoutParams(checkmarkParams);
    }

    /**
     * Inflation comes first so the findViewById calls in initXMLValues succeed; in the layout
     * editor the method stops right after inflating.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_practice_accolade, this);

        if (isInEditMode()) {
            return;
        }

        initXMLValues();

        // Neither view is attached here: the spinner is added by setupProgressBar and the helper
        // by setUpCaeWebView.
        animationHelperView = new ImageView(context);
        progressBar =  new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);

        generator = new Random();

        // animatorSet is still null at this point, so only the compact margin is applied.
        updateOrientation(getResources().getConfiguration().orientation);

        //connection error callback
        showConnectionError = new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(INVISIBLE);

                PracticeActivity practiceActivity = (PracticeActivity)getContext();
                practiceActivity.practiceTimedOut();
            }
        };
    }

    /**
     * The spinner is detached from any earlier parent first, since adding a view that already has
     * a parent throws; it is then centered in the card.
     */
    private void setupProgressBar() {
        ViewHierarchyUtil.removeFromParentView(progressBar);
        progressBar.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        cardView.addView(progressBar, params);
    }

    /**
     * Binds the inflated child views and reads the animation timings from integer resources.
     */
    private void initXMLValues() {

        cardView = (FrameLayout) findViewById(R.id.accolade_card);
        accoladeFrame = (LinearLayout) findViewById(R.id.accolade_frame);
        accoladeHeader = (LinearLayout) findViewById(R.id.accolade_header);
        accoladeText = (TextView) findViewById(R.id.accolades_text);
        accoladeCheckmark = (ImageView) findViewById(R.id.checkmark);

        caeFrame = (RelativeLayout) findViewById(R.id.accolade_cae_frame);

        accolade_duration = getResources().getInteger(R.integer.accolade_duration);
        accolade_expand_animation_duration = getResources().getInteger(R.integer.accolade_expand_animation_duration);
        accolade_spinner_fade_out_time = getResources().getInteger(R.integer.accolade_spinner_fade_out_time);
        accolade_cae_wait_time = getResources().getInteger(R.integer.accolade_cae_wait_time);
        accolade_webview_fade_in_time = getResources().getInteger(R.integer.accolade_webview_fade_in_time);
    }

    /**
     * nextInt(length) yields an index from 0 to length-1, so with three entries the result is
     * entry 0, 1 or 2; an empty array would make nextInt throw.
     */
    private int getRandomStringRes(int[] arrayOfReplacements) {
        return arrayOfReplacements[generator.nextInt(arrayOfReplacements.length)];
    }

    /**
     * Takes the cached explanation web view, registers this view for its callbacks, detaches it
     * from any earlier parent and adds it to caeFrame, transparent, full size and hidden; it is
     * also rerun to build a replacement after renderer loss.
     */
    private void setUpCaeWebView() {
        if (webViewCache == null) {
            return;
        }

        caeWebView = webViewCache.getWebView(PracticePageType.CORRECT_ANSWER_EXPLANATION);
        caeWebView.getInjectedObject().setViewCallback(this);

        ViewHierarchyUtil.removeFromParentView(caeWebView);

        final RelativeLayout.LayoutParams paramsCAE = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        paramsCAE.setMargins(0,0,0,0);
        caeWebView.setLayoutParams(paramsCAE);
        caeWebView.setBackgroundColor(Color.TRANSPARENT);
        caeWebView.setVisibility(View.GONE);

        caeWebView.setNetworkCallback(new ContentWebView.NetworkCallback() {
            @Override
            public void onReceivedError(boolean is404) {
            }

            @Override
            public void onReceivedJavaScriptError(WebViewFunction function, int errorCode, String errorMessage) {
            }

            // The crashed web view is destroyed and removed from the cache, a fresh one is built
            // through setUpCaeWebView, and the pending timeout is cancelled so no connection error
            // is reported for the lost renderer.
            @Override
            public void onReceivedRenderProcessGoneError() {
                if (webViewCache == null) {
                    return;
                }

                if (caeWebView != null) {
                    caeWebView.onActivityDestroyed();
                }

                caeWebView = null;
                webViewCache.deleteWebView(PracticePageType.CORRECT_ANSWER_EXPLANATION);

                setUpCaeWebView();

                Handler handler = getHandler();
                boolean hasHandler = handler != null;
                if (hasHandler) {
                    handler.removeCallbacks(showConnectionError);
                }
            }
        });
        caeFrame.addView(caeWebView);

        //move the visible helper view into the CAE frame
        if (animationHelperView.getVisibility() == View.VISIBLE) {
            ViewHierarchyUtil.removeFromParentView(animationHelperView);
            animationHelperView.setLayoutParams(paramsCAE);
            animationHelperView.setAlpha(1f);
            animationHelperView.setVisibility(GONE);

            // Filled with the accolade background color so it covers the web view while content
            // loads.
            animationHelperView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.accolade_background, null));

            caeFrame.addView(animationHelperView);
        }
    }

    /**
     * Swaps the pixel sizes left by the expansion for MATCH_PARENT so the frame follows later
     * changes to the parent's size.
     */
    private void setCAEMatchParent() {
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) accoladeFrame.getLayoutParams();
        frameParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        frameParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        accoladeFrame.setLayoutParams(frameParams);
    }

    /**
     * Crashlytics instance used only for the breadcrumb log lines in updateOrientation.
     */
    private FirebaseCrashlytics getFirebase() {
        return FirebaseCrashlytics.getInstance();
    }
}
