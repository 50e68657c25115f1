/*
 * Shared base for logged-in activities. onCreate first checks that every visible subject from
 * shared preferences has an entry in the ObveLin map. If one is missing, it records crash data and
 * returns to LaunchActivity; otherwise it runs the subclass's onCreateWithObveLin. Subclasses that
 * return true from shouldShowLiveMessageButton, for account type 2, also get a draggable live
 * message button whose visibility and animation follow LiveData from a LiveMessageViewModel.
 * Clicking the button lazily creates a popup window over rootView; whether the popup is showing is
 * saved in the instance state, so a recreated activity reopens it.
 */
package com.talteto.ixlmath.application;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import common.base.app.model.snapshot.SnapshotSubject;
import common.base.app.tracking.events.LiveMessageReceivedEvent;
import common.base.app.tracking.events.LiveMessageWindowShownEvent;
import common.base.app.util.DisplayUtil;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.DraggableButton;
import com.talteto.ixlmath.customcomponent.LiveMessageButton;
import com.talteto.ixlmath.livemessage.LiveMessagePopupWindow;
import com.talteto.ixlmath.livemessage.LiveMessageViewModel;
import com.talteto.ixlmath.livemessage.LiveMessageViewModelFactory;
import com.talteto.ixlmath.login.LaunchActivity;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Class to handle shared behavior between the logged-in activities.
 */
public abstract class LoggedInActivity extends BaseActivity implements PopupWindow.OnDismissListener {
  /**
   * Bundle key holding whether the popup was showing when state was saved; onCreate reads it back
   * to reopen the popup.
   */
  private static final String LIVE_MESSAGE_SHOW_KEY = "LiveMessageShown";

  @Inject
  protected LiveMessageViewModelFactory liveMessageViewModelFactory;

  /**
   * Bound to the framework content frame and later used as the parent of the live message popup.
   */
  @BindView(android.R.id.content)
  protected ViewGroup rootView;

  /**
   * Stays null unless setupLiveMessageButton runs, which happens only for the enabled subclasses
   * and account type.
   */
  protected LiveMessageButton liveMessageButton;
  /**
   * Created on the first button click, so it stays null until then; this is why each use checks it
   * for null first.
   */
  protected LiveMessagePopupWindow liveMessagePopupWindow;

  /**
   * Set in setupLiveMessageButton; the popup can only be opened from that button, so onDismiss
   * never runs before this is assigned.
   */
  private LiveMessageViewModel liveMessageViewModel;

  /**
   * Called instead of onCreateWithObveLin when a visible subject has no grade tree. It ends this
   * activity and returns to LaunchActivity.
   */
  protected void handleMissingObveLin() {
    // Records crash data about the missing grade trees and forces a logout.
    SnapshotSubject[] visibleSubjects = sharedPreferencesHelper.getVisibleSubjects();
    // Both subject sets go into the report so it shows which visible subject had no ObveLin entry.
    crashlytics.setCustomKey("Visible subjects", Arrays.toString(visibleSubjects));
    crashlytics.setCustomKey("Grade tree subjects", obveLinController.getObveLinMap().keySet().toString());
    crashlytics.log("E:/" + this.getClass().getSimpleName() + ": missing grade trees");
    crashlytics.recordException(new Throwable(this.getClass().getSimpleName() + " missing grade trees"));
    // Checked before setForcedLogoutTime below, because after that call the check would compare
    // against the time just written.
    if (sharedPreferencesHelper.forcedLogoutTooRecently()) {
      crashlytics.recordException(new Throwable("Forced logout too recently"));
    }

    sharedPreferencesHelper.setForcedLogoutTime();
    finishAndMoveToActivity(LaunchActivity.class);
  }

  private void onLiveMessageButtonClicked(View liveMessageButton) {
    showLiveMessageWindow((LiveMessageButton) liveMessageButton);
  }

  @Override
  public void onBackPressed() {
    // Back closes an open popup first and only leaves the activity when no popup is showing.
    if (liveMessagePopupWindow != null && liveMessagePopupWindow.isShowing()) {
      liveMessagePopupWindow.dismiss();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (shouldTerminateOnCreateEarly()) {
      handleMissingObveLin();
    } else {
      onCreateWithObveLin(savedInstanceState);
    }
    // With a subclass that keeps the default false, or any other account type, the button, view
    // model and popup all stay null.
    if (shouldShowLiveMessageButton() && sharedPreferencesHelper.getAccountType() == 2) {
      setupLiveMessageButton();
      // The key is absent when no popup was ever created, so the default false leaves the popup
      // closed.
      if (savedInstanceState != null && savedInstanceState.getBoolean(LIVE_MESSAGE_SHOW_KEY, false)) {
        // post queues the reopening until after onCreate, so the popup anchors to a button that is
        // already in the window.
        liveMessageButton.post(new Runnable() {
          @Override
          public void run() {
            onLiveMessageButtonClicked(liveMessageButton);
          }
        });
      }
    }
  }

  /**
   * The on create method to call when the grade tree has been confirmed to exist.
   */
  protected abstract void onCreateWithObveLin(Bundle savedInstanceState);

  @Override
  public void onDismiss() {
    // The hasMessages observer skips fading while the popup is open, so this fades the button out
    // once the popup closes with no messages left.
    if (!liveMessageViewModel.hasMessages().getValue() && liveMessageButton.getVisibility() == View.VISIBLE) {
      DisplayUtil.fadeOutView(liveMessageButton, View.GONE);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Writes the flag only once a popup exists; otherwise onCreate's default of false applies.
    if (liveMessagePopupWindow != null) {
      outState.putBoolean(LIVE_MESSAGE_SHOW_KEY, liveMessagePopupWindow.isShowing());
    }
  }

  protected void setupLiveMessageButton() {
    // The container defaults to the content frame; inflating with it as root attaches the button
    // layout inside it, so the find below searches there.
    ViewGroup liveMessageContainer = (ViewGroup) findViewById(getLiveMessageButtonContainerRes());
    getLayoutInflater().inflate(R.layout.view_live_message_button, liveMessageContainer);
    liveMessageButton = liveMessageContainer.findViewById(R.id.live_message_button);
    liveMessageButton.setInteractionListener(new DraggableButton.InteractionListener() {
      @Override
      public void onClick(View liveMessageButton) {
        onLiveMessageButtonClicked(liveMessageButton);
      }
    });
    liveMessageViewModel = liveMessageViewModelFactory.create(LiveMessageViewModel.class);

    // All observers are tied to this activity's lifecycle. When messages arrive while the button
    // is GONE, it fades in. When they run out, it fades out only while no popup is showing.
    liveMessageViewModel.hasMessages().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean hasMessages) {
        if (hasMessages && liveMessageButton.getVisibility() == View.GONE) {
          DisplayUtil.fadeInView(liveMessageButton);
        } else {
          if (!hasMessages && (liveMessagePopupWindow == null || !liveMessagePopupWindow.isShowing())
              && liveMessageButton.getVisibility() == View.VISIBLE) {
            DisplayUtil.fadeOutView(liveMessageButton, View.GONE);
          }
        }
      }
    });

    liveMessageViewModel.hasUnseenMessages().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean hasUnseenMessages) {
        if (hasUnseenMessages) {
          liveMessageButton.startUnseenMessageAnimation();
        } else {
          liveMessageButton.stopUnseenMessageAnimation();
        }
      }
    });

    liveMessageViewModel.hasError().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean hasError) {
        // The connectivity toast is shown only while the button is hidden.
        if (hasError && liveMessageButton.getVisibility() != View.VISIBLE) {
          showToast(R.string.connectivity_error_msg, Toast.LENGTH_SHORT);
        }
      }
    });
    liveMessageViewModel.getNewMessageCount().observe(this, new Observer<Integer>() {
      @Override
      public void onChanged(Integer newMessageCount) {
        // Posts one tracking event per new message: a count of 3 posts three events, and 0 posts
        // none. Each event records whether the popup was showing.
        for (int i = 0; i < newMessageCount; i++) {
          bus.post(new LiveMessageReceivedEvent(liveMessagePopupWindow != null && liveMessagePopupWindow.isShowing(),
              getSourceForTracking()));
        }
      }
    });
  }

  protected void setupLiveMessageWindow() {
    // The popup reports its dismissal back to this activity's onDismiss.
    liveMessagePopupWindow = new LiveMessagePopupWindow(this, rootView);
    liveMessagePopupWindow.setOnDismissListener(this);
  }

  protected boolean shouldShowLiveMessageButton() {
    // Off by default; subclasses override it to enable the live message button.
    return false;
  }

  /**
   * Returns true at the first visible subject missing from the ObveLin map; an empty visible list
   * gives false.
   */
  protected boolean shouldTerminateOnCreateEarly() {
    SnapshotSubject[] visibleSubjects = sharedPreferencesHelper.getVisibleSubjects();

    for (SnapshotSubject subject : visibleSubjects) {
      if (!obveLinController.getObveLinMap().containsKey(subject)) {
        return true;
      }
    }
    return false;
  }

  private void showLiveMessageWindow(LiveMessageButton liveMessageButton) {
    if (liveMessagePopupWindow == null) {
      setupLiveMessageWindow();
    }
    liveMessagePopupWindow.show(liveMessageButton);
    // The shown event is posted on every open, including the reopen after recreation.
    bus.post(new LiveMessageWindowShownEvent());
  }

  /**
   * Subclasses override this to place the button in another container than the content frame.
   */
  protected int getLiveMessageButtonContainerRes() {
    return android.R.id.content;
  }
}
