/*
 * Builds and drives a grid of award squares, with one inflated child view per AwardSquare. Each
 * child carries a view-holder tag and a state tag that later methods read back.
 * setupViewWithAwards fills the grid and returns a Completable that completes once every front
 * icon has loaded, or fails on the first load error. Changed squares arrive through
 * setAwardsToUpdate, and tryUpdatingAwards rebuilds and animates them only while the block flag is
 * clear, so a pending batch waits for unblockUpdateAwardAnimation. The shared isEnabled flag gates
 * click handling and is cleared while a won-square shake plays, and frontIndex with
 * getChildDrawingOrder draws a chosen square above its neighbours.
 */
package com.talteto.ixlmath.award.customcomponent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.award.EraseBackgroundTransformation;
import com.talteto.ixlmath.award.MathAwardsActionListener;
import com.talteto.ixlmath.award.model.AwardSquare;
import com.talteto.ixlmath.award.model.AwardsResources;
import com.talteto.ixlmath.award.model.Gameboard;
import com.talteto.ixlmath.databinding.ItemAwardBinding;
import com.talteto.ixlmath.util.AwardsUtils;
import com.talteto.ixlmath.util.PicassoHelper;
import com.talteto.ixlmath.util.ViewUtils;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Grid View for the awards screen
 */
public class AwardsGridLayout extends GridLayout {

    /**
     * Created in setupViewWithAwards; while it is true, tryUpdatingAwards leaves the pending batch
     * in updatedAward. blockUpdateAwardAnimation and tryUpdatingAwards read it without a null
     * check, so setupViewWithAwards must run before them.
     */
    private AtomicBoolean blockUpdatedAwardAnimation;
    /**
     * Pending batch of changed squares. Each setAwardsToUpdate replaces it rather than merging
     * into it, and it is set to null once the batch has been applied.
     */
    private List<AwardSquare> updatedAward;
    private MathAwardsActionListener listener;
    private Gameboard awardsData;
    private AwardsResources awardsResources;
    private PicassoHelper picassoHelper;
    private float deviceDensity;
    /**
     * Child index that getChildDrawingOrder draws last; -1 leaves the default order.
     */
    private int frontIndex = -1;
    /**
     * Cleared while a won-square fade and shake play, and by setEnabled(false); the click and
     * long-click handlers ignore input while it is false.
     */
    private final AtomicBoolean isEnabled = new AtomicBoolean(true);
    private final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    public AwardsGridLayout(Context context) {
        super(context);
        setDeviceDensity(context);
    }

    public AwardsGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDeviceDensity(context);
    }

    public AwardsGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDeviceDensity(context);
    }

    /**
     * Cancels both icon loads of every cell that has a view-holder tag; children without the tag
     * are skipped.
     */
    public void cancelPicassoLoadingRequests() {
        for (int i = 0, len = getChildCount(); i < len; i++) {
            View view = getChildAt(i);
            AwardsGridCell awardsGridCell = (AwardsGridCell) view.getTag(R.string.awards_square_view_holder_tag);

            if (awardsGridCell != null) {
                picassoHelper.cancelRequest(awardsGridCell.backIcon);
                picassoHelper.cancelRequest(awardsGridCell.frontIcon);
            }
        }
    }

    /**
     * Swaps frontIndex with the last drawing position so that child is drawn on top. For 9
     * children and frontIndex 3, position 3 draws child 8 and position 8 draws child 3; every
     * other position is unchanged. The framework consults this only while children drawing order
     * is enabled, which bringAwardToFront turns on for two seconds.
     */
    @Override
    public int getChildDrawingOrder(int childCount, int drawingPosition) {
        int drawingIndex = drawingPosition;

        // Reorder child drawing order if necessary
        if (frontIndex != -1) {
            if (drawingPosition == frontIndex) {
                drawingIndex = childCount - 1;
            } else if (drawingPosition == childCount - 1) {
                drawingIndex = frontIndex;
            }
        }

        return drawingIndex;
    }

    /**
     * Replaces any batch still waiting and applies the new one at once, unless updates are
     * blocked.
     */
    public void setAwardsToUpdate(List<AwardSquare> updatedAwards) {
        this.updatedAward = updatedAwards;
        tryUpdatingAwards();
    }

    /**
     * The null check makes this a no-op before setupViewWithAwards. Otherwise it clears the block
     * and applies any batch that arrived in the meantime.
     */
    public void unblockUpdateAwardAnimation() {
        if (blockUpdatedAwardAnimation != null) {
            blockUpdatedAwardAnimation.set(false);
            tryUpdatingAwards();
        }
    }

    public void blockUpdateAwardAnimation() {
        blockUpdatedAwardAnimation.set(true);
    }

    /**
     * Adds one child per award square in list order and returns the Completable from loadImages
     * for their front icons, so those loads start only when the caller subscribes. Back icons are
     * loaded separately in setupAwardSquareView and are not tracked by the Completable.
     */
    public Completable setupViewWithAwards(Gameboard awardsData, AwardsResources awardsResources,
                                                   PicassoHelper picassoHelper, int squareSize, int marginSize,
                                                   MathAwardsActionListener listener) {
        // Store needed objects
        this.picassoHelper = picassoHelper;
        this.awardsData = awardsData;
        this.awardsResources = awardsResources;
        this.listener = listener;

        List<AwardSquare> awards = awardsData.getAwardsSquares();
        // A fresh, unblocked flag on each setup.
        this.blockUpdatedAwardAnimation = new AtomicBoolean(false);

        List<Pair<String, ImageView>> imageViewList = new ArrayList<>();

        // Populate GridLayout with award squares
        for (AwardSquare awardSquare : awards) {
            Pair<View, Pair<String, ImageView>> awardSquareViewData = getAwardSquare(awardSquare);
            View awardView = awardSquareViewData.first;
            Pair<String, ImageView> pair = awardSquareViewData.second;

            imageViewList.add(pair);

            // Set margins depending on where the award square is
            LayoutParams gridParams = new LayoutParams(new ViewGroup.MarginLayoutParams(squareSize, squareSize));
            // Every square gets right and bottom margins of marginSize; edge squares then drop
            // them so the grid has no trailing gap.
            gridParams.setMargins(0, 0, marginSize, marginSize);

            // A square whose YPos equals gameboardWidth - 1 loses its right margin: with width 5,
            // YPos 4 gets rightMargin 0. XPos is compared with the height in the same way for the
            // bottom margin.
            if (awardSquare.getYPos() == awardsData.getGameboardWidth() - 1) {
                gridParams.rightMargin = 0;
            }

            if (awardSquare.getXPos() == awardsData.getGameboardHeight() - 1) {
                gridParams.bottomMargin = 0;
            }

            awardView.setLayoutParams(gridParams);
            // Children are added in list order. tryUpdatingAwards and bringAwardToFront later look
            // children up by the index that AwardsUtils.getSquareIndex returns.
            addView(awardView);
        }

        return this.loadImages(imageViewList);
    }

    /**
     * Scales every child from 0 to 1 over 600 ms with an overshoot tension of 1.5, so squares
     * briefly grow past full size. Won squares, judged by the state tag set when the cell was
     * built, start their flash only after their scale has finished.
     */
    public void playSquareAppearAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            View awardSquare = getChildAt(i);
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(awardSquare, View.SCALE_X, 0.0F, 1.0F);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(awardSquare, View.SCALE_Y, 0.0F, 1.0F);

            AnimatorSet scaleSet = new AnimatorSet();
            scaleSet.setDuration(600);
            scaleSet.setInterpolator(new OvershootInterpolator(1.5f));

            // The unboxing relies on every child built by getAwardSquare carrying this tag.
            int awardState = (Integer) awardSquare.getTag(R.string.awards_square_state_tag);

            // Won square
            if (awardState == AwardSquare.SQUARE_WON) {
                AwardsGridCell awardsGridCell = (AwardsGridCell) awardSquare.getTag(R.string.awards_square_view_holder_tag);

                // Add won square animation when square is scaled
                scaleSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        addWonSquareAnimation(awardsGridCell.frontBackground);
                    }
                });
            }

            scaleSet.playTogether(scaleXAnimator, scaleYAnimator);
            scaleSet.start();
        }
    }

    /**
     * Starts the flash straight away on every won square, without the scale-in.
     */
    public void playWonSquareAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            View awardSquare = getChildAt(i);
            int awardState = (Integer) awardSquare.getTag(R.string.awards_square_state_tag);

            // Won square
            if (awardState == AwardSquare.SQUARE_WON) {
                AwardsGridCell awardsGridCell = (AwardsGridCell) awardSquare.getTag(R.string.awards_square_view_holder_tag);
                addWonSquareAnimation(awardsGridCell.frontBackground);
            }
        }
    }

    /**
     * Pauses or resumes the flash on each front background; cells with no animation, or with a
     * different animation type, are left alone.
     */
    public void alterWonSquareAnimation(boolean play) {
        for (int i = 0; i < getChildCount(); i++) {
            View awardSquare = getChildAt(i);
            AwardsGridCell awardsGridCell = (AwardsGridCell) awardSquare.getTag(R.string.awards_square_view_holder_tag);

            if (awardsGridCell != null) {
                Animation wonSquareAnimation = awardsGridCell.frontBackground.getAnimation();

                // Alter won square animation
                if (wonSquareAnimation != null && wonSquareAnimation instanceof PausableAlphaAnimation) {
                    PausableAlphaAnimation animation = (PausableAlphaAnimation) wonSquareAnimation;

                    if (play) {
                        animation.resume();
                    } else {
                        animation.pause();
                    }
                }
            }
        }
    }

    /**
     * Called by loadImages on the first failure, so the remaining loads of that batch stop.
     */
    public void cancelImageLoading() {
        for (int i = 0, len = getChildCount(); i < len; i++) {
            AwardsGridCell awardsGridCell = (AwardsGridCell) getChildAt(i).getTag(R.string.awards_square_view_holder_tag);
            if (awardsGridCell != null) {
                picassoHelper.cancelRequest(awardsGridCell.frontIcon);
                picassoHelper.cancelRequest(awardsGridCell.backIcon);
            }
        }
    }

    /**
     * Mirrors the flag into isEnabled, which the click handlers read. The won-square animation
     * also writes isEnabled, so its end sets the flag back to true.
     */
    @Override
    public void setEnabled(boolean enabled) {
        isEnabled.set(enabled);
        super.setEnabled(enabled);
    }

    /**
     * On subscribe, starts one Picasso load per pair with the background-erasing transformation,
     * and shares a finished counter and an error flag among their callbacks. The callback that
     * brings the counter to the list size signals completion. The first failure, whether thrown
     * here or reported by a callback, calls onError once and cancels the other loads. With an
     * empty list no load starts, so nothing is ever signalled.
     */
    private Completable loadImages(final List<Pair<String, ImageView>> urlImageViewPairs) {
        return Completable.create(new Completable.OnSubscribe() {
            @Override
            public void call(final CompletableSubscriber completableSubscriber) {
                final AtomicInteger finishedCalls = new AtomicInteger(0);
                final AtomicBoolean encounteredError = new AtomicBoolean(false);

                for (Pair<String, ImageView> imageViewPair : urlImageViewPairs) {
                    try {
                        Callback callback = createImageCallback(
                                urlImageViewPairs.size(), finishedCalls, encounteredError, completableSubscriber,
                                imageViewPair.first);

                        picassoHelper.prependBaseUrlAndLoad(imageViewPair.first)
                                .transform(new EraseBackgroundTransformation())
                                .into(imageViewPair.second, callback);
                    }
                    catch (final Throwable error) {
                        // Every synchronous failure is recorded, but only the first one with a
                        // non-null URL reaches the subscriber.
                        errorLoadingAwardsUrl(imageViewPair.first, error);

                        //noinspection ConstantConditions
                        if (!encounteredError.get() && imageViewPair.first != null) {
                            encounteredError.set(true);
                            completableSubscriber.onError(error);
                            cancelImageLoading();
                        }
                    }
                }
            }
        });
    }

    /**
     * Attaches the URL as a custom key and a log line before recording the exception, so the
     * Crashlytics report shows which image failed.
     */
    private void errorLoadingAwardsUrl(@NonNull String url, @NonNull Throwable error) {
        crashlytics.setCustomKey("Picasso image URI", url);
        crashlytics.log("Picasso request for " + url);
        crashlytics.recordException(error);
    }

    /**
     * Returns the per-image callback. onSuccess completes the subscriber when its increment
     * reaches the batch size and no error has been flagged: for three images, the third success
     * completes, in whatever order they arrive. Once an error is flagged, later successes never
     * complete the subscriber, so it gets at most one terminal event.
     */
    private Callback createImageCallback(
            final int urlImageViewPairsSize, final AtomicInteger finishedCalls,
            final AtomicBoolean encounteredError, final CompletableSubscriber completableSubscriber,
            final String url) {

        // when all the icons finish loading, complete the completable subscriber
        return new Callback() {
            @Override
            public void onSuccess() {
                if (finishedCalls.incrementAndGet() >= urlImageViewPairsSize &&
                        !encounteredError.get()) {
                    completableSubscriber.onCompleted();
                }
            }

            @Override
            public void onError() {
                // A failure also counts as a finished call. Only the first failure with a non-null
                // URL is forwarded, and that one also cancels the remaining loads.
                IllegalStateException error = new IllegalStateException("Error loading image: " + url);
                errorLoadingAwardsUrl(url, error);

                //noinspection ConstantConditions
                finishedCalls.incrementAndGet();

                if (!encounteredError.get() && url != null) {
                    encounteredError.set(true);
                    completableSubscriber.onError(error);
                    cancelImageLoading();
                }
            }
        };
    }

    private void setDeviceDensity(Context context) {
        // Screen density, passed to every icon-URL lookup in setupAwardSquareView.
        deviceDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Marks this square's child as the one drawn last, so its shake is not hidden under its
     * neighbours, then turns the custom order off after 2000 ms. frontIndex keeps its value
     * afterwards but only has an effect while the order is enabled.
     */
    private void bringAwardToFront(final AwardSquare awardSquare) {
        setChildrenDrawingOrderEnabled(true);
        frontIndex = AwardsUtils.getSquareIndex(awardsData.getGameboardWidth(), awardSquare.getXPos(), awardSquare.getYPos());

        // Disable drawing order after enough time has passed (2 seconds)
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setChildrenDrawingOrderEnabled(false);
            }
        }, 2000);
    }

    /**
     * Fades the won square's background from opaque to transparent over 750 ms. It is a
     * PausableAlphaAnimation so that alterWonSquareAnimation can find it through getAnimation and
     * pause or resume it.
     */
    private void addWonSquareAnimation(View wonSquareBackground) {
        Animation flash = new PausableAlphaAnimation(1.0f, 0.0f);
        flash.setInterpolator(new LinearInterpolator());
        flash.setRepeatMode(Animation.REVERSE);
        flash.setDuration(750);
        wonSquareBackground.startAnimation(flash);
    }

    /**
     * Animates a square whose state has just changed. An unlocked square flips. A won square is
     * raised to the front, faded in, then shaken twice before its flash starts. Other states get
     * no animation, and a view without a view-holder tag is skipped.
     */
    private void addRecentlyChangedAnimation(final AwardSquare awardSquare, final View view) {
        final AwardsGridCell awardsGridCell = (AwardsGridCell) view.getTag(R.string.awards_square_view_holder_tag);

        if (awardsGridCell != null) {
            final FlipLayout flipLayout = awardsGridCell.flipLayout;

            switch (awardSquare.getSquareState()) {
                case AwardSquare.SQUARE_UNLOCKED:
                    flipLayout.flip();
                    break;
                case AwardSquare.SQUARE_WON:
                    //Brings the awards to the front so that the awards are not clipped by other awards
                    bringAwardToFront(awardSquare);

                    int offset = getResources().getDimensionPixelOffset(R.dimen.awards_shake_anim_offset);

                    // Create shake-like animation
                    final ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(flipLayout, View.TRANSLATION_X, 0, offset);
                    shakeAnimator.setDuration(500);
                    shakeAnimator.setStartDelay(200);
                    shakeAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    // CycleInterpolator(3) makes a single 500 ms run swing between -offset and
                    // +offset three times, starting after a 200 ms delay.
                    shakeAnimator.setInterpolator(new CycleInterpolator(3));
                    shakeAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Removing this listener before restarting keeps its onAnimationEnd
                            // from firing again, which would otherwise restart the shake
                            // endlessly. The replacement listener plays the second shake, then
                            // re-enables clicks and starts the flash.
                            shakeAnimator.removeAllListeners();
                            shakeAnimator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    isEnabled.set(true);
                                    addWonSquareAnimation(awardsGridCell.frontBackground);
                                }

                                @Override
                                public void onAnimationStart(Animator animation) {
                                    isEnabled.set(false);
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                    isEnabled.set(false);
                                }
                            });
                            shakeAnimator.start();
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            isEnabled.set(false);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            isEnabled.set(false);
                        }
                    });

                    // Create fade in animation
                    ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(flipLayout, View.ALPHA, 0, 1);
                    // Clicks are disabled from the moment the 600 ms fade-in starts.
                    fadeInAnimator.setDuration(600);
                    fadeInAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            isEnabled.set(false);
                        }
                    });

                    // Create animation set: first fade in and then do shake animation
                    AnimatorSet animatorSet = new AnimatorSet();
                    // The shake is scheduled after the fade, so the square fades in first and then
                    // shakes.
                    animatorSet.play(shakeAnimator).after(fadeInAnimator);
                    animatorSet.start();

                    break;
            }
        }
    }

    /**
     * Clicks and long clicks are ignored while isEnabled is false. A click on a won square also
     * raises it to the front before the listener is told.
     */
    private void setupAwardSquareClickListener(View view, final AwardSquare awardSquare) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prevent clicks while won square animation is running
                if (isEnabled.get()) {
                    // Won square
                    if (awardSquare.getSquareState() == AwardSquare.SQUARE_WON) {
                        bringAwardToFront(awardSquare);
                    }

                    if (listener != null) {
                        listener.onAwardsSquareClicked(v, awardSquare);
                    }
                }
            }
        });

        view.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Prevent long clicks while won square animation is running
                if (isEnabled.get() && listener != null) {
                    listener.onAwardsSquareLongPressed(awardSquare);
                    return true;
                }

                // Returning false leaves an ignored long press unconsumed.
                return false;
            }
        });
    }

    /**
     * Styles an existing cell for the square's state and installs its click listeners. Returns the
     * front icon URL with its ImageView, which the caller loads and tracks; back icons are loaded
     * here directly and are not tracked. Returns null when the view has no view-holder tag, and
     * the pair stays null for any state not listed in the switch.
     */
    private Pair<String, ImageView> setupAwardSquareView(AwardSquare awardSquare, View awardSquareView) {
        AwardsGridCell awardsGridCell = (AwardsGridCell) awardSquareView.getTag(R.string.awards_square_view_holder_tag);

        // If views aren't set up properly, don't try to populate awards
        if (awardsGridCell == null) {
            return null;
        }

        // Dp converted to pixels for padding and border width purposes
        int borderSize = (int) ViewUtils.dpToPixels(getContext(), awardsResources.getSquareBorderWidth());
        int iconPadding = getContext().getResources().getDimensionPixelSize(R.dimen.awards_item_padding);
        RelativeLayout frontBackground = awardsGridCell.frontBackground;
        View frontBorder = awardsGridCell.frontBorder;
        View backBorder = awardsGridCell.backBorder;
        View frontIcon = awardsGridCell.frontIcon;
        ImageView backIcon = awardsGridCell.backIcon;

        Pair<String, ImageView> imageData = null;

        switch (awardSquare.getSquareState()) {
            // A locked square shows the locked icon in front and has the unlocked icon loaded on
            // its back, which the flip in addRecentlyChangedAnimation shows when the square
            // becomes unlocked.
            case AwardSquare.SQUARE_LOCKED:
                imageData = new Pair<>(
                        awardsResources.getLockedSquareIconUrl(deviceDensity), (ImageView) frontIcon);
                picassoHelper.prependBaseUrlAndLoad(awardsResources.getUnlockedSquareIconUrl(deviceDensity))
                        .into(backIcon);
                break;
            case AwardSquare.SQUARE_UNLOCKED:
                imageData = new Pair<>(
                        awardsResources.getUnlockedSquareIconUrl(deviceDensity), (ImageView) frontIcon);
                break;
            // A won square shows the bonus or won icon in front on the won fill color. Its own
            // small icon goes on the back, with a white background and a border in the revealed
            // border color.
            case AwardSquare.SQUARE_WON:
                String pngUrl = awardSquare.isBonus() ? awardsResources.getBonusSquareIconUrl(deviceDensity) :
                        awardsResources.getWonSquareIconUrl(deviceDensity);
                imageData = new Pair<>(pngUrl, (ImageView) frontIcon);
                // Set border and background colors and backIcon image
                frontBackground.setBackgroundColor(awardsResources.getWonSquareFillColor());
                picassoHelper.prependBaseUrlAndLoad(awardSquare.getSmallIconPath(deviceDensity))
                        .transform(new EraseBackgroundTransformation())
                        .into(backIcon);
                backIcon.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                backIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                backBorder.setBackgroundColor(awardsResources.getRevealedSquareBorderColor());
                backBorder.setPadding(borderSize, borderSize, borderSize, borderSize);
                break;
            // A revealed square shows its own small icon in front, with a white background and the
            // revealed border color; nothing is loaded on its back.
            case AwardSquare.SQUARE_REVEALED:
                // Set border and front icon
                frontBorder.setBackgroundColor(awardsResources.getRevealedSquareBorderColor());
                frontBorder.setPadding(borderSize, borderSize, borderSize, borderSize);
                imageData = new Pair<>(
                        awardSquare.getSmallIconPath(deviceDensity), (ImageView) frontIcon);
                frontIcon.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                frontIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                break;
        }

        setupAwardSquareClickListener(awardSquareView, awardSquare);

        return imageData;
    }

    /**
     * Applies the pending batch only when updates are not blocked; a blocked batch stays in
     * updatedAward until unblockUpdateAwardAnimation calls back here.
     */
    private void tryUpdatingAwards() {
        if (!blockUpdatedAwardAnimation.get() && updatedAward != null) {
            List<Pair<String, ImageView>> urlImageViewPairs = new ArrayList<>();

            // Update the squares of changed awards and animate them
            for (AwardSquare awardSquare : updatedAward) {
                // A square whose index has no child is skipped.
                int awardIndex = AwardsUtils.getSquareIndex(
                        awardsData.getGameboardWidth(), awardSquare.getXPos(), awardSquare.getYPos());
                View view = getChildAt(awardIndex);

                if (view != null) {
                    // Each view is restyled before it is animated, so its back icon load has
                    // already started when a flip begins.
                    urlImageViewPairs.add(setupAwardSquareView(awardSquare, view));
                    addRecentlyChangedAnimation(awardSquare, view);
                }
            }

            if (urlImageViewPairs.size() > 0) {
                // The batch's front icons load fire-and-forget; a failure is only recorded to
                // Crashlytics.
                loadImages(urlImageViewPairs)
                    .subscribe(new Action0() {
                        @Override
                        public void call() {
                            // do nothing
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            crashlytics.recordException(throwable);
                        }
                    });
            }

            // Clearing the batch means each one is applied at most once.
            updatedAward = null;
        }
    }

    /**
     * Inflates a cell with no parent, tags it with its view holder and its state, then styles it.
     * The holder tag must be set first, because setupAwardSquareView returns null without it.
     */
    private Pair<View, Pair<String, ImageView>> getAwardSquare(AwardSquare awardSquare) {
        ItemAwardBinding binding = ItemAwardBinding.inflate(LayoutInflater.from(getContext()));
        View view = binding.getRoot();

        AwardsGridCell awardsItem = new AwardsGridCell(binding);
        view.setTag(R.string.awards_square_view_holder_tag, awardsItem);
        view.setTag(R.string.awards_square_state_tag, awardSquare.getSquareState());

        Pair<String, ImageView> imageData = setupAwardSquareView(awardSquare, view);
        return new Pair<>(view, imageData);
    }

    /**
     * Class that holds all members for an award square cell in the grid layout
     */
    static class AwardsGridCell {
        FlipLayout flipLayout;
        RelativeLayout frontBorder;
        RelativeLayout backBorder;
        ImageView frontIcon;
        ImageView backIcon;
        RelativeLayout frontBackground;

        /**
         * Caches the binding's views so later lookups go through the view-holder tag instead of
         * the binding.
         */
        public AwardsGridCell(ItemAwardBinding binding) {
            flipLayout = binding.awardFlipLayout;
            frontBorder = binding.frontItemBorder;
            backBorder = binding.backItemBorder;
            frontIcon = binding.frontItemImage;
            backIcon = binding.backItemImage;
            frontBackground = binding.frontItemBackground;
        }
    }
}
