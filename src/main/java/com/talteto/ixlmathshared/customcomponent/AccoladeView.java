/*
 * Shows a praise message on a card and can grow that card to fill its parent to show a
 * correct-answer explanation in a web view. showAccolades resets the card to its small state,
 * picks the text size or swaps in a random stock phrase by measured width, fades the card in and
 * calls the completion after accolade_duration. displayCae animates the card to the parent's size,
 * then loads the explanation and covers it with a background-coloured view and a spinner.
 * webViewFinishedRendering fades that cover out and the web view in, and hideAccolade fades
 * everything out and restores the small state. setCaeWebView must run before showAccolades or
 * hideAccolade, since resetAccolade touches caeWebView.
 */
package com.talteto.ixlmathshared.customcomponent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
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

import com.google.gson.o;
import com.talteto.ixlmathshared.practice.webview.ContentWebView;
import com.talteto.ixlmathshared.practice.webview.e_2;
import com.talteto.ixlmathshared.practice.webview.f_2;

import java.util.Random;

public class AccoladeView extends LinearLayout implements f_2 {

    FrameLayout cardView;
    LinearLayout accoladeFrame;
    RelativeLayout caeFrame;
    LinearLayout accoladeHeader;
    TextView accoladeText;
    ImageView accoladeCheckmark;
    /**
     * Built in code rather than found in the layout; setupProgressBar adds it to cardView each
     * time the card expands.
     */
    ProgressBar progressBar;

    // animation timings from resources
    protected int accolade_expand_animation_duration;
    protected int accolade_spinner_fade_out_time;
    protected int accolade_cae_wait_time;
    protected int accolade_webview_fade_in_time;

    /**
     * Delay in milliseconds, passed to postDelayed, between the end of the fade-in and the
     * completion callback.
     */
    protected int accolade_duration;

    /**
     * Stock phrases used in place of text wider than the width limit; getRandomStringRes picks
     * one.
     */
    private static final int[] ENGLISH_REPLACEMENT_ACCOLADES = {
            com.talteto.ixlmathshared.a_2.h.accolades_english_awesome,
            com.talteto.ixlmathshared.a_2.h.accolades_english_brilliant,
            com.talteto.ixlmathshared.a_2.h.accolades_english_keep_it_up
    };

    private static final int[] SPANISH_REPLACEMENT_ACCOLADES = {
            com.talteto.ixlmathshared.a_2.h.accolades_spanish_correcto,
            com.talteto.ixlmathshared.a_2.h.accolades_spanish_excelente,
            com.talteto.ixlmathshared.a_2.h.accolades_spanish_muy_bien
    };

    private Random generator;
    /**
     * Set true only when the expand animation ends and false when the fade-out starts; while true,
     * updateOrientation leaves the card's top margin alone.
     */
    private boolean isExpanded = false;
    // expand animation, kept so it can be ended early
    private AnimatorSet animatorSet;
    /**
     * Opaque cover in the accolade background colour, stacked above the web view in caeFrame so
     * the page stays hidden until it has rendered.
     */
    private ImageView animationHelperView;

    /**
     * Null until setCaeWebView is called.
     */
    private ContentWebView caeWebView;

    public AccoladeView(Context context) {
        super(context);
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

    /**
     * Inflates the layout into this view, then looks up children; updateOrientation must come
     * after initXMLValues because it reads cardView's layout params.
     */
    private void init(Context context) {
        inflate(context, com.talteto.ixlmathshared.a_2.g_2.view_practice_accolade, this);
        initXMLValues();

        animationHelperView = new ImageView(context);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);

        generator = new Random();

        // isExpanded is still false here, so this always applies the small-state top margin.
        updateOrientation(getResources().getConfiguration().orientation);
    }


    /**
     * Casts must match the view types in the inflated layout, or a ClassCastException is thrown.
     */
    private void initXMLValues() {
        cardView = (FrameLayout) findViewById(com.talteto.ixlmathshared.a_2.e_2.accolade_card);
        accoladeFrame = (LinearLayout) findViewById(com.talteto.ixlmathshared.a_2.e_2.accolade_frame);
        accoladeHeader = (LinearLayout) findViewById(com.talteto.ixlmathshared.a_2.e_2.accolade_header);
        accoladeText = (TextView) findViewById(com.talteto.ixlmathshared.a_2.e_2.accolades_text);
        accoladeCheckmark = (ImageView) findViewById(com.talteto.ixlmathshared.a_2.e_2.checkmark);
        caeFrame = (RelativeLayout) findViewById(com.talteto.ixlmathshared.a_2.e_2.accolade_cae_frame);

        // int values from resources
        accolade_duration = getResources().getInteger(com.talteto.ixlmathshared.a_2.f_2.accolade_duration);
        accolade_expand_animation_duration = getResources().getInteger(com.talteto.ixlmathshared.a_2.f_2.accolade_expand_animation_duration);
        accolade_spinner_fade_out_time = getResources().getInteger(com.talteto.ixlmathshared.a_2.f_2.accolade_spinner_fade_out_time);
        accolade_cae_wait_time = getResources().getInteger(com.talteto.ixlmathshared.a_2.f_2.accolade_cae_wait_time);
        accolade_webview_fade_in_time = getResources().getInteger(com.talteto.ixlmathshared.a_2.f_2.accolade_webview_fade_in_time);
    }

    /**
     * Detaches the web view and the cover from any previous parent before adding them, so the same
     * views can be handed over again. The cover is added after the web view, so it draws on top.
     * Both share one MATCH_PARENT params object and start GONE.
     */
    private void setUpCaeWebView() {
        com.talteto.ixlmathshared.practice.d.c_2.removeFromParentView(caeWebView);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        caeWebView.setLayoutParams(layoutParams);
        caeWebView.setBackgroundColor(Color.TRANSPARENT);
        caeWebView.setVisibility(View.GONE);
        caeFrame.addView(caeWebView);

        com.talteto.ixlmathshared.practice.d.c_2.removeFromParentView(animationHelperView);
        animationHelperView.setLayoutParams(layoutParams);
        animationHelperView.setAlpha(1);
        animationHelperView.setVisibility(View.GONE);
        animationHelperView.setBackgroundColor(android.support.v4.content.a.f_2.getColor(getResources(),
                com.talteto.ixlmathshared.a_2.b_2.accolade_background, null));
        caeFrame.addView(animationHelperView);
    }

    /**
     * Registering this view as the callback is what makes webViewFinishedRendering get called.
     */
    public void setCaeWebView(ContentWebView caeWebView) {
        this.caeWebView = caeWebView;
        this.caeWebView.getInjectedObject().setViewCallback(this);
        setUpCaeWebView();
    }

    /**
     * Both width checks use the same measurement, taken at the small text size. If the text fits
     * the small maximum, the large size and its margin and padding are used. If it exceeds the
     * width limit, a random phrase in the chosen language replaces it. Example: with a 200px
     * limit, a 260px message is swapped for a stock phrase.
     */
    public void showAccolades(final String s, final boolean isInSpanishDomain, final g.c.a_2 completion, final Animation fadeIn) {

        // reset accolade before starting animation
        resetAccolade();

        String accoladeToDisplay = s;

        // A fresh Paint uses its own default typeface, so the width is measured independently of
        // accoladeText's current font and size.
        Paint textPaint = new Paint();
        Resources resources = getResources();
        textPaint.setTextSize(resources.getDimension(com.talteto.ixlmathshared.a_2.c_2.practice_accolade_text_size_small));
        float textWidth = textPaint.measureText(accoladeToDisplay);

        if (textWidth <= resources.getDimension(com.talteto.ixlmathshared.a_2.c_2.practice_accolade_small_text_maximum)) {
            accoladeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.talteto.ixlmathshared.a_2.c_2.practice_accolade_text_size_large));
            MarginLayoutParams checkmarkParams = (MarginLayoutParams) accoladeCheckmark.getLayoutParams();
            checkmarkParams.setMarginEnd(resources.getDimensionPixelSize(com.talteto.ixlmathshared.a_2.c_2.practice_accolade_checkmark_right_margin_large_text));
            accoladeCheckmark.setLayoutParams(checkmarkParams);

            int leftPadding = resources.getDimensionPixelSize(com.talteto.ixlmathshared.a_2.c_2.practice_accolade_padding_large_text);
            accoladeFrame.setPadding(leftPadding, accoladeFrame.getPaddingTop(), leftPadding, accoladeFrame.getPaddingBottom());
        }

        if (textWidth > resources.getDimension(com.talteto.ixlmathshared.a_2.c_2.practice_accolade_text_width_limit)) {
            if (isInSpanishDomain) {
                accoladeToDisplay = resources.getString(getRandomStringRes(SPANISH_REPLACEMENT_ACCOLADES));
            } else {
                accoladeToDisplay = resources.getString(getRandomStringRes(ENGLISH_REPLACEMENT_ACCOLADES));
            }
        }

        // Captured by the anonymous listener below, so it has to be a final local.
        final String accoladeTextToSet = accoladeToDisplay;
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The view only becomes visible once the fade-in actually starts.
                accoladeText.setText(accoladeTextToSet);
                AccoladeView.this.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After a delay, call completion handler
                AccoladeView.this.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A null completion is allowed here and just skipped.
                        if (completion != null) {
                            completion.call();
                        }
                    }
                }, accolade_duration);
                // The same Animation object may be reused, so clearing the listener keeps this one
                // from firing on the next run.
                fadeIn.setAnimationListener(null);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(fadeIn);
    }


    /**
     * Reads the parent's current width and height, so the parent must be attached and laid out, or
     * the targets are zero. completion is called without a null check, so it must be non-null.
     */
    public void displayCae(final o caeJson, final g.c.a_2 completion) {

        int expandedTextSize = getResources().getDimensionPixelSize(
                com.talteto.ixlmathshared.a_2.c_2.practice_accolade_text_size_expanded);
        int smallFrameCheckmarkRightMargin = getResources().getDimensionPixelSize(
                com.talteto.ixlmathshared.a_2.c_2.practice_accolade_checkmark_right_margin_small_text);
        int expandedCheckMarkRightMargin = getResources().getDimensionPixelSize(
                com.talteto.ixlmathshared.a_2.c_2.practice_accolade_checkmark_right_margin_expanded);
        int expandedAccoladeHeight = getResources().getDimensionPixelSize(com.talteto.ixlmathshared.a_2.c_2.practice_accolade_header_height_expanded);
        int accoladeFramePadding = getResources().getDimensionPixelSize(
                com.talteto.ixlmathshared.a_2.c_2.practice_accolade_padding_expanded);
        int expandedAccoladeTopMargin = getResources().getDimensionPixelSize(
                com.talteto.ixlmathshared.a_2.c_2.practice_accolade_margin_top_expanded);


        // The parent's size becomes the target width and height of accoladeFrame.
        int width = ((View) getParent()).getWidth();
        int height = ((View) getParent()).getHeight();

        // create animations that modify the UI to match the expanded state
        ValueAnimator marginAnimator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("Margin", ((MarginLayoutParams) cardView.getLayoutParams()).topMargin, expandedAccoladeTopMargin));
        // Moves the card's top margin from its current value to the expanded margin.
        marginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                MarginLayoutParams params = (MarginLayoutParams) cardView.getLayoutParams();
                params.topMargin = (int) animation.getAnimatedValue("Margin");
                cardView.setLayoutParams(params);
            }
        });

        // Animates width, height and horizontal padding in one animator. Padding starts from the
        // current left padding and is applied equally to left and right.
        ValueAnimator accoladeAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("Width", accoladeFrame.getWidth(), width),
                PropertyValuesHolder.ofInt("Height", accoladeFrame.getHeight(), height),
                PropertyValuesHolder.ofInt("Padding", accoladeFrame.getPaddingLeft(), accoladeFramePadding));
        accoladeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) accoladeFrame.getLayoutParams();
                params.width = (int) animation.getAnimatedValue("Width");
                params.height = (int) animation.getAnimatedValue("Height");
                int padding = (int) animation.getAnimatedValue("Padding");
                accoladeFrame.setPadding(padding, accoladeFrame.getPaddingTop(), padding, accoladeFrame.getPaddingBottom());
                accoladeFrame.setLayoutParams(params);
            }
        });

        // Animates from the current pixel size to the expanded size; both are used as pixels.
        ValueAnimator textAnimator = ValueAnimator.ofFloat(accoladeText.getTextSize(), expandedTextSize);
        textAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float value = (float) animator.getAnimatedValue();
                accoladeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
            }
        });

        // Grows the header from its measured height to the expanded height.
        ValueAnimator accoladeHeaderHeightAnimator =
                ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("Height", accoladeHeader.getHeight(), expandedAccoladeHeight));
        accoladeHeaderHeightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) accoladeHeader.getLayoutParams();
                headerParams.height = (int) animation.getAnimatedValue("Height");
                accoladeHeader.setLayoutParams(headerParams);
            }
        });

        // Width and height both animate to the expanded text size, keeping the checkmark square.
        // The margin always starts from the small-text margin, not the current one.
        ValueAnimator checkmarkAnimator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("Size", accoladeCheckmark.getWidth(), expandedTextSize),
                PropertyValuesHolder.ofInt("Margin", smallFrameCheckmarkRightMargin, expandedCheckMarkRightMargin));
        checkmarkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) accoladeCheckmark.getLayoutParams();
                params.width = (int) animation.getAnimatedValue("Size");
                params.height = (int) animation.getAnimatedValue("Size");
                params.setMarginEnd((int) animation.getAnimatedValue("Margin"));
                accoladeCheckmark.setLayoutParams(params);
            }
        });

        // Runs all five animators together for one duration. It is kept in a field so
        // updateOrientation can end it early.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(checkmarkAnimator, textAnimator, accoladeAnimator, accoladeHeaderHeightAnimator, marginAnimator);
        animatorSet.setDuration(accolade_expand_animation_duration);
        // Order here: pixel sizes are replaced with MATCH_PARENT so the frame keeps following its
        // parent. Then isExpanded is set before the completion runs, and the explanation loads
        // before the spinner is added. Ending the set early also runs this.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setCAEMatchParent();
                isExpanded = true;
                completion.call();
                displayWebView(caeJson);
                setupProgressBar();
            }
        });
        animatorSet.start();
    }

    /**
     * Detaches the spinner first, since it may still be attached from a previous expansion.
     * cardView is a FrameLayout, so the spinner is centred and drawn above the existing children.
     */
    private void setupProgressBar() {
        com.talteto.ixlmathshared.practice.d.c_2.removeFromParentView(progressBar);
        progressBar.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        cardView.addView(progressBar, layoutParams);
    }

    /**
     * Wraps the JSON under the key correctAnswerExplanation and sends it as a LOAD_CAE_CARGO
     * event. The frame and cover become visible while the web view itself stays GONE.
     */
    private void displayWebView(o caeJson) {
        o cargo = new o();
        cargo.add("correctAnswerExplanation", caeJson);
        caeWebView.sendEvent(com.talteto.ixlmathshared.practice.webview.d_2.LOAD_CAE_CARGO, cargo);
        caeFrame.setVisibility(VISIBLE);
        animationHelperView.setVisibility(View.VISIBLE);
    }

    @Override
    public void webViewFinishedRendering() {
        // post this to the UI thread
        post(new Runnable() {
            @Override
            public void run() {
                // Only INVISIBLE skips the fade, and that state is set once a render has already
                // been revealed. A GONE cover, as after a reset, still runs it.
                if (animationHelperView.getVisibility() != View.INVISIBLE) {
                    animationHelperView.animate()
                            .alpha(0)
                            .setDuration(accolade_spinner_fade_out_time)
                            .withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    //hide the spinner and loading view to reveal the webView
                                    animationHelperView.setVisibility(View.INVISIBLE);
                                    progressBar.setVisibility(View.INVISIBLE);
                                    //fade in the webView
                                    caeWebView.setAlpha(0);
                                    caeWebView.animate()
                                            .alpha(1)
                                            .setStartDelay(accolade_cae_wait_time)
                                            .setListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationStart(Animator animation) {
                                                    super.onAnimationStart(animation);
                                                    caeWebView.setVisibility(View.VISIBLE);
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
     * Uses application-context resources for the small-state top margin. Ending a running
     * expansion jumps it to its final values and runs its end listener, so the card finishes
     * expanded.
     */
    public void updateOrientation(int orientation) {
        if (!isExpanded) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            params.topMargin = getContext().getApplicationContext().getResources().getDimensionPixelSize(
                    com.talteto.ixlmathshared.a_2.c_2.practice_accolade_margin_top);
            cardView.setLayoutParams(params);
        }
        // If the animator exists and is running, end it early so any of the end listeners will
        // execute.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.end();
        }
    }

    /**
     * isExpanded is cleared and the cached explanation web view reloaded as soon as the fade-out
     * starts. The card is hidden and reset only when it ends.
     */
    public void hideAccolade(final Animation fadeOut, final com.talteto.ixlmathshared.practice.webview.b_2 webViewCache,
                             final g.c.a_2 callbackWhenAnimationFinished) {

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isExpanded = false; // no longer expanded
                webViewCache.reloadWebView(e_2.CORRECT_ANSWER_EXPLANATION);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //reset it after the end of the animation so when it is displayed again it isn't in the expanded state
                AccoladeView.this.setVisibility(GONE);
                // Resetting after the fade keeps the card from visibly shrinking while it is still
                // on screen.
                resetAccolade();
                fadeOut.setAnimationListener(null);
                if (callbackWhenAnimationFinished != null) {
                    callbackWhenAnimationFinished.call();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(fadeOut);
    }

    /**
     * Restores every size, padding, margin and visibility that showAccolades and displayCae
     * change. It dereferences caeWebView, so setCaeWebView must have been called.
     */
    private void resetAccolade() {
        //reset the elements to be back in the default, small state
        caeWebView.setVisibility(View.GONE);
        animationHelperView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // The cover is faded to alpha 0 by webViewFinishedRendering, so its alpha must be restored
        // for the next expansion.
        animationHelperView.setAlpha(1);
        caeFrame.setVisibility(View.GONE);


        int smallFrameCheckmarkSize = getResources().getDimensionPixelSize(
                com.talteto.ixlmathshared.a_2.c_2.practice_accolade_checkmark_size);
        // reset margin first
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        params.topMargin = getContext().getApplicationContext().getResources()
                .getDimensionPixelSize(com.talteto.ixlmathshared.a_2.c_2.practice_accolade_margin_top);
        cardView.setLayoutParams(params);
        // reset size of frame
        FrameLayout.LayoutParams paramsFrame = (FrameLayout.LayoutParams) accoladeFrame.getLayoutParams();
        paramsFrame.width = LayoutParams.MATCH_PARENT;
        paramsFrame.height = LayoutParams.MATCH_PARENT;
        accoladeFrame.setLayoutParams(paramsFrame);

        int desiredAccoladePadding = getResources().getDimensionPixelSize(com.talteto.ixlmathshared.a_2.c_2.practice_accolade_padding_small_text);
        accoladeFrame.setPadding(desiredAccoladePadding, accoladeFrame.getPaddingTop(), desiredAccoladePadding, accoladeFrame.getPaddingBottom());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) accoladeHeader.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(com.talteto.ixlmathshared.a_2.c_2.practice_accolade_header_height);
        accoladeHeader.setLayoutParams(layoutParams);
        int desiredTextSize = getResources().getDimensionPixelSize(com.talteto.ixlmathshared.a_2.c_2.practice_accolade_text_size_small);
        accoladeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, desiredTextSize);
        LinearLayout.LayoutParams checkmarkParams = (LinearLayout.LayoutParams) accoladeCheckmark.getLayoutParams();
        checkmarkParams.width = smallFrameCheckmarkSize;
        checkmarkParams.height = smallFrameCheckmarkSize;
        checkmarkParams.setMarginEnd(
                getResources().getDimensionPixelSize(com.talteto.ixlmathshared.a_2.c_2.practice_accolade_checkmark_right_margin_small_text));
        accoladeCheckmark.setLayoutParams(checkmarkParams);
    }

    /**
     * Swaps the fixed pixel size set by the expand animation for MATCH_PARENT, so later parent
     * size changes still apply.
     */
    private void setCAEMatchParent() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) accoladeFrame.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        accoladeFrame.setLayoutParams(params);
    }

    // region Convenience methods
    private int getRandomStringRes(int[] arrayOfStrings) {
        // nextInt(length) gives 0 to length-1, so with three entries the index is 0, 1 or 2; an
        // empty array would throw IllegalArgumentException.
        return arrayOfStrings[generator.nextInt(arrayOfStrings.length)];
    }
    // endregion
}
