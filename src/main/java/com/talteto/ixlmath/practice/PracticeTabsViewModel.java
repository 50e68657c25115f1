/*
 * Keeps screen state in a ViewModel so it survives configuration changes. Three observable values
 * are exposed only as read-only LiveData, and two plain fields hold the initial-selection flag and
 * the chosen tab.
 */
package com.talteto.ixlmath.practice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talteto.ixlmath.application.error.AppError;
import com.talteto.ixlmath.navigation.NavigationTab;

import org.jetbrains.annotations.NotNull;

public final class PracticeTabsViewModel extends ViewModel {
    public static final int $stable = 8;

    @NotNull
    private final MutableLiveData<AppError> _error = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Boolean> _shouldRefreshUserProfilePic = new MutableLiveData<>(false);
    @NotNull
    private final MutableLiveData<Boolean> _showProgressBar = new MutableLiveData<>(false);

    private boolean initialTabSelection = true;
    /**
     * Null until setSelectedTabOption is called. Unlike the LiveData values, neither plain field
     * notifies anyone when it changes.
     */
    private NavigationTab selectedTabOption;

    public PracticeTabsViewModel() {

    }

    @NotNull
    public final LiveData<AppError> getError() {
        return _error;
    }

    public final boolean getInitialTabSelection() {
        return initialTabSelection;
    }

    public final NavigationTab getSelectedTabOption() {
        return selectedTabOption;
    }

    @NotNull
    public final LiveData<Boolean> getShouldRefreshUserProfilePic() {
        return _shouldRefreshUserProfilePic;
    }

    @NotNull
    public final LiveData<Boolean> getShowProgressBar() {
        return _showProgressBar;
    }

    public final void removeError() {
        // postValue delivers on the main thread later, so it may be called from any thread.
        // Observers must accept null, and if several posts land before delivery, only the last is
        // seen.
        _error.postValue(null);
    }

    public final void setInitialTabSelection(boolean initialTabSelection) {
        this.initialTabSelection = initialTabSelection;
    }

    public final void setSelectedTabOption(NavigationTab navigationTab) {
        selectedTabOption = navigationTab;
    }

    public final void setShouldRefreshUserProfilePic(boolean shouldRefresh) {
        _shouldRefreshUserProfilePic.postValue(shouldRefresh);
    }
}
