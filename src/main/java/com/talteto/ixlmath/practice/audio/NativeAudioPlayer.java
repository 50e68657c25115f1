package com.talteto.ixlmath.practice.audio;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.talteto.ixlmath.practice.network.RemoteApiService;
import com.talteto.ixlmath.practice.webview.WebViewFunction;
import com.talteto.ixlmath.practice.webview.WebViewCallbacks;
import com.talteto.ixlmath.util.FileStorage;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Native media audio player that handles the playing web audio natively.
 */
public class NativeAudioPlayer implements
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnBufferingUpdateListener {

    /**
     * Delay after prepareAsync before timeOutRunnable checks whether any buffering was reported.
     */
    private final static int NETWORK_TIMEOUT_TIME = 10000; // 10 seconds.
    /**
     * onError logs this code and otherwise ignores it; every other code reaches callback.onError.
     */
    private final static int MEDIA_PLAYER_STATE_ERROR = -38;

    private final String TAG = NativeAudioPlayer.class.getSimpleName();
    private final String NATIVE_AUDIO_CONTROLLER_TEMP_FILE_EXTENSION = ".nacDat";
    private final Gson gson = new Gson();

    private final String baseUrl;
    private final WebViewCallbacks callback;
    private final MediaPlayer currentTextAudio;
    private final FileStorage fileUtil;
    private final RemoteApiService sharedApiService;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Runnable timeOutRunnable;
    private final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    private boolean isPlaying;
    // Set once onDestroy has released the player; later play and stop requests are dropped.
    private boolean isReleased;
    // Buffering progress; the timeout treats 0 as a stalled playback.
    private int bufferedPercent;

    /**
     * Constructor.
     * Creates the media player and registers this object as its listener.
     */
    @Inject
    public NativeAudioPlayer(
            String baseUrl,
            WebViewCallbacks callback,
            RemoteApiService sharedApiService,
            FileStorage fileUtil
    ) {
        this.baseUrl = baseUrl;
        this.callback = callback;
        currentTextAudio = new MediaPlayer();
        currentTextAudio.setOnPreparedListener(this);
        currentTextAudio.setOnCompletionListener(this);
        currentTextAudio.setOnErrorListener(this);
        currentTextAudio.setOnBufferingUpdateListener(this);
        this.sharedApiService = sharedApiService;
        this.fileUtil = fileUtil;

        // Runs on the main looper. If any buffering update arrived within the window, it does
        // nothing, and no later timeout is armed for that clip.
        timeOutRunnable = () -> {
            // if the audio player hasn't buffered
            // anything in NETWORK_TIMEOUT_TIME we
            // can assume it has timed out or stalled
            if (bufferedPercent == 0) {
                stopAudioIfNeeded();
                callback.onError();
            }
        };
    }

    /**
     * Deletes a file from the cache.
     *
     * @param file to be deleted.
     */
    private void deleteAudioFile(File file) {
        if (!file.delete()) {
            Log.d(TAG, "failed to delete audio file=" + file.getName());
        }
    }

    /**
     * Parse audio path from list of audio sources.
     * Before Pie the first source is used, from Pie on the second one.
     *
     * @param audioSourcesList list of audio sources.
     * @return Path to audio.
     */
    private String getAudioPath(List<AudioSource> audioSourcesList) {
        // For a URL of "/a.mp3" the returned path is "a.mp3".
        AudioSource audio = null;
        // A list with only one source yields an empty path on Pie and later. An empty list yields
        // an empty path on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && audioSourcesList.size() > 0) {
            // Before Pie use the first source
            audio = audioSourcesList.get(0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && audioSourcesList.size() > 1) {
            // From Pie on use the second source
            audio = audioSourcesList.get(1);
        }

        // An empty path makes playRemoteSound record it to Crashlytics and return without playing.
        if (audio == null) {
            return "";
        }
        // Drop the leading slash; the base URL is prepended when playing.
        return audio.getUrl().substring(1);
    }

    /**
     * Turns "a=1&b=2" into {a=1, b=2}. Pairs without a value, such as "c" or "c=", are dropped.
     * For "a=1=2" only "1" is kept, and a repeated key keeps its last value.
     */
    private Map<String, String> getQueryMapFromUrl(String queryString) {
        Map<String, String> queryStringMap = new HashMap<>();
        String[] queryStringParams = queryString.split("&");
        for (int i = 0; i < queryStringParams.length; i++) {
            String[] keyVal = queryStringParams[i].split("=");
            if (keyVal.length > 1) {
                queryStringMap.put(keyVal[0], keyVal[1]);
            }
        }
        return queryStringMap;
    }

    private boolean shouldPlayAudioLocally() {
        // NEVER play locally.
        return false;
    }

    /**
     * Play sound with the given file.
     *
     * @param file to be played.
     */
    private void playLocalFile(File file) {
        try {
            currentTextAudio.setDataSource(fileUtil.getContext(), Uri.fromFile(file));
            currentTextAudio.prepareAsync();
            setErrorTimeout();
            deleteAudioFile(file);
        } catch (IOException e) {
            Log.d(TAG, "IOException while trying to play local file");
            e.printStackTrace();
        } catch (IllegalStateException e) {
            Log.d(TAG, "Illegal state exception while trying to play local file");
            callback.onError();
        }
    }

    /**
     * Play sound from the given remote sound path.
     *
     * @param path to remote sound.
     */
    private void playRemoteSound(final String path) {
        // Reset runs first, so the previous clip is dropped even when the new path turns out
        // blank.
        currentTextAudio.reset();
        try {
            // A blank path sends no error to the web view and arms no timeout.
            if (path.isBlank()) {
                crashlytics.recordException(new Throwable("Attempting to play audio with empty action payload in playRemoteSound"));
                return;
            }
            // An IllegalStateException or an IOException is reported to the web view.
            currentTextAudio.setDataSource(baseUrl + path);
            currentTextAudio.prepareAsync();
            setErrorTimeout();
        } catch (IOException e) {
            Log.d(TAG, "IOException while trying to play remote file=" + path);
            callback.onError();
        } catch (IllegalStateException e) {
            Log.d(TAG, "Illegal state exception while trying to play remote file=" + path);
            callback.onError();
        }
    }

    /**
     * Downloads remote sound as temp. file and plays the temp. file.
     *
     * @param path to remote sound.
     */
    private void playRemoteSoundAsLocal(final String path) {
        currentTextAudio.reset();

        // "a.mp3?x=1" gives file "a.mp3" and query "x=1"; text after a second "?" is ignored. A
        // path without "?" is not downloaded.
        String[] components = path.split("[?]");
        String file = components[0];
        if (components.length > 1) {
            Map<String, String> queryParams = getQueryMapFromUrl(components[1]);
            sharedApiService.getRemoteFile(file, queryParams)
                    .subscribe(response -> {
                        // Temp files carry the .nacDat extension so onDestroy's filter removes any
                        // left behind.
                        File tempFile = fileUtil.getTempFileFromResponse(response, NATIVE_AUDIO_CONTROLLER_TEMP_FILE_EXTENSION, path);
                        if (tempFile != null) {
                            playLocalFile(tempFile);
                        }
                    }, error -> {
                        Log.d(TAG, "Error while trying to play temp file");
                        error.printStackTrace();
                        crashlytics.recordException(error);
                    });
        } else {
            crashlytics.recordException(new Throwable("Attempting to play audio with empty action payload in playRemoteSoundAsLocal"));
        }
    }

    private void setErrorTimeout() {
        // Removing first keeps a single pending timeout, and each new play restarts the 10-second
        // window.
        uiHandler.removeCallbacks(timeOutRunnable);
        uiHandler.postDelayed(timeOutRunnable, NETWORK_TIMEOUT_TIME);
    }

    /**
     * Download progress of remote audio record.
     *
     * @param mp Argument declared as part of implementation but not really needed.
     * @param percent Download percentage.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Any value above 0 makes the pending timeout check do nothing.
        bufferedPercent = percent;
    }

    /**
     * On MediaPlayer completion.
     *
     * @param mp Argument declared as part of implementation but not really needed.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        stopAudioIfNeeded();
    }

    /**
     * Stops and releases the player, cancels pending player work and the timeout and deletes the
     * temp audio files.
     */
    public void onDestroy() {
        currentTextAudio.reset();
        uiHandler.removeCallbacksAndMessages(null);
        currentTextAudio.release();
        isReleased = true;
        fileUtil.deleteCache(cacheFileFilter);
    }

    /**
     * Print error during MediaPlayer
     *
     * @param mediaPlayer Argument declared as part of implementation but not really needed.
     * @param what        Error type; the -38 state error is ignored.
     * @param extra       Argument declared as part of implementation but not really needed.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == MEDIA_PLAYER_STATE_ERROR) {
            Log.d(TAG, "Media player state error -38 ignored");
        } else {
            uiHandler.removeCallbacks(timeOutRunnable);
            callback.onError();
        }
        // Returning false makes MediaPlayer call onCompletion next, which sends NATIVE_AUDIO_ENDED
        // if playback had started.
        return false;
    }

    /**
     * On MediaPlayer prepared.
     *
     * @param mp Object of MediaPlayer
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        // isPlaying becomes true only here; a stop before preparation finishes resets the player.
        isPlaying = true;

        callback.sendEventToWebView(WebViewFunction.NATIVE_AUDIO_STARTED);
    }

    /**
     * Play a sound from the given list of audio sources.
     *
     * @param audioSources JSON list of audio sources from the action payload.
     */
    public void playSound(String audioSources) {
        final List<AudioSource> audioList = gson.fromJson(audioSources, new com.google.gson.reflect.TypeToken<List<AudioSource>>() {
        }.getType());
        final String path = getAudioPath(audioList);

        // Player work runs on the main looper, the same one as the timeout and stopSound, so these
        // steps never interleave. JSON parsing stays on the caller's thread.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isReleased) return;
                // Reset on the main looper so this request's timeout does not see buffering from
                // the previous clip.
                bufferedPercent = 0;
                if (shouldPlayAudioLocally()) {
                    playRemoteSoundAsLocal(path);
                } else {
                    playRemoteSound(path);
                }
            }
        });
    }

    /**
     * Stop the audio if audio is not yet completed.
     */
    public void stopAudioIfNeeded() {
        // The flag guard sends NATIVE_AUDIO_ENDED at most once per start, whether reached from
        // completion, error or timeout.
        if (isPlaying) {
            isPlaying = false;

            // Currently both failure and success cases stop the audio
            callback.sendEventToWebView(WebViewFunction.NATIVE_AUDIO_ENDED);
            uiHandler.removeCallbacks(timeOutRunnable);
            currentTextAudio.stop();
        }
    }

    /**
     * Stop sound
     */
    public void stopSound() {
        // Unlike stopAudioIfNeeded, this sends no NATIVE_AUDIO_ENDED and, while playing, leaves
        // any pending timeout in place; otherwise it resets the player and drops the timeout.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isReleased) return;
                if (isPlaying) {
                    currentTextAudio.stop();
                    isPlaying = false;
                } else {
                    currentTextAudio.reset();
                    uiHandler.removeCallbacks(timeOutRunnable);
                }
            }
        });
    }

    /**
     * Filter implementation for directory.
     * Returns all files whose names contain the temp file extension.
     */
    @SuppressLint("NewApi")
    private final FilenameFilter cacheFileFilter = (dir, name) -> name.contains(NATIVE_AUDIO_CONTROLLER_TEMP_FILE_EXTENSION);
}
