/*
 * Row holder for a practice inspector list that binds a spinner, a re-earn button and a token-name
 * field. Each user action is forwarded to a PracticeInspectorListener together with the row's
 * adapter position. The spinner choices are the numbers 0 through maxTokenProgress, rebuilt on
 * each call to setMaxTokenProgress.
 */
package com.talteto.ixlmath.practice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.listener.PracticeInspectorListener;

import java.util.ArrayList;
import java.util.List;

public class InspectorViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.inspector_spinner)
	Spinner inspectorSpinner;

	private Context context;
	private PracticeInspectorListener listener;

	/**
	 * Upper bound listed in the spinner; with 4 the choices are "0" through "4".
	 */
	private int maxTokenProgress = 4;

	public InspectorViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		context = itemView.getContext();
	}

	private void setupSpinner() {
		List<String> tokens = new ArrayList<>();
		// The loop runs maxTokenProgress + 1 times so that both 0 and the maximum are included; a
		// negative maximum gives an empty list.
		for (int i = 0; i < maxTokenProgress + 1; i++) {
			tokens.add(String.valueOf(i));
		}
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(
				context, R.layout.support_simple_spinner_dropdown_item, tokens);

		inspectorSpinner.setAdapter(dataAdapter);
	}

	public void setInspectorListener(PracticeInspectorListener inspectorListener) {
		this.listener = inspectorListener;
	}

	@OnClick(R.id.inspector_reearn_button)
	public void onReearnButtonClicked() {
		// Events that arrive before setInspectorListener has been called are dropped.
		if (listener != null) {
			listener.onReearnButtonClicked(getAdapterPosition());
		}
	}

	@OnItemSelected(R.id.inspector_spinner)
	public void onSpinnerItemSelected(Spinner spinner, int progress) {
		if (listener != null) {
			// The selected position equals the progress value because entry i holds
			// String.valueOf(i).
			listener.onProgressChanged(progress, getAdapterPosition());
		}
	}

	@OnTextChanged(R.id.token_name)
	public void onTokenNameTextChanged(CharSequence name) {
		if (listener != null) {
			listener.onTextChanged(name.toString(), getAdapterPosition());
		}
	}

	public void setMaxTokenProgress(int maxTokenProgress) {
		this.maxTokenProgress = maxTokenProgress;
		setupSpinner();
	}
}
