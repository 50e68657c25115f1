/*
 * A developer playground screen that loads generated practice questions from a server into a
 * WebView, grades guesses and shows the feedback. A URL comes from the launch intent, a pasted
 * link or a stored id. parseUri turns it into setupUrl and resource keys, setupPractice obtains a
 * pgsId, and loadNewQuestion fetches a question from the QuestionQueue.
 * handleServerQuestionResponse keeps that JSON as question, and loadCargo sends it to the WebView.
 * Check runs submit, which asks the page for the guess; sendFormattedUserAnswer posts it through
 * reckon, and the feedback is merged into the same JSON and reloaded. The buttonsEnabled gate,
 * shouldAutoFocus, dismissingCAE and the two load timestamps are shared across these steps.
 */
package com.talteto.ixlmath.playground;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.AccoladeView;
import com.talteto.ixlmath.customcomponent.DebouncedLayoutListener;
import com.talteto.ixlmath.databinding.ActivityPlaygroundBinding;
import com.talteto.ixlmath.databinding.ViewDynamicKeyboardBinding;
import com.talteto.ixlmath.obveLin.model.PracticeMode;
import com.talteto.ixlmath.practice.MultipartIndicatorView;
import com.talteto.ixlmath.practice.activity.AbstractPracticeActivity;
import com.talteto.ixlmath.practice.keyboard.dynamic.DynamicKeyboardView;
import com.talteto.ixlmath.practice.webview.ContentWebView;
import com.talteto.ixlmath.practice.webview.PracticePageType;
import com.talteto.ixlmath.practice.webview.WebViewCache;
import com.talteto.ixlmath.practice.webview.WebViewFunction;
import com.talteto.ixlmath.dagger.component.ActivityComponent;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import response.AnswerFeedbackResponse;
import response.PlaygroundUrlResponse;
import response.PracticeSetupResponse;
import rx.functions.Action0;
import rx.functions.Action1;
import tracking.TrackingSource;

public class PlaygroundActivity extends AbstractPracticeActivity<ActivityPlaygroundBinding> implements ContentWebView.ConsoleListener {
    /**
     * Property names written into the question JSON by handleServerFeedbackResponse before it is
     * sent back to the WebView; DISABLED_QUESTION_KEY is also stripped from each question by
     * prepareAndSendQuestionData and restored after grading.
     */
    private static final String ASA_DATA_MAP_KEY = "asaDataMap";
    private static final String DISABLED_QUESTION_KEY = "disabledQuestion";
    private static final String PLAYGROUND_CORRECT_KEY = "playgroundCorrect";
    private static final String STUDENT_GUESS_KEY = "studentGuess";
    private static final String TAKE_A_CLOSER_LOOK_KEY = "closerLook";

    /**
     * Views below are cached from the binding in inflateViewBinding and are null before it runs.
     */
    protected Button checkButton;
    protected Button backToQuestionButton;
    protected Button correctAnswerExplanationButton;
    protected Button dismissCAEButton;
    protected Button nextButton;
    protected LinearLayout playgroundButtonBar;
    protected RelativeLayout playgroundFooter;
    protected MultipartIndicatorView multipartIndicatorView;
    protected TextView errorTextView;
    protected AccoladeView accoladeView;
    protected ViewGroup playgroundWebViewContainer;

    @Inject
    protected QuestionQueue dataManager;
    @Inject
    protected WebViewCache webViewCache;
    @Inject
    protected Gson gson;

    private Animation fadeIn;
    private Animation fadeOut;
    /**
     * Set by setupCorrectAnswerExplanation and shown by onCaeButtonClicked; a later question
     * without an explanation only hides the button and leaves this value as it was.
     */
    private JsonObject caeJson;
    /**
     * Gate for the check, next, back and dismiss buttons; disableButtons flips it under a lock so
     * a second tap while a request is pending is ignored.
     */
    private boolean buttonsEnabled = true;
    /**
     * Shown by the error menu item until handleError replaces it.
     */
    private String recentError = "No errors logged so far.";
    /**
     * Collects every message passed to consoleLog, one per line, for the console menu item;
     * nothing in this class clears it.
     */
    private final StringBuilder consoleLogBuilder = new StringBuilder();
    /**
     * Re-read from preferences on each checkAndSetupNetworkSettings call.
     */
    private String baseUrl;
    /**
     * Encoded path without its leading slash plus the query, built by parseUri, sent to setup and
     * listed in the information dialog.
     */
    private String setupUrl;
    /**
     * Consumed once by webViewFinishedRendering, which requests auto focus and then clears it.
     */
    private boolean shouldAutoFocus;
    /**
     * Both resource keys become empty strings when the URL lacks them and are passed with every
     * next-question request.
     */
    private String resourceKey;
    private String resourceEntityKey;
    /**
     * Intent data kept while the network settings are invalid; reloadPlayground replays it with
     * the queue kept, and parseUri clears it afterwards.
     */
    private Uri storedUri;
    /**
     * The current question JSON; setupPractice sets it to null until the next question arrives, so
     * reloadPlayground resends nothing in between.
     */
    private JsonObject question;
    /**
     * Returned by the setup request; while it is null the check and next buttons do nothing.
     */
    private String pgsId;
    private PracticeMode scoringType;

    /**
     * The element removed from question before display and put back after grading.
     */
    private JsonElement disabledQuestion;

    /**
     * System.nanoTime stamps for the start of loadCargo and the end of rendering;
     * onPrepareOptionsMenu shows their difference.
     */
    private long startLoadingTime;
    private long finishLoadingTime;
    /**
     * Set while the explanation is being dismissed so the render that follows does not overwrite
     * the load timer.
     */
    private boolean dismissingCAE;

    @Override
    @NonNull
    protected ViewGroup getWebViewContainerViewGroup() {
        // Returns the playground's own container, cached in inflateViewBinding.
        return playgroundWebViewContainer;
    }

    private boolean checkAndSetupNetworkSettings() {
        // Only a null base URL fails here; an empty string passes. Callers open the settings
        // screen on false.
        baseUrl = sharedPreferencesHelper.getBaseUrl();
        if (baseUrl == null) {
            Toast.makeText(getApplicationContext(), R.string.invalid_settings, Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Opens the choose generator page.
     */
    private void chooseGenerator() {
        if (!checkAndSetupNetworkSettings()) {
            showSettings();
        } else {
            Intent chooseGenIntent = new Intent(Intent.ACTION_VIEW);
            // Opens the generator chooser on the configured base URL in whatever app handles
            // ACTION_VIEW for it.
            chooseGenIntent.setData(Uri.parse(baseUrl + "/actions/qg/choose"));
            startActivity(chooseGenIntent);
        }
    }

    /**
     * Disables buttons on the playground
     *
     * @return true if the buttons have been disabled, false if they have already been disabled.
     */
    private synchronized boolean disableButtons() {
        // Synchronized test-and-set of buttonsEnabled. The view updates are posted with
        // runOnUiThread so Rx callbacks can call this. Two quick taps on Check: the first returns
        // true and submits, the second sees false and returns early.
        if (buttonsEnabled) {
            buttonsEnabled = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkButton.setEnabled(false);
                    backToQuestionButton.setEnabled(false);
                    nextButton.setEnabled(false);
                    dismissCAEButton.setEnabled(false);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Enables buttons on the playground, if they have been disabled.
     */
    private void enableButtons() {
        // Not synchronized and unconditional; the flag changes at once while the view updates run
        // later on the UI thread.
        buttonsEnabled = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkButton.setEnabled(true);
                backToQuestionButton.setEnabled(true);
                nextButton.setEnabled(true);
                dismissCAEButton.setEnabled(true);
            }
        });
    }

    /**
     * Asks for a playground URL and loads the question it describes.
     */
    private void enterUrl() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Paste the complete playground URL");
        final EditText inputText = new EditText(this);
        dialogBuilder.setView(inputText);
        dialogBuilder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String urlString = inputText.getText().toString();
                // The pasted link has "practice?" replaced with "iPadPracticeStreaks?", so
                // ".../practice?a=1" becomes ".../iPadPracticeStreaks?a=1"; the queue is cleared
                // for the new setup.
                Uri queryUri = Uri.parse(urlString.replace("practice?", "iPadPracticeStreaks?"));
                parseUri(queryUri, false);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                IBinder binder = inputText.getWindowToken();
                // The soft keyboard is hidden only when the manager, a focused view and the
                // input's window token are all available.
                if (imm != null && getCurrentFocus() != null && binder != null) {
                    imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
        dialogBuilder.create().show();
    }

    /**
     * Get the part number for the current question.
     *
     * @return part number as a String if the question is multipart, null otherwise.
     */
    private String getPartNumber() {
        // Converts the one-based part number to zero-based, so part 2 is sent as "1"; null for a
        // question that is not multipart or not shown as multipart, and reckon receives it as is.
        return multipartInfo != null && multipartInfo.shouldBeShown() ? Integer.toString(multipartInfo.getPartNumber() - 1) : null;
    }

    /**
     * Creates a message with the playground version, os version, device/model/product/manufacturer information.
     * Also gives the set up url's generator parameters and the resource information for the current question.
     *
     * @return Message which gives detailed information about the current question
     */
    private String getPlaygroundInformation() {
        StringBuilder sb = new StringBuilder();
        // A missing package entry only drops the version line; the rest of the report is still
        // built.
        try {
            sb.append("Playground version: ").append(getPackageManager().getPackageInfo(getPackageName(), 0).versionName).append("\n");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        sb.append("OS version: ").append(Build.VERSION.SDK_INT).append("\n");
        sb.append("Device: ").append(Build.DEVICE).append("\n");
        sb.append("Model: ").append(Build.MODEL).append("\n");
        sb.append("Product: ").append(Build.PRODUCT).append("\n");
        sb.append("Manufacturer: ").append(Build.MANUFACTURER).append("\n\n");

        // Each setup query parameter gets its own line, so a setupUrl ending in "?a=1&b=2" adds
        // "a: 1" and "b: 2".
        if (setupUrl != null) {
            Uri setupUri = Uri.parse(setupUrl);
            Set<String> parameterSet = setupUri.getQueryParameterNames();
            for (String parameterName : parameterSet) {
                sb.append(parameterName).append(": ").append(setupUri.getQueryParameter(parameterName)).append("\n");
            }
            sb.append('\n');
        }
        JsonObject metaInfo = null;
        if (question != null) {
            metaInfo = question.getAsJsonObject("meta");
        }
        if (metaInfo != null) {
            JsonArray resourceEntities = metaInfo.getAsJsonArray("resourceEntities");
            if (resourceEntities != null) {
                // Only object entries are listed, one member per line; values are printed as JSON,
                // so string values keep their quotes.
                for (JsonElement entity : resourceEntities) {
                    if (entity.isJsonObject()) {
                        for (Map.Entry pair : entity.getAsJsonObject().entrySet()) {
                            sb.append(pair.getKey()).append(": ").append(pair.getValue()).append("\n");
                        }
                    }
                }
                sb.append('\n');
            }
        }
        return sb.toString();
    }

    /**
     * Get the playground URL ID from the saved shared preferences.
     *
     * @return playground URL id as a String if it exists, empty otherwise
     */
    private String getPlaygroundUrlId() {
        // Defaults to an empty string, which loadRemoteQuestion treats as no stored id.
        return PreferenceManager.getDefaultSharedPreferences(this).getString(getString(R.string.playground_url_key), "");
    }

    /**
     * Get the question index from the server response.
     *
     * @return question index as a String
     */
    private String getQuestionIndex() {
        // Requires a loaded question with a questionIndex member; it is called only when a guess
        // is sent.
        return question.get("questionIndex").getAsString();
    }

    /**
     * Handles the success case for grabbing a new question from the server.
     *
     * @param response JSON body for success.
     */
    private void handleServerQuestionResponse(JsonObject response) {
        question = response;
        // Buttons are re-enabled and any earlier error text is hidden once a question arrives.
        enableButtons();
        errorTextView.setVisibility(View.GONE);

        // Both setup steps run before prepareAndSendQuestionData, which reads multipartInfo to
        // show the part indicator.
        setupCorrectAnswerExplanation(question);
        setupMultipartInfo(question);

        prepareAndSendQuestionData();
    }

    /**
     * Takes the pgsId out of the body of the server response and then send a request to server for a question
     *
     * @param response response from server for setting up the generator
     */
    private void handleSetupResponse(PracticeSetupResponse response) {
        pgsId = response.getPgsId();
        setTitle(response.getGeneratorId());
        // The first question after a setup is loaded without auto focus.
        shouldAutoFocus = false;
        loadNewQuestion();
    }

    /**
     * Loads the question data into the webview
     */
    private void loadCargo() {
        // Starting the timer after the last finish makes onPrepareOptionsMenu blank the timer
        // until rendering completes: with finish at 5 s and a new start at 6 s, finish is less
        // than start, so the title is empty. The full question JSON goes to the page together with
        // the queue index.
        startLoadingTime = System.nanoTime();
        invalidateOptionsMenu();
        sendEventToWebView(WebViewFunction.LOAD_CARGO, question.toString(), dataManager.getCurrentQuestionIndex());
    }

    /**
     * Gets the next question from the server.
     */
    private void loadNewQuestion() {
        // Restores the check button, clears the dismiss flag and fades out any visible accolade
        // before fetching; a failure goes to handleThrowable, which re-enables the buttons.
        showCheckButton();
        dismissingCAE = false;
        if (accoladeView.getVisibility() == View.VISIBLE) {
            accoladeView.hideAccolade(fadeOut, null);
        }
        dataManager.getNextQuestion(scoringType, pgsId, resourceKey, resourceEntityKey).subscribe(
                new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject response) {
                        handleServerQuestionResponse(response);
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleThrowable(e);
                    }
                }
        );
    }

    /**
     * Loads a new question from a stored playground url.
     */
    private void loadRemoteQuestion() {
        String urlId = getPlaygroundUrlId();
        // Without a stored id the settings screen is opened instead of making a request.
        if (urlId == null || urlId.isEmpty()) {
            showSettings();
        } else {
            rxApiService.loadPlaygroundUrl(urlId).subscribe(new Action1<PlaygroundUrlResponse>() {
                @Override
                public void call(PlaygroundUrlResponse response) {
                    // The stored URL has "qg/iPadPractice" replaced by "qg2/iPadPracticeStreaks"
                    // before parsing. A URL without that text passes through unchanged.
                    String remoteUrl = response.getPlaygroundUrl().replace("qg/iPadPractice","qg2/iPadPracticeStreaks");
                    // The rewritten URL is logged before it is parsed, with a cleared queue.
                    Log.d("LoadQuestion", remoteUrl);
                    if (remoteUrl != null && !remoteUrl.isEmpty()) {
                        Uri queryUri = Uri.parse(remoteUrl);
                        parseUri(queryUri, false);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Failures are logged and also shown through handleError.
                    Log.d("LoadQuestion", throwable.toString());
                    handleThrowable(throwable);
                }
            });
        }
    }


    /**
     * Extracts the entered URL information and sets up practice with it.
     *
     * @param queryUri  URI that we want to parse
     * @param keepQueue true to keep the current question queue, false to clear it
     */
    private void parseUri(Uri queryUri, boolean keepQueue) {
        String resourceKeyString = queryUri.getQueryParameter("resourceKey");
        // Missing resource parameters become empty strings rather than null.
        resourceKey = resourceKeyString == null ? "" : resourceKeyString;
        String resourceEntityKeyString = queryUri.getQueryParameter("resourceEntityKey");
        resourceEntityKey = resourceEntityKeyString != null ? resourceEntityKeyString : "";
        String encodedPath = queryUri.getEncodedPath();
        String encodedQuery = queryUri.getEncodedQuery();
        // substring(1) drops the leading slash: an encoded path "/x/y" with query "a=1" gives
        // "x/y?a=1", and a URL with no path and no query gives an empty string.
        setupUrl = (encodedPath == null || encodedPath.isEmpty() ? "" : encodedPath.substring(1))
                + (encodedQuery != null ? "?" + encodedQuery : "");

        // Only a replayed stored URI keeps the existing queue; new URLs start with an empty one.
        if (!keepQueue) {
            dataManager.clearQuestionQueue();
        }

        String scoringTypeParam = queryUri.getQueryParameter("scoringType");
        // Without a scoringType parameter the mode is TRADITIONAL_SMART_SCORE.
        scoringType = scoringTypeParam != null ? PracticeMode.fromUriParam(scoringTypeParam) : PracticeMode.TRADITIONAL_SMART_SCORE;
        setupPractice();

        // Cleared right after the setup request is dispatched, so reloadPlayground replays a
        // stored URI only once.
        storedUri = null;
    }

    /**
     * Prepares the question data and sends it to the WebView
     */
    private void prepareAndSendQuestionData() {
        // remove returns the member or null; it is kept so handleServerFeedbackResponse can
        // reattach it, and the question pass is sent without it. After grading the member is back
        // in question, so this strips it again.
        disabledQuestion = question.remove(DISABLED_QUESTION_KEY);

        loadCargo();

        // The part indicator is shown only for multipart questions; sendFormattedUserAnswer and
        // nextButtonClicked hide it.
        if (multipartInfo != null && multipartInfo.shouldBeShown()) {
            multipartIndicatorView.setNumParts(multipartInfo.getNumParts());
            multipartIndicatorView.setPartNumber(multipartInfo.getPartNumber());
            multipartIndicatorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the picasso helper and enables MyScript.
     * Also reloads the current question and any stored URI.
     */
    private void reloadPlayground() {
        // Reload stops at the settings screen when the base URL is missing.
        if (!checkAndSetupNetworkSettings()) {
            showSettings();
            return;
        }
        keyboardView.setPicassoHelper(picassoHelper);
        isMyscriptEnabled = true;
        // Resending an already loaded question disables the buttons; webViewFinishedRendering
        // turns them back on.
        if (question != null) {
            disableButtons();
            loadCargo();
        }
        if (storedUri != null) {
            parseUri(storedUri, true);
        }
    }

    private void sendFormattedUserAnswer(JsonObject userGuess) {
        // The guess JSON is sent as a UTF-8 application/json body.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), userGuess.toString().getBytes(StandardCharsets.UTF_8));
        // Posted to the indicator view so the hide runs on that view's thread.
        multipartIndicatorView.post(new Runnable() {
            @Override
            public void run() {
                multipartIndicatorView.setVisibility(View.GONE);
            }
        });
        showBackToQuestionButton();
        disableButtons();

        // Graded by question index and zero-based part number; the result goes to
        // handleServerFeedbackResponse and failures to handleError.
        rxApiService.reckon(scoringType, pgsId, getQuestionIndex(), getPartNumber(), body)
                .subscribe(new Action1<AnswerFeedbackResponse>() {
                    @Override
                    public void call(AnswerFeedbackResponse response) {
                        handleServerFeedbackResponse(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleThrowable(e);
                    }
                });
    }

    private void setupCorrectAnswerExplanation(JsonObject question) {
        JsonElement caeElement = question.get("correctAnswerExplanation");
        // The button appears only when correctAnswerExplanation is a JSON object; a missing or
        // non-object value hides it.
        if ((caeElement != null) && caeElement.isJsonObject()) {
            correctAnswerExplanationButton.setVisibility(View.VISIBLE);
            accoladeView.setWebViewCache(webViewCache);
            accoladeView.setNativeAudioController(nativeAudioController);
            caeJson = caeElement.getAsJsonObject();
            invalidateOptionsMenu();
        } else {
            correctAnswerExplanationButton.setVisibility(View.GONE);
        }
    }

    /**
     * Sends setup query to server and handles the response.
     */
    private void setupPractice() {
        // Clearing question first stops reloadPlayground from resending a stale question while
        // setup is pending.
        question = null;
        hideKeyboard();
        rxApiService.setup(setupUrl).subscribe(new Action1<PracticeSetupResponse>() {
            @Override
            public void call(PracticeSetupResponse response) {
                handleSetupResponse(response);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                handleThrowable(e);
            }
        });
    }

    private void showBackToQuestionButton() {
        // Swaps the check button for the back-to-question button on the UI thread, so network
        // callbacks may call it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkButton.setVisibility(View.GONE);
                dismissCAEButton.setVisibility(View.GONE);
                backToQuestionButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Displays the console log history.
     */
    private void showConsoleLog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Console Log");
        // Shows every console message received since the activity was created.
        dialogBuilder.setMessage(consoleLogBuilder.toString());
        dialogBuilder.setNegativeButton("Cancel", null);
        dialogBuilder.create().show();
    }

    /**
     * Displays the recent error.
     */
    private void showErrorInformation() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Error information");
        // Shows the last message recorded by handleError or the initial placeholder.
        dialogBuilder.setMessage(recentError);
        dialogBuilder.setNegativeButton("Cancel", null);
        dialogBuilder.create().show();
    }

    /**
     * Outputs the html to a new window so that it is easy to view and copy/paste.
     * Currently displays html on java backend.
     */
    private void showHtml() {
        if (webView != null) {
            // The markup does not come back as a return value: the script passes the page's html
            // element to the page's AndroidFunction.showHtml, and showHtml(String) below presents
            // markup in a copyable dialog.
            webView.loadUrl("javascript:window.AndroidFunction.showHtml(" +
                    "'<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
        }
    }

    /**
     * Displays information about the current question.
     */
    private void showMoreInformation() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("More information");
        dialogBuilder.setMessage(getPlaygroundInformation());
        dialogBuilder.setNegativeButton("Cancel", null);
        dialogBuilder.create().show();
    }

    /**
     * Displays the playground settings activity.
     */
    private void showSettings() {
        // Opens PlaygroundSettingsActivity; returning from it does not reload by itself, and the
        // reload menu item or a new intent does.
        Intent settingsIntent = new Intent(this, PlaygroundSettingsActivity.class);
        startActivity(settingsIntent);
    }

    /**
     * Submits the current guess.
     */
    @Override
    public void autoSubmitGuess() {
        // Unlike checkButtonClicked, this submits without checking pgsId or the button gate.
        submit();
    }

    /**
     * Moves the view to top and tells the webview to do auto focus.
     *
     * @param view view that is clicked
     */
    public void backToQuestionButtonClicked(View view) {
        // Resends the graded question, which still holds the feedback members added by
        // handleServerFeedbackResponse; only disabledQuestion is stripped again, and auto focus is
        // requested for the render.
        webView.scrollTo(0, 0);
        shouldAutoFocus = true;
        showCheckButton();
        prepareAndSendQuestionData();
    }

    /**
     * Tells the webview to give back the student's current guess and hides the keyboard.
     *
     * @param view view that is clicked
     */
    public void checkButtonClicked(View view) {
        // No pgsId means setup has not completed; a false from disableButtons means another
        // request is already in progress.
        if (pgsId == null) {
            return;
        }
        if (!disableButtons()) {
            return;
        }
        submit();
    }

    @Override
    public void consoleLog(String message) {
        // Each console message is appended on its own line.
        consoleLogBuilder.append(message);
        consoleLogBuilder.append('\n');
    }

    @Override
    protected JsonObject createJSONResponse(String responseBody) {
        // Gson throws if the body is not a JSON object.
        return new JsonParser().parse(responseBody).getAsJsonObject();
    }

    @Override
    protected void setupPracticeWebViewBinding(@NonNull ActivityPlaygroundBinding binding) {
        ViewDynamicKeyboardBinding viewDynamicKeyboardLayout = binding.viewDynamicKeyboardLayout;
        // The keyboard, MyScript view and soft keyboard focus target used by the base class come
        // from this layout's bindings.
        keyboardView = (DynamicKeyboardView) viewDynamicKeyboardLayout.keyboard;

        myscriptView = binding.viewMyscriptLayout.myscript;

        softKeyboardFocusTarget = viewDynamicKeyboardLayout.softKeyboardFocusTarget;
    }

    @Override
    protected void setupProgressBarBinding(@NonNull ActivityPlaygroundBinding binding) {
        // This screen has no progress bar, so the base field is set to null.
        progressBar = null;
    }

    /**
     * Hides accolades
     */
    public void dismissCAE() {
        // The flag tells the next webViewFinishedRendering to leave the load timer alone; that
        // call clears it.
        dismissingCAE = true;

        setCAEDisplayed(false);
        accoladeView.hideAccolade(fadeOut, null);
        correctAnswerExplanationButton.setVisibility(View.VISIBLE);
        showCheckButton();
    }

    @Override
    protected DialogInterface.OnClickListener getNoResponseDialogListener(final JsonObject userGuess) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button sends the guess; any other choice drops it.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    sendFormattedUserAnswer(userGuess);
                }
            }
        };
    }

    @Override
    protected TrackingSource getSourceForTracking() {
        return TrackingSource.PRACTICE;
    }

    /**
     * Records the error, enables the buttons and shows the error text.
     *
     * @param message error string
     */
    public void handleError(@Nullable String message) {
        // A null message becomes "Undefined error."; it is kept for the error menu, the buttons
        // are re-enabled so the user can retry, and the text is shown on the UI thread.
        if (message == null) {
            message = "Undefined error.";
        }
        final String errorMsg = message;
        recentError = errorMsg;

        enableButtons();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                errorTextView.setVisibility(View.VISIBLE);
                errorTextView.setText(errorMsg);
            }
        });
    }

    protected void handleServerFeedbackResponse(final AnswerFeedbackResponse answerFeedbackResponse) {
        enableButtons();
        errorTextView.setVisibility(View.GONE);
        // Grading results are merged into the same question JSON and the whole object is loaded
        // again, so the page renders feedback from one cargo; disabledQuestion is reattached and
        // the start timer is reset.
        question.addProperty(PLAYGROUND_CORRECT_KEY, answerFeedbackResponse.isCorrect());
        question.add(STUDENT_GUESS_KEY, answerFeedbackResponse.getStudentGuess());
        question.add(TAKE_A_CLOSER_LOOK_KEY, answerFeedbackResponse.getCloserLook());
        question.add(DISABLED_QUESTION_KEY, disabledQuestion);
        question.add(ASA_DATA_MAP_KEY, answerFeedbackResponse.getAsaDataMap());
        loadCargo();
        enableButtons();
    }

    @Override
    protected void handleSetGuessWithNoResponse() {
        // Nothing is sent, so the buttons are re-enabled for another try.
        enableButtons();
    }

    @Override
    protected void handleSetGuessWithResponse(final JsonObject userGuess) {
        sendFormattedUserAnswer(userGuess);
    }

    public void handleThrowable(@Nullable Throwable throwable)
    {
        // A null throwable yields the default message through handleError.
        handleError(throwable != null ? throwable.toString() : null);
    }

    @Override
    public void handleWillShowSoftKeyboard() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the button bar on the UI thread while the soft keyboard is shown;
                // showReplacementViewIfNeeded brings it back.
                playgroundButtonBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * Loads the next question from the server. Disables the buttons when the method is called.
     *
     * @param view view that is clicked
     */
    public void nextButtonClicked(View view) {
        // Flash the scrollbar after advancing to the next question
        shouldFlashScrollbar = true;
        // The scrollbar flag is set even when the method then returns early.
        if (pgsId == null) {
            return;
        }
        if (!disableButtons()) {
            return;
        }
        // The next question gets auto focus and starts scrolled to the top, with the part
        // indicator and keyboard hidden.
        shouldAutoFocus = true;
        webView.scrollTo(0, 0);
        multipartIndicatorView.setVisibility(View.GONE);
        hideKeyboard();
        loadNewQuestion();
    }

    @Override
    public void onBackPressed() {
        // With the keyboard open, the first back press only closes it.
        if (keyboardHelper.isShown()) {
            hideKeyboard();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreateWithObveLin(Bundle savedInstanceState) {
        super.onCreateWithObveLin(savedInstanceState);
        // Animations are loaded before the launch intent is handled through the same onNewIntent
        // path as later intents.
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.quick_fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.quick_fade_out);
        shouldAutoFocus = false;
        onNewIntent(getIntent());
    }

    @Override
    protected boolean isPortraitOnly() {
        // The screen may rotate; onConfigurationChanged readjusts the footer, keyboard and
        // accolade view.
        return false;
    }

    /**
     * Shows the correct answer explanation accolades and the dismiss button.
     *
     * @param view the cae button view
     */
    public void onCaeButtonClicked(View view) {
        // Once the fade-in finishes, the dismiss button replaces the explanation button and
        // caeJson is displayed; its completion action does nothing.
        accoladeView.showAccolades("CAE Dialog", false, fadeIn, new Action0() {
            @Override
            public void call() {
                setCAEDisplayed(true);
                showDismissCAEButton();
                correctAnswerExplanationButton.setVisibility(View.GONE);
                accoladeView.displayCae(caeJson, new Action0() {
                    @Override
                    public void call() {
                    }
                });
            }
        });
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // If the keyboard is showing, auto focus is requested again 300 ms after the change.
        if(keyboardHelper.isShown()) {
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendEventToWebView(WebViewFunction.DO_AUTO_FOCUS);
                }
            }, 300);
        }
        // The footer is invalidated once after a debounced layout pass, the listener removing
        // itself, and again 300 ms later.
        DebouncedLayoutListener debouncedListener = new DebouncedLayoutListener() {
            @Override
            public void onDebouncedGlobalLayout() {
                playgroundFooter.invalidate();
                playgroundFooter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        debouncedListener.setDebounce();
        playgroundFooter.getViewTreeObserver().addOnGlobalLayoutListener(debouncedListener);
        playgroundFooter.postDelayed(new Runnable() {
            @Override
            public void run() {
                playgroundFooter.invalidate();
            }
        }, 300);
        // Orientation is then passed to the keyboard helper and the accolade view.
        keyboardHelper.updateOrientation();
        accoladeView.updateOrientation(newConfig.orientation);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.playground_settings_menu, menu);
        return true;
    }

    /**
     * Checks the preferences and handles the intent URI if available.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // With invalid settings the intent data is stored for reloadPlayground to replay and the
        // settings screen opens.
        if (!checkAndSetupNetworkSettings()) {
            storedUri = intent.getData();
            showSettings();
            return;
        } else {
            // reloadPlayground runs first, then any intent data is parsed with a cleared queue.
            reloadPlayground();
            Uri queryUri = intent.getData();
            if (queryUri != null) {
                parseUri(queryUri, false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.console:
                showConsoleLog();
                return true;

            case R.id.html:
                showHtml();
                return true;

            case R.id.information:
                showMoreInformation();
                return true;

            case R.id.error:
                showErrorInformation();
                return true;

            case R.id.settings:
                showSettings();
                return true;

            case R.id.reload:
                // The reload item hides the keyboard before reloading.
                hideKeyboard();
                reloadPlayground();
                return true;

            case R.id.choose_generator:
                chooseGenerator();
                return true;

            case R.id.enter_url:
                enterUrl();
                return true;

            case R.id.load_question:
                loadRemoteQuestion();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Shows the last load time in milliseconds: 12,345,678 ns divided by 1E06 is 12.345678,
        // formatted by "#.##" as "12.35ms". It stays blank while a load is in progress or before
        // any finished.
        if (finishLoadingTime > startLoadingTime) {
            double milliseconds = (finishLoadingTime - startLoadingTime) / 1E06;
            menu.findItem(R.id.load_timer).setTitle(new DecimalFormat("#.##").format(milliseconds) + "ms");
        }
        else {
            menu.findItem(R.id.load_timer).setTitle("");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected boolean shouldTerminateEarly()
    {
        // Always returns false for this screen.
        return false;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onMyscriptConvert() {
    }

    @Override
    public void playSound(String sound) {
        // Sound requests go straight to the native audio controller.
        nativeAudioController.playSound(sound);
    }

    @Override
    public void practiceTimedOut()
    {
        // A timeout is reported as "Undefined error." through handleThrowable.
        handleThrowable(null);
    }

    @Override
    public void refreshKeyboard() {
        // refreshKeyboardWithRunnables receives two one-entry lists: the keyboard setup runnable
        // and a delay of 300.
        Handler mainHandler = new Handler(getMainLooper());
        Runnable refreshKeyboard = new Runnable() {
            @Override
            public void run() {
                keyboardHelper.setupAndShow();
            }
        };
        List<Runnable> runnable = new ArrayList<>();
        runnable.add(refreshKeyboard);
        List<Integer> delay = new ArrayList<>();
        delay.add(300);
        refreshKeyboardWithRunnables(mainHandler, runnable, delay);
    }

    @Override
    public boolean shouldShowGroupJamBanner() {
        return false;
    }


    /**
     * Sets up and shows the keyboard with the saved MyScript setting.
     */
    @Override
    public void setupAndShowKeyboard(String placeholder) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The saved MyScript setting, or "default" when none is saved, is passed as the main pane.
        String mainPane = prefs.getString(getString(R.string.myscript_setting_key), "default");
        super.setupAndShowKeyboard(placeholder, mainPane);
    }

    @Override
    public void setupToolbarBinding(@NonNull ViewDataBinding binding) {
        // This screen has no custom action bar, so the base field is set to null.
        customActionBar = null;
    }

    @Override
    protected void setupWebView() {
        // Any previous WebView is detached, the cached practice page is reloaded and fetched, and
        // this activity is registered as its console listener so consoleLog receives the page's
        // messages.
        if (webView != null) {
            webViewContainer.removeView(webView);
        }
        webViewCache.reloadWebView(PracticePageType.PRACTICE, true);
        webView = webViewCache.getWebView(PracticePageType.PRACTICE);
        webView.setConsoleListener(this);
        webView.setAllowInput(true);
        super.setupWebView();
    }

    public void showCheckButton() {

        // Posted to the UI thread so callbacks from any thread can restore the check button.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkButton.setVisibility(View.VISIBLE);
                backToQuestionButton.setVisibility(View.GONE);
                dismissCAEButton.setVisibility(View.GONE);
            }
        });
    }

    public void showDismissCAEButton() {
        // Unlike showCheckButton, this changes visibility directly and is called from the accolade
        // completion action.
        checkButton.setVisibility(View.GONE);
        backToQuestionButton.setVisibility(View.GONE);
        dismissCAEButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHtml(String html) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("HTML");
        dialogBuilder.setMessage(html);
        dialogBuilder.setPositiveButton("Copy", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Playground HTML", html);
                clipboard.setPrimaryClip(clip);
            }
        });
        dialogBuilder.setNegativeButton("Cancel", null);
        dialogBuilder.create().show();
    }

    @Override
    public void showReplacementViewIfNeeded() {
        // Does nothing while the bar is visible; otherwise the bar reappears after 300 ms with a
        // 300 ms fade-in.
        if(playgroundButtonBar.getVisibility() == View.VISIBLE) {
            return;
        }
        final Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300);
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                playgroundButtonBar.setVisibility(View.VISIBLE);
                playgroundButtonBar.startAnimation(animation);
            }
        }, 300);
    }

    @Override
    public void stopSound() {
        // Stops sound through the native audio controller.
        nativeAudioController.stopSound();
    }

    @Override
    public void submit() {
        // Auto focus is turned off and the buttons disabled before the page is asked for the
        // guess. The reply does not return here; handleSetGuessWithResponse and
        // handleSetGuessWithNoResponse continue from it.
        shouldAutoFocus = false;
        disableButtons();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
                sendEventToWebView(WebViewFunction.GET_GUESS);
            }
        });
    }

    @Override
    public void tapToSubmit() {
    }

    @Override
    public void webViewFinishedRendering() {
        // The finish time is recorded unless the render came from dismissing the explanation; the
        // flag is cleared either way.
        if(!dismissingCAE) {
            finishLoadingTime = System.nanoTime();
            invalidateOptionsMenu();
        }
        dismissingCAE = false;
        // Buttons disabled for a load or a reload come back on once the page has rendered.
        if(!buttonsEnabled) {
            enableButtons();
        }

        // Auto focus is consumed once, and the next WebView scroll is skipped.
        if (shouldAutoFocus) {
            shouldAutoFocus = false;
            sendEventToWebView(WebViewFunction.DO_AUTO_FOCUS);
            webView.skipNextScroll();
        }
        super.webViewFinishedRendering();
    }

    @Override
    protected ActivityPlaygroundBinding inflateViewBinding() {
        ActivityPlaygroundBinding binding = ActivityPlaygroundBinding.inflate(getLayoutInflater());

        // The views are cached here for the rest of the class; only the two explanation buttons
        // get click listeners in this method.
        playgroundFooter = binding.playgroundFooter;
        playgroundButtonBar = binding.playgroundButtonBar;
        checkButton = binding.playgroundCheckButton;
        backToQuestionButton = binding.playgroundBackToQuestionButton;
        nextButton = binding.playgroundNextButton;
        multipartIndicatorView = binding.multipart;
        errorTextView = binding.errorText;
        correctAnswerExplanationButton = binding.playgroundCaeButton;
        dismissCAEButton = binding.playgroundDismissCaeButton;
        accoladeView = binding.accolade;
        playgroundWebViewContainer = binding.playgroundWebviewContainer;

        binding.playgroundCaeButton.setOnClickListener(v -> onCaeButtonClicked(v));
        binding.playgroundDismissCaeButton.setOnClickListener(v -> dismissCAE());

        return binding;
    }
}
