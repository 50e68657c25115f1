/*
 * Shows a dialog that lets the user pick an edition from a JSON list passed in the arguments.
 * newInstance stores the string under EDITIONS_DATA_KEY, and onCreateView reads it back.
 * onActivityCreated parses it with Gson and fills a GridLayout with one tile per edition. Tapping
 * a tile reports that edition to the host and dismisses; cancelling reports
 * onEditionDialogCanceled instead. The host context must implement EditionSelectionListener, which
 * onAttach enforces.
 */
package com.talteto.ixlmath.login

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import account.EditionInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.DataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentChooseEditionBinding
import com.talteto.ixlmath.util.PicassoHelper
import javax.inject.Inject
import kotlin.math.ceil

class ChooseEditionFragment :DataBindingFragment<FragmentChooseEditionBinding>() {
    /**
     * Assigned in onAttach from the host context; both listener methods go to it.
     */
    private lateinit var  callback:EditionSelectionListener
    @Inject
    lateinit var picassoHelper: PicassoHelper
    /**
     * Filled in onCreateView and read in onActivityCreated, which runs later.
     */
    private var serializedEditions:String? = null
    lateinit var chooseEditionGridLayout: GridLayout
    @Inject
    lateinit var gson:Gson

    companion object {
        const val EDITIONS_DATA_KEY = "editionsData"

        @JvmStatic
        fun newInstance(serializedEditions:String?): ChooseEditionFragment {
            val editionDialog = ChooseEditionFragment()
            val bundle = Bundle()
            bundle.putString(EDITIONS_DATA_KEY,serializedEditions)
            editionDialog.arguments = bundle

            return editionDialog
        }
    }

    interface EditionSelectionListener{
        fun onEditionDialogCanceled()
        fun onEditionSelected(editionInfo:EditionInfo?)
    }


    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment survives configuration changes. onDestroyView clears the dismiss message so
        // that recreating the view does not dismiss the dialog.
        retainInstance = true
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback.onEditionDialogCanceled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Window features must be requested before content is added, so this comes before
        // super.onCreateView inflates the binding.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        dialog?.setCanceledOnTouchOutside(false)
        serializedEditions = this.arguments?.getString(EDITIONS_DATA_KEY)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun inflateViewBinding(): FragmentChooseEditionBinding {
        val binding= FragmentChooseEditionBinding.inflate(layoutInflater)
        chooseEditionGridLayout = binding.chooseEditionGridLayout
        return binding
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            callback = context as EditionSelectionListener
        }catch (e:ClassCastException){
            // Rethrown with the context's name so that a host missing the interface is easy to
            // spot.
            throw ClassCastException("$context must implement ChooseEditionFragmentActionListener")
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        serializedEditions?.let {
            // Gson returns null for empty JSON, and then no tiles are added.
            val deserializedEditions: List<EditionInfo>? = gson.fromJson(it, EditionListTypeToken().type)

            deserializedEditions?.let {
                val columnNum: Int = resources.getInteger(R.integer.login_choose_edition_col_num)
                // Rows are rounded up so a partly filled last row still fits: 5 editions in 2
                // columns gives ceil(2.5) = 3 rows.
                val rowNum: Int = ceil(deserializedEditions.size.toDouble() / columnNum).toInt()

                chooseEditionGridLayout.columnCount = columnNum
                chooseEditionGridLayout.rowCount = rowNum
                // Tiles are added in list order, so the grid shows editions in the order the JSON
                // lists them.
                deserializedEditions.forEachIndexed { _, editionInfo ->

                    val view: View = layoutInflater.inflate(R.layout.item_choose_edition_country, null)
                    val editionNameTextView: TextView = view.findViewById(R.id.choose_edition_country_name)
                    editionNameTextView.text = editionInfo.editionName

                    val editionFlagImageView: ImageView = view.findViewById(R.id.choose_edition_country_flag)
                    picassoHelper.prependBaseUrlAndLoad(editionInfo.retinaFlagImageURL)
                        .into(editionFlagImageView)
                    chooseEditionGridLayout.addView(view)


                    view.setOnClickListener {
                        // The listener is told before the dialog is dismissed, so it receives the
                        // edition while the dialog still exists.
                        callback.onEditionSelected(editionInfo)
                        dialog?.dismiss()
                    }

                }
            }
        }

    }

    /**
     * The subclass keeps the generic element type that Gson needs to build EditionInfo objects
     * instead of plain maps.
     */
    class EditionListTypeToken: TypeToken<List<EditionInfo>>()

    override fun onDestroyView() {
        // A retained dialog must not send its dismiss message when only the view is destroyed
        dialog?.apply {
            if (retainInstance) setDismissMessage(null)
        }
        super.onDestroyView()
    }

}
