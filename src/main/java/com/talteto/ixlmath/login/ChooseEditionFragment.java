/*
 * Shows a dialog grid of editions to choose from. newInstance puts a JSON string of editions in
 * the arguments, and onCreateView sets up the dialog window and copies that string into
 * serializedEditions. onActivityCreated, which runs after onCreateView, parses the string with the
 * injected Gson and adds one inflated tile per edition, showing its name and flag. onAttach
 * requires the host activity to implement EditionSelectionListener: a tile click reports its
 * edition and dismisses the dialog, and cancelling reports onEditionDialogCanceled. The instance
 * is retained across activity recreation, and onDestroyView keeps the dialog from being dismissed
 * when its view is torn down.
 */
package com.talteto.ixlmath.login;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shared.core.dagger.component.FragmentComponent;
import com.shared.core.util.PicassoHelper;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.dagger.base.InjectableFragment;
import com.talteto.ixlmath.login.model.Edition;

import java.util.List;

import javax.inject.Inject;

/**
 * A dialog fragment for displaying the choose edition screen
 */

public class ChooseEditionFragment extends InjectableFragment {

    /**
     * The same key is written by newInstance and read in onCreateView.
     */
    public static final String EDITIONS_DATA_KEY = "editionsData";

    /**
     * Set to the host activity in onAttach; tile clicks and cancellation both report to it.
     */
    private EditionSelectionListener callback;

    @Inject
    public PicassoHelper picassoHelper;

    @Inject
    public Gson gson;

    /**
     * Raw JSON copied from the arguments in onCreateView and parsed in onActivityCreated; it is
     * null when no string was passed, and then no tiles are built.
     */
    private String serializedEditions;

    @BindView(R.id.choose_edition_grid_layout)
    GridLayout chooseEditionGridLayout;

    /**
     * Creates ChooseEditionFragment instance.
     */
    public static ChooseEditionFragment newInstance(final String editionsData) {
        final ChooseEditionFragment chooseEditionFragment = new ChooseEditionFragment();
        final Bundle args = new Bundle();
        args.putString(EDITIONS_DATA_KEY, editionsData);
        chooseEditionFragment.setArguments(args);
        return chooseEditionFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_choose_edition;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (serializedEditions != null) {
            // The anonymous TypeToken subclass carries the generic type List<Edition>, so Gson
            // builds Edition objects rather than untyped maps.
            final List<Edition> editions = gson.fromJson(
                serializedEditions,
                new TypeToken<List<Edition>>() { }.getType()
            );

            // Gson returns null for empty JSON input, so an empty string also leaves the grid
            // empty.
            if (editions != null) {
                final LayoutInflater inflater = getActivity().getLayoutInflater();
                final int numColumns = getActivity().getResources().getInteger(R.integer.login_choose_edition_col_num);
                // The size is cast to double so the division keeps its fraction, and the result
                // rounds up so a partial last row still fits: 5 editions in 2 columns give
                // ceil(2.5) = 3 rows, where integer division would give 2.
                final int numRows = (int) Math.ceil((double) editions.size() / numColumns);

                // Size the grid to hold all editions
                chooseEditionGridLayout.setColumnCount(numColumns);
                chooseEditionGridLayout.setRowCount(numRows);

                for(int i = 0; i < editions.size(); i++) {
                    final Edition edition = editions.get(i);
                    // Inflated with no parent, so the tile's root layout attributes from XML are
                    // ignored and addView gives it the grid's default layout params.
                    final View editionView = inflater.inflate(R.layout.item_choose_edition_country, null);
                    final TextView nameTextView = ButterKnife.findById(editionView, R.id.choose_edition_country_name);
                    nameTextView.setText(edition.getEditionName());

                    // Set the country flag image
                    final ImageView flagImageView = ButterKnife.findById(editionView, R.id.choose_edition_country_flag);
                    picassoHelper.prependBaseUrlAndLoad(edition.getRetinaFlagImageURL()).into(flagImageView);

                    chooseEditionGridLayout.addView(editionView);
                    // Each listener captures that iteration's final edition, so every tile reports
                    // its own edition.
                    editionView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callback.onEditionSelected(edition);
                            getDialog().dismiss();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // The cast checks the listener contract when the fragment attaches; a host that does
            // not implement it fails immediately, and the rethrow adds the host's description to
            // the message.
            callback = (EditionSelectionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement ChooseEditionFragmentActionListener");
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        callback.onEditionDialogCanceled();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // A retained instance survives activity recreation. onAttach runs again for the new
        // activity and replaces callback with it.
        setRetainInstance(true);
	}

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Remove default dialog title, making view title controlled by fragment
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Disable ability to touch the outside of the dialog to exit
        getDialog().setCanceledOnTouchOutside(false);

        final Bundle args = getArguments();
        // Copied here so the string is in place when onActivityCreated parses it.
        serializedEditions = args.getString(EDITIONS_DATA_KEY);

        // The base view is created only after the title feature is requested, because a window
        // rejects requestFeature once content has been added.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Keep the retained dialog from being dismissed when its view is destroyed
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);

        super.onDestroyView();
    }

    /**
     * Listener notified of a chosen edition or cancellation
     */
    public interface EditionSelectionListener {
        /**
         * Called when an edition is selected
         *
         * @param selectedEdition The Edition containing the data of the selected edition
         */
        void onEditionSelected(final Edition selectedEdition);
        /**
         * Called when the ChooseEditionFragment is cancelled
         */
        void onEditionDialogCanceled();
    }
}
