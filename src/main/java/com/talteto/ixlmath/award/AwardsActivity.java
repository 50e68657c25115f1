/*
 * Shows one user's awards gameboard and progress figures for a grade, and lets the user switch
 * grade or, for parent and instructor accounts, the roster user. Loading starts in onNewIntent or
 * from a restored Bundle and goes through getNeededAwardsInfo, which reuses cached awardsData and
 * awardsResources or fetches them. onAwardsInfoLoaded then builds the grid, colors and metadata,
 * and tryLoadingMainView fades the screen in and re-enables input. For parent and instructor
 * accounts without a saved roster, the awards load only after the roster arrives and sets
 * userIdSelected. For other accounts, clicking an unrevealed prize flips it, calls the reveal API
 * and opens a dialog; grid and metadata updates stay blocked until that dialog is dismissed.
 */
package com.talteto.ixlmath.award;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.util.Pair;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.RichActionBarActivity;
import com.talteto.ixlmath.application.WarningFragment;
import com.talteto.ixlmath.award.customcomponent.AwardsGridLayout;
import com.talteto.ixlmath.award.customcomponent.FlipLayout;
import com.talteto.ixlmath.c.a.l;
import com.talteto.ixlmath.c.a.p;
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown;
import com.talteto.ixlmath.e.a.h;
import com.talteto.ixlmath.f.g_2;
import com.talteto.ixlmath.f.i;
import com.talteto.ixlmath.g.t;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Displays metadata and the "gameboard" of awards (a square grid of earned and not-earned awards with or without prizes behind them).
 */
public class AwardsActivity extends RichActionBarActivity implements WarningFragment.a_2, com.talteto.ixlmath.application.c_2,
										   com.talteto.ixlmath.award.b_2, com.talteto.ixlmath.customcomponent.list.b.a_2 {

	/**
	 * The awards dialog is shown under this tag. onDialogFragmentDismiss only reacts to dismissals
	 * with this tag, and a failed reveal uses it to find the open dialog.
	 */
	private static final String AWARDS_DIALOG_TAG = "AwardsDialog";

	/**
	 * Supplies grades, skills and the per-subject data used to validate gradeId and to fill the
	 * grade spinner.
	 */
	@Inject
	com.talteto.ixlmath.c.a_2 obveLinController;

	/**
	 * Used only to play the reveal sound when a prize square flips.
	 */
	@Inject
	t soundUtil;
	/**
	 * The grade currently being viewed.
	 */
	private long gradeId;
	/**
	 * The ID of the user whose awards are being viewed.
	 */
	private long userIdSelected;

	@BindView(R.id.awards_squares_gridlayout)
	AwardsGridLayout squaresGridLayout;

	@BindView(R.id.awards_metadata_layout)
	CardView awardsMetadataLayout;

	/*
	These next 10 fields are the labels and values of the metadata displays.
	 */
	@BindView(R.id.awards_earned_text)
	TextSwitcher earnedText;

	@BindView(R.id.awards_earned_data)
	TextSwitcher earnedData;

	@BindView(R.id.awards_answered_text)
	TextSwitcher answeredText;

	@BindView(R.id.awards_answered_data)
	TextSwitcher answeredData;

	/**
	 * Unlike the other labels this is a plain TextView: it has no singular and plural forms, so
	 * setupTextViews only sets its color.
	 */
	@BindView(R.id.awards_practiced_text)
	TextView practicedText;

	@BindView(R.id.awards_practiced_data)
	TextSwitcher practicedData;

	@BindView(R.id.awards_mastered_text)
	TextSwitcher masteredText;

	@BindView(R.id.awards_mastered_data)
	TextSwitcher masteredData;

	@BindView(R.id.awards_revealed_text)
	TextSwitcher revealedText;

	@BindView(R.id.awards_revealed_data)
	TextSwitcher revealedData;

	/**
	 * The subject whose awards are currently being viewed.
	 */
	private p selectedSubject = p.MATH;
	/**
	 * Whether the squares play their appear animation when the main view is loaded.
	 * <p/>
	 * False -- will fade in the awards gridview and play the won square animation.
	 * True -- will play the square appear animation while fading in the gridview.
	 */
	private boolean shouldAnimateSquares = true;

	/**
	 * These keys hold the Bundle state written by onSaveInstanceState and read in
	 * onCreateWithObveLin; the grade id itself is stored under the literal key "gradeId".
	 */
	private static final String AWARDS_DATA_KEY = "AwardsData";

	private static final String AWARDS_RESOURCES_KEY = "AwardsResources";

	private static final String AWARDS_CLICKED_KEY = "AwardsClicked";

	/**
	 * Written only when the roster is non-empty. On restore, the empty-string default therefore
	 * means no roster was saved, and a parent or instructor account fetches the roster again.
	 */
	private static final String AWARDS_ROSTER_DATA = "AwardsRosterData";

	/**
	 * A value of -1 means no user is chosen yet; setupRosterSpinner then picks the first roster
	 * user.
	 */
	private static final String AWARDS_USER_ID_SELECTED = "AwardsUserIdSelected";

	/**
	 * Present only when the grade dropdown was open at save time. It is restored into
	 * showGradeDropdown and replayed in onAttachedToWindow.
	 */
	private static final String GRADE_DROPDOWN_KEY = "AwardsGradeDropdownShown";

	private static final String ROSTER_DROPDOWN_KEY = "AwardsRosterDropdownShown";

	private static final String AWARDS_ACTIVITY_TITLE = "Awards";

	private boolean showGradeDropdown = false;

	private boolean showRosterDropdown = false;

	/**
	 * The awards data, including the gameboard layout.
	 */
	private com.talteto.ixlmath.award.a.b_2 awardsData;

	/**
	 * The awards resources, including square spacing and text colors.
	 */
	private com.talteto.ixlmath.award.a.e_2 awardsResources;

	/**
	 * Stays null when there is no support action bar; setupGradeSpinner then does nothing.
	 */
	private SwitchGradeDropDown gradeSpinner;

	@Override
	public void onActionBarRegularAwardsSelected() {
		// Intentionally empty.
	}

	/**
	 * Filled from the roster response or from the saved JSON. The roster spinner is shown only
	 * when the list holds more than one user.
	 */
	private List<g_2> rosterUsers;
	/**
	 * Looked up only for parent or instructor accounts, so it is null for other accounts, and
	 * every use checks for that.
	 */
	private SwitchRosterUserDropDown rosterSpinner;

	/**
	 * Set when a prize square starts its reveal and cleared once the dialog is shown. A save
	 * during the flip therefore stores the square, and the recreated activity can reopen its
	 * dialog.
	 */
	private com.talteto.ixlmath.award.a.a_2 awardClicked;

	/**
	 * Delays showing the progress bar so that quick loads don't flash it at the user.
	 */
	private Handler pendingHandler;
	/**
	 * Posted with a 200 ms delay on restore and a 400 ms delay in loadNewAward. hideProgressBar
	 * removes it, so a load that finishes sooner never shows the bar.
	 */
	private Runnable pendingProgressBarRunnable;

	/**
	 * True while a reveal dialog is open. Metadata from the reveal response is held back until the
	 * dialog is dismissed, when tryUpdateMetadata applies it.
	 */
	private AtomicBoolean blockUpdateMetadataAnimation = new AtomicBoolean(false);
	/**
	 * On a fresh start everything comes from the intent through onNewIntent. On recreation the
	 * squares skip the appear animation, and the presence of a warning fragment decides the path.
	 * Without one, the saved data, resources and roster are restored and whatever is missing is
	 * loaded. With one, only the warning and the spinners come back, and nothing loads until
	 * retry.
	 */
	@Override
	protected void onCreateWithObveLin(Bundle savedInstanceState) {
		super.onCreateWithObveLin(savedInstanceState);

		// The handler and runnable must exist before onNewIntent or the restore path posts the
		// pending progress bar.
		pendingHandler = new Handler();
		pendingProgressBarRunnable = new Runnable() {
			@Override
			public void run() {
				showProgressBar();
			}
		};

		setupActionBarView();

		// A fresh start loads from the intent; otherwise restore from the saved state.
		if (savedInstanceState == null) {
			this.onNewIntent(getIntent());
		}
		else {
			// With shouldAnimateSquares false, tryLoadingMainView fades the grid in and plays the
			// won-square animation instead of the appear animation.
			shouldAnimateSquares = false;
			gradeId = getGradeId(savedInstanceState);
			userIdSelected = savedInstanceState.getLong(AWARDS_USER_ID_SELECTED, -1);
			// Set the rosterUsers before setting up the roster spinner.
			String rosterUserData = savedInstanceState.getString(AWARDS_ROSTER_DATA, "");
			Fragment oldWarningFragment = getSupportFragmentManager().findFragmentByTag("WarningFragment");
			showGradeDropdown = savedInstanceState.getBoolean(GRADE_DROPDOWN_KEY, false);
			showRosterDropdown = savedInstanceState.getBoolean(ROSTER_DROPDOWN_KEY, false);
			if (oldWarningFragment == null) {
				pendingHandler.postDelayed(pendingProgressBarRunnable, 200);
				// Restore the awards information.
				String awardsDataString = savedInstanceState.getString(AWARDS_DATA_KEY);
				String awardsResourcesString = savedInstanceState.getString(AWARDS_RESOURCES_KEY);

				// The grade spinner is set up before any roster work, so the setSpinnersVisibility
				// calls in the roster branches find it configured.
				setupGradeSpinner();

				if (sharedPreferencesHelper.isParentOrInstructorAccount()) {
					if (rosterUserData.length() > 0) {
						rosterUsers = gson.fromJson(rosterUserData, new com.google.gson.c.a_2<List<g_2>>() {}.getType());
						setupRosterSpinner();
						setSpinnersVisibility(View.VISIBLE);
					}
					else {
						// getRosterData stores rosterUsers and picks a user before this callback
						// runs, which is why userIdSelected can be checked here. An empty roster
						// with no restored user leaves it at -1, and nothing loads.
						getRosterData().subscribe(new g.c.b_2<com.talteto.ixlmath.f.f_2>() {
							@Override
							public void call(com.talteto.ixlmath.f.f_2 roster) {
								setSpinnersVisibility(View.VISIBLE);
								// The user id comes from the roster, so the awards load only now.
								if (userIdSelected != -1) {
									getNeededAwardsInfo();
								}
							}
						}, new g.c.b_2<Throwable>() {
							@Override
							public void call(Throwable throwable) {
								// A failed roster request hides the grid and metadata and leaves
								// input disabled while the network error is shown.
								com.talteto.ixlmath.g.e_2.fadeOutView(squaresGridLayout, 50);
								com.talteto.ixlmath.g.e_2.fadeOutView(awardsMetadataLayout, 50);
								setUserInputEnabled(false);
								handleNetworkErrors(R.id.awards_root_layout, throwable);
							}
						});
					}
				}
				else {
					setSpinnersVisibility(View.VISIBLE);
				}

				// Restored data and resources are cached here, so getNeededAwardsInfo reuses them
				// instead of fetching.
				if (!com.talteto.ixlmath.g.w.isNullOrEmpty(awardsDataString)) {
					awardsData = com.talteto.ixlmath.g.b_2.getAwardsDataFromString(awardsDataString);
				}

				if (!com.talteto.ixlmath.g.w.isNullOrEmpty(awardsResourcesString)) {
					awardsResources = com.talteto.ixlmath.g.b_2.getAwardsResourcesFromString(awardsResourcesString);
				}
				// Without a saved roster, a parent or instructor load waits for the roster above.
				if (!sharedPreferencesHelper.isParentOrInstructorAccount() || rosterUserData.length() > 0) {
					getNeededAwardsInfo();
				}
				String awardsClickedString = savedInstanceState.getString(AWARDS_CLICKED_KEY, "");
				if (awardsClickedString.length() > 0) {
					// justRevealed is true only if the save happened in the first 750 ms of a
					// reveal, before the square was set to state 3. A save between 750 and 1500 ms
					// restores state 3, and the dialog opens as for an already revealed prize.
					final com.talteto.ixlmath.award.a.a_2 awardsClicked =
							gson.fromJson(awardsClickedString, com.talteto.ixlmath.award.a.a_2.class);
					// Square state 2 is an unrevealed prize.
					final boolean justRevealed = (awardsClicked.getSquareState() == 2);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							showAwardsDialog(awardsClicked, justRevealed);
						}
					}, 400);
				}
			}
			else {
				// The warning fragment was detached in onSaveInstanceState and is reattached here
				// to show the error again. The spinners come back only when the subject's data is
				// available and, for parent or instructor accounts, a roster was saved.
				getSupportFragmentManager().beginTransaction().disallowAddToBackStack().attach(oldWarningFragment).commit();
				com.talteto.ixlmath.c.a.g_2 obveLin =
						(com.talteto.ixlmath.c.a.g_2) obveLinController.getObveLinMap().get(selectedSubject);
				if (sharedPreferencesHelper.isParentOrInstructorAccount()) {
					if (rosterUserData.length() > 0 && obveLin != null) {
						rosterUsers = gson.fromJson(rosterUserData, new com.google.gson.c.a_2<List<g_2>>() {}.getType());
						setupGradeSpinner();
						setupRosterSpinner();
						setSpinnersVisibility(View.VISIBLE);
					}
				}
				else if (obveLin != null) {
					setupGradeSpinner();
					setSpinnersVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	protected void injectComponent(com.talteto.ixlmath.dagger.a.a_2 component) {
		component.inject(this);
	}

	/**
	 * The layout is picked by the application's current orientation; both layouts must contain the
	 * ids bound in AwardsActivity$$ViewBinder.
	 */
	@Override
	protected int getLayout() {
		if (getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return R.layout.activity_awards_land;
		}
		else {
			return R.layout.activity_awards;
		}
	}

	@Override
	protected boolean isPortraitOnly() {
		// Whether the screen is locked to portrait comes from a boolean resource, so it can differ
		// by device configuration.
		return getResources().getBoolean(R.bool.awards_activity_portrait_only);
	}

	@Override
	protected com.talteto.ixlmath.e.b.a_2 getSourceForTracking() {
		return com.talteto.ixlmath.e.b.a_2.MATH_AWARDS;
	}

	/**
	 * Pending grid image requests are cancelled only when the activity is finishing, not on an
	 * ordinary pause.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Cancel the pending image loads of the gridview when the activity is finishing.
		if (isFinishing()) {
			squaresGridLayout.cancelPicassoLoadingRequests();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reattaches the fragment detached in onSaveInstanceState when the activity returns without
		// being recreated.
		Fragment warningFragment = getSupportFragmentManager().findFragmentByTag("WarningFragment");
		if (warningFragment != null && warningFragment.isDetached()) {
			getSupportFragmentManager().beginTransaction().disallowAddToBackStack().attach(warningFragment).commit();
		}
	}

	/**
	 * Resetting the user to -1 makes setupRosterSpinner choose the first roster user for the new
	 * intent's grade.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		userIdSelected = -1;
		gradeId = getGradeId(intent);

		loadAwards();
	}

	/**
	 * Runs on first load and on warning retry. Parent and instructor accounts load only after the
	 * roster arrives and a user is chosen; other accounts load straight away. Both paths clear the
	 * grade resources through loadNewAward(true).
	 */
	private void loadAwards() {
		setupGradeSpinner();

		com.crashlytics.android.a_2.log("Load award data");
		if (sharedPreferencesHelper.isParentOrInstructorAccount()) {
			getRosterData().subscribe(new g.c.b_2<com.talteto.ixlmath.f.f_2>() {
				@Override
				public void call(com.talteto.ixlmath.f.f_2 roster) {
					if (userIdSelected != -1) {
						loadNewAward(true);
						setSpinnersVisibility(View.VISIBLE);
					}

				}
			}, new g.c.b_2<Throwable>() {
				@Override
				public void call(Throwable throwable) {
					com.talteto.ixlmath.g.e_2.fadeOutView(squaresGridLayout, 50);
					com.talteto.ixlmath.g.e_2.fadeOutView(awardsMetadataLayout, 50);
					setUserInputEnabled(false);
					handleNetworkErrors(R.id.awards_root_layout, throwable);
				}
			});
		}
		else {
			loadNewAward(true);
			setSpinnersVisibility(View.VISIBLE);
		}
	}

	/**
	 * Detaches the warning fragment before calling super. It then stores the data and resources as
	 * strings along with the grade and user ids. The roster, the clicked square and the
	 * open-dropdown flags are stored only when there is something to store.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		Fragment warningFragment = getSupportFragmentManager().findFragmentByTag("WarningFragment");

		// Detach the warning fragment before saving; it is re-attached when the state is restored, or
		// in onResume when the activity returns without being recreated.
		if (warningFragment != null) {
			getSupportFragmentManager().beginTransaction().detach(warningFragment).commit();
		}

		super.onSaveInstanceState(outState);

		// Save the awards information.
		String awardsDataString = com.talteto.ixlmath.g.b_2.serializeAwardsData(awardsData);
		String awardResourcesString = com.talteto.ixlmath.g.b_2.serializeAwardsResources(awardsResources);

		outState.putString(AWARDS_DATA_KEY, awardsDataString);
		outState.putString(AWARDS_RESOURCES_KEY, awardResourcesString);
		outState.putLong("gradeId", gradeId);
		outState.putLong(AWARDS_USER_ID_SELECTED, userIdSelected);
		// A null or empty roster is not saved, and the restore path reads its absence as a need to
		// fetch the roster again.
		if (rosterUsers != null && rosterUsers.size() > 0) {
			outState.putString(AWARDS_ROSTER_DATA, gson.toJson(rosterUsers));
		}
		if (awardClicked != null) {
			outState.putString(AWARDS_CLICKED_KEY, gson.toJson(awardClicked));
		}
		if (gradeSpinner.isShowing()) {
			outState.putBoolean(GRADE_DROPDOWN_KEY, true);
		}
		if (rosterSpinner != null && rosterSpinner.isShowing()) {
			outState.putBoolean(ROSTER_DROPDOWN_KEY, true);
		}
	}

	/**
	 * Reopens the dropdowns that were open at save time once the window is attached. The flags are
	 * only set on restore, so on a fresh start nothing opens.
	 */
	@Override
	public void onAttachedToWindow() {
		if (showGradeDropdown) {
			gradeSpinner.showDropDown();
		}
		if (rosterSpinner != null && showRosterDropdown) {
			rosterSpinner.showDropDown();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		slideDownOld();
	}

	/**
	 * Besides finishing, this stops any grid image loading still in progress.
	 */
	@Override
	public void finish() {
		super.finish();
		squaresGridLayout.cancelImageLoading();
		slideDownOld();
	}

	/**
	 * The superclass menu is kept, but its awards, search and user-and-settings items are hidden;
	 * those items must exist in the inflated menu, or findItem returns null.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean superReturnVal = super.onCreateOptionsMenu(menu);

		// Hide the actionbar menu buttons in the Awards Activity.
		menu.findItem(R.id.action_bar_awards).setVisible(false);
		menu.findItem(R.id.action_bar_search).setVisible(false);
		menu.findItem(R.id.action_bar_user_and_settings).setVisible(false);

		return superReturnVal;
	}

	/**
	 * Undoes what a square click set up: grid update animations are unblocked and the won-square
	 * animation resumes. Metadata held back during the reveal is applied before input is
	 * re-enabled. Dismissals with other tags are ignored.
	 */
	@Override
	public void onDialogFragmentDismiss(String tag) {
		if (tag != null && tag.equals(AWARDS_DIALOG_TAG)) {
			squaresGridLayout.unblockUpdateAwardAnimation();
			squaresGridLayout.alterWonSquareAnimation(true);
			blockUpdateMetadataAnimation.set(false);
			tryUpdateMetadata();
			setUserInputEnabled(true);
		}
	}

	private void tryUpdateMetadata() {
		if (!blockUpdateMetadataAnimation.get()) {
			updateDisplayedMetadata();
		}
	}
	/**
	 * Compares each data switcher's shown text with the new formatted value and calls setText only
	 * on the ones that differ, so unchanged figures do not animate. Labels are re-chosen only if
	 * something changed: a count of exactly 1 takes the singular string, while 0 or 2 take the
	 * plural. Time practiced has no label to switch.
	 */
	private void updateDisplayedMetadata() {
		com.talteto.ixlmath.award.a.d_2 updatedMetadata = awardsData.getAwardsMetadata();

		boolean awardsMetadataWasUpdated = false;
		List<android.util.Pair<TextView, String>> metadataDisplaysAndValues =
				new ArrayList<android.util.Pair<TextView, String>>(5);

		metadataDisplaysAndValues.add(new android.util.Pair<TextView, String>((TextView) earnedData.getCurrentView(), updatedMetadata.getNumMedalsEarnedFormatted()));
		metadataDisplaysAndValues.add(new android.util.Pair<TextView, String>((TextView) answeredData.getCurrentView(), updatedMetadata.getNumQuestionsAnsweredFormatted()));
		metadataDisplaysAndValues.add(new android.util.Pair<TextView, String>((TextView) practicedData.getCurrentView(), updatedMetadata.getTimeSpentFormatted().toString()));
		metadataDisplaysAndValues.add(new android.util.Pair<TextView, String>((TextView) masteredData.getCurrentView(), updatedMetadata.getNumSkillsMasteredFormatted()));
		metadataDisplaysAndValues.add(new android.util.Pair<TextView, String>((TextView) revealedData.getCurrentView(), updatedMetadata.getNumPrizesRevealedFormatted()));

		for (Pair<TextView, String> displayAndValue : metadataDisplaysAndValues) {
			TextView metadataDisplay = displayAndValue.first;
			String metadataValue = displayAndValue.second;
			// contentEquals compares characters, so any CharSequence holding the same text counts
			// as unchanged.
			if (!metadataValue.contentEquals(metadataDisplay.getText())) {
				awardsMetadataWasUpdated = true;
				metadataDisplay.setText(metadataValue);
			}
		}

		if (awardsMetadataWasUpdated) {
			Resources resources = getResources();
			if (updatedMetadata.getNumMedalsEarned() == 1) {
				earnedText.setText(resources.getString(R.string.awards_earned_singular));
			}
			else {
				earnedText.setText(resources.getString(R.string.awards_earned_plural));
			}

			if (updatedMetadata.getNumQuestionsAnswered() == 1) {
				answeredText.setText(resources.getString(R.string.awards_answered_singular));
			}
			else {
				answeredText.setText(resources.getString(R.string.awards_answered_plural));
			}

			if (updatedMetadata.getNumSkillsMastered() == 1) {
				masteredText.setText(resources.getString(R.string.awards_mastered_singular));
			}
			else {
				masteredText.setText(resources.getString(R.string.awards_mastered_plural));
			}

			if (updatedMetadata.getNumPrizesRevealed() == 1) {
				revealedText.setText(resources.getString(R.string.awards_revealed_singular));
			}
			else {
				revealedText.setText(resources.getString(R.string.awards_revealed_plural));
			}
		}
	}

	/**
	 * Covers the grid, the action bar and both spinners. setDropDownListEnabled skips a null
	 * spinner, so this also works before the spinners exist.
	 */
	private void setUserInputEnabled(boolean enabling) {
		squaresGridLayout.setEnabled(enabling);
		setActionbarEnabled(enabling);
		setDropDownListEnabled(gradeSpinner, enabling);
		setDropDownListEnabled(rosterSpinner, enabling);
	}

	/**
	 * Both enabled and clickable are switched, so a disabled spinner also ignores taps.
	 */
	private void setDropDownListEnabled(ListItemDropDown spinner, boolean enabled) {
		if (spinner != null) {
			spinner.setEnabled(enabled);
			spinner.setClickable(enabled);
		}
	}

	/**
	 * While one dropdown is open the other is disabled, so only one list can be open at a time;
	 * onDropDownDismissed re-enables it.
	 */
	@Override
	public void onDropDownOpened(ListItemDropDown dropDown) {
		if (dropDown.equals(rosterSpinner)) {
			setDropDownListEnabled(gradeSpinner, false);
		}
		else if (dropDown.equals(gradeSpinner)) {
			setDropDownListEnabled(rosterSpinner, false);
		}
	}

	@Override
	public void onDropDownDismissed(ListItemDropDown dropDown) {
		if (dropDown.equals(rosterSpinner)) {
			setDropDownListEnabled(gradeSpinner, true);
		}
		else if (dropDown.equals(gradeSpinner)) {
			setDropDownListEnabled(rosterSpinner, true);
		}
	}
	/**
	 * Input is disabled first, and each branch decides when it comes back. States 1 and 3 wait for
	 * the dialog to be dismissed. A parent or instructor tapping state 2, or any other state, gets
	 * input back at once. A student's state 2 waits through the reveal.
	 */
	@Override
	public void onAwardsSquareClicked(View awardSquareView, final com.talteto.ixlmath.award.a.a_2 awardClicked) {
		setUserInputEnabled(false);
		com.crashlytics.android.a_2.log("Awards square clicked");
		switch (awardClicked.getSquareState()) {
			// While the dialog is open, the won-square animation is paused and grid updates are
			// blocked; onDialogFragmentDismiss restores both.
			case 1:
			case 3:
				showAwardsDialog(awardClicked, false);
				squaresGridLayout.alterWonSquareAnimation(false);
				squaresGridLayout.blockUpdateAwardAnimation();

				break;
			case 2:
				// Unrevealed prize: flip it and reveal it.
				if (sharedPreferencesHelper.isParentOrInstructorAccount()) {
					setUserInputEnabled(true);
					break;
				}
				this.awardClicked = awardClicked;
				// Reveal timeline: the flip and the sound start now, the square becomes state 3 at
				// 750 ms, and at 1500 ms the dialog opens and the reveal request is sent.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						awardClicked.setSquareState(3);
					}
				}, 750);
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						showAwardsDialog(awardClicked, true);
						// The grade is captured so that a response arriving after the user
						// switched grade, or after loadNewAward cleared the data, is dropped
						// instead of merged into another board.
						final long originalGrade = gradeId;
						squaresGridLayout.blockUpdateAwardAnimation();
						blockUpdateMetadataAnimation.set(true);
						rxApiService.revealSquare(gradeId, awardClicked.getXPos(), awardClicked.getYPos()).
								subscribe(new g.c.b_2<com.talteto.ixlmath.award.a.c_2>() {
											  @Override
											  public void call(com.talteto.ixlmath.award.a.c_2 revealResult) {
												  if (originalGrade == gradeId && awardsData != null && awardsResources != null) {
													  updateGameboard(revealResult.getUpdatedAwardsData());
													  // While the dialog is open this call is blocked, so
													  // the new metadata shows when the dialog closes.
													  tryUpdateMetadata();
												  }
											  }
										  },
										new g.c.b_2<Throwable>() {
											@Override
											public void call(Throwable throwable) {
												// On failure the dialog is closed if it is still
												// there, and the error replaces the board.
												FragmentManager supportFragmentManager = getSupportFragmentManager();
												AwardsDialogFragment awardsDialog =
														(AwardsDialogFragment) supportFragmentManager.findFragmentByTag(AWARDS_DIALOG_TAG);
												if (awardsDialog != null) {
													awardsDialog.dismiss();
												}
												handleNetworkErrors(throwable);
											}
										});
					}
				}, 1500);
				squaresGridLayout.alterWonSquareAnimation(false);
				FlipLayout flippingSquare = (FlipLayout) awardSquareView.findViewById(R.id.award_flip_layout);
				flippingSquare.scaleAndFlip();
				soundUtil.playAwardRevealSound();
				break;
			// States without a click action just give input back.
			default:
				setUserInputEnabled(true);
				break;
		}
	}

	/**
	 * The award is passed to the dialog as JSON, together with the grade and the justRevealed
	 * flag. The dialog is shown only while the activity is active. Showing it after state has been
	 * saved throws IllegalStateException, which is logged; awardClicked is then kept, so it can
	 * still be saved and reopened.
	 */
	private void showAwardsDialog(com.talteto.ixlmath.award.a.a_2 award, boolean justRevealed) {
		AwardsDialogFragment awardsDialog = new AwardsDialogFragment();
		final String awardString = gson.toJson(award);
		Bundle arguments = new Bundle();
		arguments.putString("award", awardString);
		arguments.putLong("gradeId", gradeId);
		arguments.putBoolean("justRevealed", justRevealed);
		awardsDialog.setArguments(arguments);
		if (isActive()) {
			try {
				awardsDialog.show(getSupportFragmentManager(), AWARDS_DIALOG_TAG);
				awardClicked = null;
			} catch (IllegalStateException ise) {
				com.crashlytics.android.a_2.logException(ise);
			}
		}
	}

	/**
	 * Each updated square replaces the one at the index derived from the board width and its x and
	 * y. The metadata is replaced whole, and the grid is given the same squares to animate.
	 */
	private void updateGameboard(com.talteto.ixlmath.award.a.b_2 awardsDataToUpdate) {
		// Merge the updated squares and metadata into the current awards data.
		for (com.talteto.ixlmath.award.a.a_2 updatedAward : awardsDataToUpdate.getAwardsSquares()) {
			int squareIndex =
					com.talteto.ixlmath.g.b_2.getSquareIndex(awardsData.getGameboardWidth(), updatedAward.getXPos(), updatedAward.getYPos());
			awardsData.updateAward(squareIndex, updatedAward);
		}
		awardsData.updateMetadata(awardsDataToUpdate.getAwardsMetadata());
		squaresGridLayout.setAwardsToUpdate(awardsDataToUpdate.getAwardsSquares());
	}

	/**
	 * The grid and metadata fade out and input comes back, so the action bar and spinners can be
	 * used to switch away; the grid itself stays disabled.
	 */
	private void handleNetworkErrors(Throwable throwable) {
		com.talteto.ixlmath.g.e_2.fadeOutView(squaresGridLayout, 50);
		com.talteto.ixlmath.g.e_2.fadeOutView(awardsMetadataLayout, 50);
		setUserInputEnabled(true);
		squaresGridLayout.setEnabled(false);
		handleNetworkErrors(R.id.awards_root_layout, throwable);
	}

	/**
	 * Only a long press on a revealed prize (state 3) from a student or child account opens the
	 * avatar menu; other presses do nothing.
	 */
	@Override
	public void onAwardsSquareLongPressed(com.talteto.ixlmath.award.a.a_2 award) {
		// Square state 3 is a revealed prize.
		if (award.getSquareState() == 3 && sharedPreferencesHelper.isStudentOrChildAccount()) {
			AvatarContextMenuFragment avatarPopup = AvatarContextMenuFragment.newInstance(award);
			avatarPopup.show(getSupportFragmentManager(), null);
		}
	}

	/**
	 * The avatar request uses the square's grade and position. On success, the new avatar goes to
	 * the active sub-account if there is one, otherwise to the account's avatar URLs. On failure a
	 * toast is shown and nothing is stored.
	 */
	@Override
	public void updateAvatarImage(com.talteto.ixlmath.award.a.a_2 award) {
		rxApiService.updateAvatar(gradeId, award.getXPos(), award.getYPos()).subscribe(new g.c.b_2<com.talteto.ixlmath.f.d_2>() {
			@Override
			public void call(com.talteto.ixlmath.f.d_2 avatarResult) {
				i activeSubAccount = sharedPreferencesHelper.getActiveSubAccount();
				if (activeSubAccount != null) {
					sharedPreferencesHelper.updateSubAccount(activeSubAccount.update(avatarResult));
				}
				else {
					sharedPreferencesHelper.setAvatarUrl(avatarResult.avatarUrl);
					sharedPreferencesHelper.setSmallAvatarUrl(avatarResult.smallAvatarUrl);

				}
			}
		}, new g.c.b_2<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				Toast.makeText(AwardsActivity.this, R.string.awards_avatar_failed, Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * The progress bar is hidden first, which also cancels a pending show, so it cannot appear
	 * over the warning.
	 */
	@Override
	protected void loadWarningFragment(int errorResId, com.talteto.ixlmath.application.a.a_2 error) {
		hideProgressBar();
		super.loadWarningFragment(errorResId, error);
	}

	/**
	 * Removing the runnable cancels a show that has not fired yet; the fade-out covers the case
	 * where it already has.
	 */
	private void hideProgressBar() {
		pendingHandler.removeCallbacks(pendingProgressBarRunnable);
		com.talteto.ixlmath.g.e_2.fadeOutView(progressBar);
	}

	/**
	 * A retry reruns the whole load, including the roster request for parent and instructor
	 * accounts.
	 */
	@Override
	public void onWarningFragmentRetryButtonClicked(com.talteto.ixlmath.application.a.a_2 error) {
		loadAwards();
	}

	/**
	 * Reuses whichever of the awards data and resources is already cached and requests only the
	 * missing ones; the two results are paired before being stored. For example, after a roster
	 * user switch only the data is null, so only getAwardsData runs and the kept resources are
	 * reused.
	 */
	private void getNeededAwardsInfo() {
		g.f_2<com.talteto.ixlmath.award.a.b_2> awardsDataObservable;
		if (awardsData != null) {
			awardsDataObservable = g.f_2.just(awardsData);
		}
		else {
			awardsDataObservable = rxApiService.getAwardsData(gradeId, userIdSelected);
		}
		g.f_2<com.talteto.ixlmath.award.a.e_2> awardResourcesObservable;
		if (awardsResources != null) {
			awardResourcesObservable = g.f_2.just(awardsResources);
		}
		else {
			awardResourcesObservable = rxApiService.getAwardsResource(gradeId);
		}
		g.f_2.zip(awardsDataObservable, awardResourcesObservable,
				new g.c.p<com.talteto.ixlmath.award.a.b_2, com.talteto.ixlmath.award.a.e_2,
						Pair<com.talteto.ixlmath.award.a.b_2, com.talteto.ixlmath.award.a.e_2>>() {
					@Override
					public Pair<com.talteto.ixlmath.award.a.b_2, com.talteto.ixlmath.award.a.e_2> call(
							com.talteto.ixlmath.award.a.b_2 awardsData, com.talteto.ixlmath.award.a.e_2 awardsResources) {
						return new android.util.Pair<com.talteto.ixlmath.award.a.b_2, com.talteto.ixlmath.award.a.e_2>(awardsData,
								awardsResources);
					}
				}).subscribe(new g.c.b_2<Pair<com.talteto.ixlmath.award.a.b_2, com.talteto.ixlmath.award.a.e_2>>() {
			@Override
			public void call(Pair<com.talteto.ixlmath.award.a.b_2, com.talteto.ixlmath.award.a.e_2> resources) {
				awardsData = resources.first;
				awardsResources = resources.second;
				onAwardsInfoLoaded();
			}
		}, new g.c.b_2<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				handleNetworkErrors(throwable);
			}
		});
	}

	/**
	 * The grid is set up asynchronously, and the main view is shown only when that setup finishes;
	 * the label colors and metadata text are set right away.
	 */
	private void onAwardsInfoLoaded() {
		setupGameboard().subscribe(new g.c.a_2() {
			@Override
			public void call() {
				tryLoadingMainView();
			}
		}, new g.c.b_2<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				handleNetworkErrors(throwable);
			}
		});

		setupTextViews();

		setupMetadata();
	}

	/**
	 * Pads the square list to width times height before building the grid. Walking each index, a
	 * square whose own position maps to a different index gets a state-0 square inserted before
	 * it, and indices past the end are appended. For example, on a 3 by 3 board whose seven
	 * squares map to 0, 1, 2, 4, 5, 7 and 8, squares are inserted at 3 and 6, giving nine.
	 */
	private g.b_2 setupGameboard() {
		int squareCount = awardsData.getGameboardWidth() * awardsData.getGameboardHeight();
		List<com.talteto.ixlmath.award.a.a_2> awardSquares = awardsData.getAwardsSquares();
		if (awardSquares.size() != squareCount) {
			int gridSize = awardsData.getGameboardWidth();
			for (int currentIndex = 0; currentIndex < squareCount; currentIndex++) {
				if (currentIndex < awardSquares.size()) {
					com.talteto.ixlmath.award.a.a_2 currentSquare = awardSquares.get(currentIndex);
					if (currentIndex != com.talteto.ixlmath.g.b_2.getSquareIndex(gridSize, currentSquare.getXPos(), currentSquare.getYPos())) {
						com.talteto.ixlmath.g.b_2.a_2 newSquarePostion = com.talteto.ixlmath.g.b_2.getSquarePosition(gridSize, currentIndex);
						awardSquares.add(currentIndex,
								new com.talteto.ixlmath.award.a.a_2(0, newSquarePostion.getX(),
										newSquarePostion.getY()));
					}
				}
				else {
					// Fill the missing squares in with an unawarded state (0) at the correct position.
					com.talteto.ixlmath.g.b_2.a_2 newSquarePosition = com.talteto.ixlmath.g.b_2.getSquarePosition(gridSize, currentIndex);
					awardSquares.add(currentIndex,
							new com.talteto.ixlmath.award.a.a_2(0, newSquarePosition.getX(), newSquarePosition.getY()));
				}
			}
		}

		// getAwardSquareSize also sizes and pads the grid and the metadata card, so it runs before
		// the grid receives its row and column counts and the awards.
		int squareSize = getAwardSquareSize();
		int squareSpacing = getAwardsSquareSpacing();
		squaresGridLayout.setColumnCount(awardsData.getGameboardWidth());
		squaresGridLayout.setRowCount(awardsData.getGameboardHeight());
		return squaresGridLayout.setupViewWithAwards(awardsData, awardsResources, picassoHelper, squareSize, squareSpacing);
	}

	/**
	 * Colors are set on every child of each switcher, so whichever child is current after a text
	 * switch already has the right color.
	 */
	private void setupTextViews() {
		int labelTextColor = awardsResources.getProgressDescriptionTextColor();
		List<TextSwitcher> labelTextSwitchers = new ArrayList<TextSwitcher>(4);
		labelTextSwitchers.add(earnedText);
		labelTextSwitchers.add(answeredText);
		labelTextSwitchers.add(masteredText);
		labelTextSwitchers.add(revealedText);

		for (TextSwitcher labelSwitcher : labelTextSwitchers) {
			for (int childIndex = 0; childIndex < labelSwitcher.getChildCount(); childIndex++) {
				TextView labelText = (TextView) labelSwitcher.getChildAt(childIndex);
				labelText.setTextColor(labelTextColor);
			}
		}
		practicedText.setTextColor(labelTextColor);

		int metadataTextColor = awardsResources.getProgressStatsTextColor();
		List<TextSwitcher> metadataTextSwitchers = new ArrayList<TextSwitcher>(5);
		metadataTextSwitchers.add(earnedData);
		metadataTextSwitchers.add(answeredData);
		metadataTextSwitchers.add(practicedData);
		metadataTextSwitchers.add(masteredData);
		metadataTextSwitchers.add(revealedData);

		for (TextSwitcher metadataTextSwitcher : metadataTextSwitchers) {
			for (int childIndex = 0; childIndex < metadataTextSwitcher.getChildCount(); childIndex++) {
				TextView metadataText = (TextView) metadataTextSwitcher.getChildAt(childIndex);
				metadataText.setTextColor(metadataTextColor);
			}
		}
	}

	/**
	 * setCurrentText changes the shown child without the switch animation; later changes go
	 * through updateDisplayedMetadata, which animates. Labels use the same exactly-one rule for
	 * singular and plural.
	 */
	private void setupMetadata() {
		com.talteto.ixlmath.award.a.d_2 metadata = awardsData.getAwardsMetadata();
		earnedData.setCurrentText(metadata.getNumMedalsEarnedFormatted());

		answeredData.setCurrentText(metadata.getNumQuestionsAnsweredFormatted());

		practicedData.setCurrentText(metadata.getTimeSpentFormatted());

		masteredData.setCurrentText(metadata.getNumSkillsMasteredFormatted());

		revealedData.setCurrentText(metadata.getNumPrizesRevealedFormatted());

		Resources resources = getResources();
		if (metadata.getNumMedalsEarned() == 1) {
			earnedText.setCurrentText(resources.getString(R.string.awards_earned_singular));
		}
		else {
			earnedText.setCurrentText(resources.getString(R.string.awards_earned_plural));
		}

		if (metadata.getNumQuestionsAnswered() == 1) {
			answeredText.setCurrentText(resources.getString(R.string.awards_answered_singular));
		}
		else {
			answeredText.setCurrentText(resources.getString(R.string.awards_answered_plural));
		}

		if (metadata.getNumSkillsMastered() == 1) {
			masteredText.setCurrentText(resources.getString(R.string.awards_mastered_singular));
		}
		else {
			masteredText.setCurrentText(resources.getString(R.string.awards_mastered_plural));
		}

		if (metadata.getNumPrizesRevealed() == 1) {
			revealedText.setCurrentText(resources.getString(R.string.awards_revealed_singular));
		}
		else {
			revealedText.setCurrentText(resources.getString(R.string.awards_revealed_plural));
		}
	}

	/**
	 * Acts only when the bar is not already visible, so a second call does not fade the main view
	 * again.
	 */
	private void showProgressBar() {
		if (progressBar.getVisibility() != View.VISIBLE) {
			setUserInputEnabled(false);
			fadeOutMainView();
			com.talteto.ixlmath.g.e_2.fadeInView(progressBar);
		}
	}

	private void fadeOutMainView() {
		com.talteto.ixlmath.g.e_2.fadeOutView(squaresGridLayout);
		com.talteto.ixlmath.g.e_2.fadeOutView(awardsMetadataLayout);
		removeWarningFragment();
	}

	/**
	 * The progress bar fades out first. The squares start after the medium animation time minus 50
	 * ms (350 ms if that time is 400 ms), and input and spinners come back at the same moment. The
	 * metadata card fades in at once.
	 */
	private void tryLoadingMainView() {
		hideProgressBar();

		if (!shouldAnimateSquares) {
			com.talteto.ixlmath.g.e_2.fadeInView(squaresGridLayout);
		}

		// We post the square animation to after the progressbar has faded.
		int fadingTime = getResources().getInteger(android.R.integer.config_mediumAnimTime) - 50;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// On a fresh load the squares play the appear animation with a zero-length grid
				// fade. Otherwise the grid already faded in above, and only the won squares
				// animate.
				if (shouldAnimateSquares) {
					squaresGridLayout.playSquareAppearAnimation();
					com.talteto.ixlmath.g.e_2.fadeInView(squaresGridLayout, 0);
				}
				else {
					squaresGridLayout.playWonSquareAnimation();
				}

				setSpinnersVisibility(View.VISIBLE);

				setUserInputEnabled(true);
			}
		}, fadingTime);

		com.talteto.ixlmath.g.e_2.fadeInView(awardsMetadataLayout);

		removeWarningFragment();
	}

	/**
	 * Works out the largest square that fits both the width and the height left after padding and
	 * the metadata card's minimum size, then sizes the grid and the card around it. Example in
	 * portrait: width 1080, height 1800, action bar 168, padding 32 across and 16 down, spacing 8,
	 * metadata 300 to 400, a 5 by 5 board. The layout is 1016 by 1284, squares are min(196, 250) =
	 * 196, the grid is 1012 by 1012, and the card is 572 capped to 400.
	 */
	private int getAwardSquareSize() {
		displayUtil.updateSize();
		int squareSpacing = getAwardsSquareSpacing();

		int displayHeight = displayUtil.getAvailableHeight();
		int displayWidth = displayUtil.getScreenWidth();
		int actionBarHeight = getActionBarHeight();

		boolean inPortrait = displayUtil.isInPortrait();
		int desiredDefaultHorizontalPadding = getAwardsDefaultHorizontalPadding();
		int desiredDefaultVerticalPadding = getAwardsDefaultVerticalPadding();
		int metadataMinSize = getResources().getDimensionPixelSize(R.dimen.awards_metadata_min_size);
		int metadataMaxSize = getResources().getDimensionPixelSize(R.dimen.awards_metadata_max_size);


		// Start by calculating the size available for the layout.
		int layoutWidth;
		int layoutHeight;
		if (inPortrait) {
			layoutWidth = displayWidth - (2 * desiredDefaultHorizontalPadding);
			layoutHeight = displayHeight - actionBarHeight - metadataMinSize - (3 * desiredDefaultVerticalPadding);
		}
		else {
			layoutWidth = displayWidth - metadataMinSize - (3 * desiredDefaultHorizontalPadding);
			layoutHeight = displayHeight - actionBarHeight - (2 * desiredDefaultVerticalPadding);
		}


		// Then we calculate the max size of the squares using the layout parameters.
		int gameboardWidth = awardsData.getGameboardWidth();
		int gameboardHeight = awardsData.getGameboardHeight();

		// Integer division floors, so leftover pixels go to padding: (1016 - 4 * 8) / 5 = 196 with
		// 4 pixels to spare.
		int maxWidthPerSquare = (layoutWidth - (gameboardWidth - 1) * squareSpacing) / gameboardWidth;
		int maxHeightPerSquare = (layoutHeight - (gameboardHeight - 1) * squareSpacing) / gameboardHeight;
		int squareSize = Math.min(maxWidthPerSquare, maxHeightPerSquare);

		// Then we construct the squaresLayout using the grid parameters
		int squaresLayoutWidth = squareSize * gameboardWidth + (gameboardWidth - 1) * squareSpacing;
		int squaresLayoutHeight = squareSize * gameboardHeight + (gameboardHeight - 1) * squareSpacing;

		// Calculate the metadata view size.
		int metadataSize;
		if (inPortrait) {
			metadataSize = displayHeight - actionBarHeight - squaresLayoutHeight - (3 * desiredDefaultVerticalPadding);
		}
		else {
			metadataSize = displayWidth - squaresLayoutWidth - (3 * desiredDefaultHorizontalPadding);
		}
		// Cap the metadata view size.
		if (metadataSize > metadataMaxSize) {
			metadataSize = metadataMaxSize;
		}

		int horizPadding;
		int vertPadding;

		// With the grid layout constructed, we set the metadata layout parameters.
		ViewGroup.MarginLayoutParams metadataLayoutParams = (ViewGroup.MarginLayoutParams) awardsMetadataLayout.getLayoutParams();
		// In the example, horizontal padding is (1080 - 1012) / 2 = 34, and vertical padding is
		// (1800 - 168 - 1012 - 400) / 3 = 73, rounded down from 73.3.
		if (inPortrait) {
			// We pad it horizontally so that the _grid_ is centered.
			horizPadding = (displayWidth - squaresLayoutWidth) / 2;
			// We pad it vertically so it is spaced equally from the grid and the action bar
			vertPadding = (displayHeight - actionBarHeight - squaresLayoutHeight - metadataSize) / 3;

			metadataLayoutParams.height = metadataSize;
			metadataLayoutParams.setMargins(horizPadding, 0, horizPadding, vertPadding);
		}
		else {
			// We pad it horizontally so it is spaced equally from the grid and the right edge of the screen.
			horizPadding = (displayWidth - squaresLayoutWidth - metadataSize) / 3;
			// We pad it so that the _grid_ is centered.
			vertPadding = (displayHeight - actionBarHeight - squaresLayoutHeight) / 2;

			metadataLayoutParams.width = metadataSize;
			metadataLayoutParams.setMargins(0, vertPadding, horizPadding, vertPadding);
		}

		awardsMetadataLayout.setLayoutParams(metadataLayoutParams);

		// Set the final squaresLayout dimensions using the padding parameters.
		LinearLayout.LayoutParams squaresLayoutParams =
				new LinearLayout.LayoutParams(squaresLayoutWidth + (horizPadding * 2), squaresLayoutHeight + (vertPadding * 2));
		squaresGridLayout.setLayoutParams(squaresLayoutParams);

		// Put padding around the layout so the edges don't flush with the actionbar or the window boundary
		squaresGridLayout.setPadding(horizPadding, vertPadding, horizPadding, vertPadding);

		return squareSize;
	}

	/**
	 * The spacing comes from awardsResources in dip and is converted to pixels, so awardsResources
	 * must be loaded before any sizing.
	 */
	private int getAwardsSquareSpacing() {
		return (int) com.talteto.ixlmath.g.e_2.dipToPixels(getApplicationContext(), awardsResources.getSquareSpacing());
	}

	private int getAwardsDefaultHorizontalPadding() {
		return getResources().getDimensionPixelSize(R.dimen.awards_min_horizontal_padding);
	}

	/**
	 * The vertical default padding is twice the square spacing, for example 16 pixels for a
	 * spacing of 8.
	 */
	private int getAwardsDefaultVerticalPadding() {
		return getAwardsSquareSpacing() * 2;
	}

	/**
	 * Without a support action bar neither spinner is found, so both stay null.
	 */
	private void setupActionBarView() {
		android.support.v7.app.a_2 ab = getSupportActionBar();
		if (ab != null) {
			Resources resources = getResources();
			String displayName = resources.getString(selectedSubject.getTabDisplayNameRes());
			String subtitle = resources.getString(R.string.awards_action_bar_title_format, displayName);
			setActionBarTitle(subtitle);

			setupActionBarCustomView(R.layout.view_awards_actionbar_grades_roster);
			if (sharedPreferencesHelper.isParentOrInstructorAccount()) {
				rosterSpinner = (SwitchRosterUserDropDown) ab.getCustomView().findViewById(R.id.action_bar_roster_spinner);
			}
			gradeSpinner = (SwitchGradeDropDown) ab.getCustomView().findViewById(R.id.action_bar_grade_spinner);

			setupActionBarUpButton(true);
		}
	}

	/**
	 * The step added here stores the roster users and sets up the roster spinner when the roster
	 * arrives. Callers check userIdSelected in their own callback, relying on this step having
	 * picked a user first.
	 */
	private g.f_2<com.talteto.ixlmath.f.f_2> getRosterData() {
		return rxApiService.getRoster().doOnNext(new g.c.b_2<com.talteto.ixlmath.f.f_2>() {
			@Override
			public void call(com.talteto.ixlmath.f.f_2 roster) {
				rosterUsers = roster.getUsers();
				setupRosterSpinner();
			}
		});
	}

	/**
	 * Does nothing until both the users and the spinner exist. An empty roster is reported as a
	 * no-student error; otherwise the first user is picked when none is selected. The dropdown is
	 * filled only when there is more than one user, and it starts disabled until
	 * tryLoadingMainView re-enables input.
	 */
	private void setupRosterSpinner() {
		if (rosterUsers == null || rosterSpinner == null) {
			return;
		}

		if (rosterUsers.size() == 0) {
			handleNetworkErrors(com.talteto.ixlmath.application.a.a_2.getNoStudentRosterError());
		}
		else {
			if (userIdSelected == -1) {
				userIdSelected = rosterUsers.get(0).getUserId();
			}
			if (rosterUsers.size() > 1) {
				rosterSpinner.setListData(rosterUsers);
				rosterSpinner.setSelectedUser(userIdSelected);
				rosterSpinner.setEnabled(false);
				rosterSpinner.setDropDownOffset(
						getResources().getDimensionPixelOffset(R.dimen.activity_roster_dropdown_x_offset), 0);

				rosterSpinner.setOnRosterUserListItemClickedListener(new com.talteto.ixlmath.navigation.b_2() {
					@Override
					public void onRosterUserClicked(long clickedUserId) {
						if (clickedUserId != userIdSelected) {
							userIdSelected = clickedUserId;
							com.talteto.ixlmath.c.a.c_2 selectedGrade = obveLinController.getGrade(gradeId,
									selectedSubject);
							if (selectedGrade != null) {
								bus.post(new com.talteto.ixlmath.e.a.i(selectedGrade));
							}
							loadNewAward(false);
						}
					}
				});
				rosterSpinner.setListItemDropDownListener(AwardsActivity.this);
			}
		}
	}

	/**
	 * Does nothing without a spinner. The adapter is created only once and lists grades that have
	 * a gameboard; each call refreshes the selection and the listeners. Choosing a different grade
	 * posts an event with it and reloads both the awards data and the resources.
	 */
	private void setupGradeSpinner() {
		if (gradeSpinner == null) {
			return;
		}

		if ((com.talteto.ixlmath.customcomponent.list.a.b_2) gradeSpinner.getAdapter() == null) {
			com.talteto.ixlmath.customcomponent.list.a.b_2 gridGradeAdapter = new com.talteto.ixlmath.customcomponent.list.a.b_2(
					new com.talteto.ixlmath.c.a.d_2() {
						@Override
						public boolean test(com.talteto.ixlmath.c.a.c_2 grade) {
							return grade.isGameboardEnabled();
						}
					}, sharedPreferencesHelper, obveLinController, false);
			gradeSpinner.setGradeAdapter(gridGradeAdapter);
		}

		gradeSpinner.setEnabled(false);

		com.talteto.ixlmath.c.a.e_2 selectedGradeLevel = obveLinController.getGradeLevelByGradeId(gradeId, selectedSubject);
		gradeSpinner.setSelectedSubjectAndGradeLevel(selectedSubject, selectedGradeLevel);
		gradeSpinner.setDisplayOnlySelectedSubjectNames(true);

		gradeSpinner.setDropDownOffset(getResources().getDimensionPixelOffset(R.dimen.activity_grade_dropdown_x_offset), 0);

		gradeSpinner.setOnGradeItemClickedListener(new com.talteto.ixlmath.navigation.a_2() {
			@Override
			public void onGradeClicked(long clickedGradeId, p subject) {
				if (clickedGradeId != gradeId) {
					gradeId = clickedGradeId;
					com.talteto.ixlmath.c.a.c_2 clickedGrade = obveLinController.getGrade(gradeId, selectedSubject);
					if (clickedGrade != null) {
						bus.post(new h(clickedGrade));
					}
					loadNewAward(true);
				}
			}
		});
		gradeSpinner.setListItemDropDownListener(AwardsActivity.this);
	}

	/**
	 * Clears the grid and the awards data before reloading, and schedules the progress bar after
	 * 400 ms. With false, the grade resources are kept, as when only the roster user changes.
	 */
	private void loadNewAward(boolean shouldAllowUserToGetGradeResources) {
		shouldAnimateSquares = true;
		setUserInputEnabled(false);

		fadeOutMainView();
		squaresGridLayout.removeAllViews();

		pendingHandler.postDelayed(pendingProgressBarRunnable, 400);
		awardsData = null;
		if (shouldAllowUserToGetGradeResources) {
			awardsResources = null;
		}
		getNeededAwardsInfo();
	}

	/**
	 * The roster spinner is shown only when there are several users to choose from.
	 */
	private void setSpinnersVisibility(int spinnersState) {
		if (rosterSpinner != null && rosterUsers != null && rosterUsers.size() > 1) {
			rosterSpinner.setVisibility(spinnersState);
		}
		gradeSpinner.setVisibility(spinnersState);
	}

	/**
	 * The grade comes from the intent's grade id if present, then from the grade of the intent's
	 * skill, then from the subject's recently seen grade. The result is then checked by
	 * ensureValidGradeId.
	 */
	private long getGradeId(Intent intent) {
		long gradeId = intent.getLongExtra("gradeId", -1);
		if (gradeId == -1) {
			long skillId = intent.getLongExtra("skillId", -1);
			l skill = obveLinController.getSkill(skillId);
			if (skill != null) {
				gradeId = skill.getGrade().getGradeId();
			}
			else {
				gradeId = obveLinController.getRecentSeenGradeIDForSubject(selectedSubject);
			}
		}
		return ensureValidGradeId(gradeId);
	}

	/**
	 * A missing key reads as 0, which ensureValidGradeId replaces when no gameboard grade matches
	 * it.
	 */
	private long getGradeId(Bundle bundle) {
		long gradeId = bundle.getLong("gradeId");
		return ensureValidGradeId(gradeId);
	}

	/**
	 * An unknown grade, or one without a gameboard, falls back to the first of the subject's
	 * sorted gameboard grades.
	 */
	private long ensureValidGradeId(long gradeId) {
		com.talteto.ixlmath.c.a.c_2 grade = obveLinController.getGrade(gradeId, selectedSubject);
		if (grade == null || !grade.isGameboardEnabled()) {
			// The grade is unknown or has no gameboard, so fall back to the first gameboard grade of the subject.
			List<com.talteto.ixlmath.c.a.c_2> allAwardsGrades =
					((com.talteto.ixlmath.c.a.g_2) obveLinController.getObveLinMap().get(selectedSubject)).getSortedGameboardGrades();
			grade = allAwardsGrades.get(0);
			gradeId = grade.getGradeId();
		}
		return gradeId;
	}

	/**
	 * Passes grade-level change events straight to the grade spinner.
	 */
	@com.c.a.h
	public void showGradeLevelsChanged(com.talteto.ixlmath.g.c_2.c_3 event) {
		gradeSpinner.showGradeLevelsChanged(event);
	}
}
